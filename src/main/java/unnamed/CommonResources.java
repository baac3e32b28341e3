package unnamed;

/**
 * Shared helper held by ServiceRegistry.resources; no code reads it yet.
 */
public final class CommonResources {
}
