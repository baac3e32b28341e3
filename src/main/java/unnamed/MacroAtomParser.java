/*
 * Parses a "Name:table" macro atom definition. It checks the name, parses the table with a nested
 * SlnNotation and moves every parsed atom to the origin. The nested parser's messages are shifted
 * into the outer text's positions, and connection indices are taken from its valences or default
 * to every atom.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

final class MacroAtomParser {

	public int offset;

	public String name;

	private String connectionTable;

	public ArrayList atoms;

	public ArrayList connectionIndices;

	public boolean failed;

	/** Set once the macro atom is used in the notation. */
	public boolean used;

	public MacroAtomParser(SlnNotation main, String text, int offset) {
		failed = false;
		this.offset = offset;

		StringTokenizer sepStr = new StringTokenizer(text, ":");

		// Exactly two tokens are required; StringTokenizer skips empty tokens, so "A:" yields one
		// and is rejected.
		if (sepStr.countTokens() != 2) {
			ParseMessage error = new ParseMessage(main,
					"MacroAtom is incorrectly formatted, should be the name and connection table separated by a colon",
					0, offset);
			main.addMessage(error);
			return;
		}

		name = sepStr.nextToken();

		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// Errors are reported per character, with the first-letter error at offset and the
			// character error at offset + i.
			if ((i == 0) && (!Character.isUpperCase(c))) {
				ParseMessage error = new ParseMessage(
						main,
						"MacroAtom names must start with an uppercase letter",
						0, offset);
						main.addMessage(error);
			}

			if ((!Character.isLetterOrDigit(c)) && (c != '_')) {
				ParseMessage error = new ParseMessage(
						main,
						"MacroAtom names can only contain letters, digits and underscores",
						0, offset + i);
				main.addMessage(error);
			}
		}

		connectionTable = sepStr.nextToken();
		StringReader read = new StringReader(connectionTable);
		BufferedReader br = new BufferedReader(read);

		TokenReader tr = new TokenReader(br, "MacroAtom");
		SlnNotation mp = new SlnNotation();
		try {
			mp.read(tr, false);

			atoms = mp.atoms;

			for (Object o : atoms) {
				DrawableAtom a = (DrawableAtom) o;
				a.moveToXYZ(0, 0, 0);
			}

			for (Object o : mp.getMessages()) {
				ParseMessage e = (ParseMessage) o;
				// Nested positions count from the start of the table, which follows the name and
				// colon; with offset 10, name "Abc" and nested position 2 the message moves to 16.
				e.setPosition(e.getPosition() + offset + 1 + name.length());
				e.getIndices().remove(0);
				e.addIndex(e.getPosition());
				main.messages.add(e);
			}
			connectionIndices = mp.valences;

			// Without nested valences, each atom index from 0 to size - 1 becomes a connection
			// index.
			if (connectionIndices == null) {
				connectionIndices = new ArrayList(atoms.size());
				for (int j = 0; j < atoms.size(); j++) {
					connectionIndices.add(Integer.valueOf(j));
				}
			}
		} catch (Exception e) {
			// Any exception gives one error at offset, and fields not yet assigned keep their
			// earlier values.
			ParseMessage error = new ParseMessage(main,
				"MacroAtom could not be parsed",
				0, offset);
				main.addMessage(error);
			e.printStackTrace();
		}
	}
}
