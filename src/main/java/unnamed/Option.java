package unnamed;

import java.util.ArrayList;

/**
 * The settings the paste handling reads, under the names it uses.
 */
final class Option {

	/**
	 * The document settings an ICL document carries. A pasted ICL document would load its own, so
	 * they are stored before it is read and restored after.
	 */
	static final ArrayList<NamedItem> iclParsers = AppSettings.secondaryOptions;

	/** The render settings an IC3 scene document carries, stored and restored the same way. */
	static final ArrayList<NamedItem> ic3Parsers = Preferences.renderSettings;

	/** Whether pasted text that is a file:// link opens that file instead. */
	static final BooleanOption pasteFileLinks = new BooleanOption(true, "paste_file_links", "");

	/**
	 * Holds only static settings, so it is never instantiated.
	 */
	private Option() {
	}
}
