package unnamed;

/**
 * Shared helper held by ServiceRegistry.tools; no code reads it yet.
 */
public final class CommonTools {
}
