package unnamed;

/**
 * An entry of the document settings list: a built-in or a user's settings file, by its index in
 * its own list, shown by the settings' name.
 */
final class SettingsChoice {

	/**
	 * An index into the built-in list or the user list, as builtIn says. The two lists are
	 * numbered separately.
	 */
	private final int index;
	private final boolean builtIn;
	private final String name;

	SettingsChoice(final int index, final boolean builtIn, final String name) {
		this.index = index;
		this.builtIn = builtIn;
		this.name = name;
	}

	final int getIndex() {
		return index;
	}

	final boolean isBuiltIn() {
		return builtIn;
	}

	@Override
	public final String toString() {
		// The name is what list views show for this entry.
		return name;
	}
}
