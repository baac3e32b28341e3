package unnamed;

/**
 * What a named value is made for; the value keeps nothing of it, so it has no members.
 */
final class Owner2 {

	/**
	 * Not instantiable; the type has no members to use.
	 */
	private Owner2() {
	}
}
