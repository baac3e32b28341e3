package unnamed;

/**
 * The kind of chain the chain tool draws.
 */
public enum ChainType
{
	/**
	 * This order sets the order of the Chain menu entries.
	 */
	CARBON, RANDOM, FISHER
}
