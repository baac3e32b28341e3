package unnamed;

/**
 * Marks a bond that the bond breaker tool must leave whole.
 */
public interface UnbreakableBond {
}
