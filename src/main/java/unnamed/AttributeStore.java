package unnamed;

/**
 * What an attribute entry is made for; the entry keeps nothing of it, so it has no members.
 */
final class AttributeStore {

	/**
	 * Private and never called inside the class, so no instance can exist.
	 */
	private AttributeStore() {
	}
}
