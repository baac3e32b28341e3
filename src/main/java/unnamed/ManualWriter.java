/*
 * Reads and writes a text format of named blocks that describes chemical structures. Reading
 * tokenizes each line and gathers a block's keys (before the ":::" token) and values (after it).
 * Each finished block goes to the MaestroBlock registered under its name, which fills the shared
 * atoms and bonds lists. Writing rebuilds atoms and bonds from the given fragments, centres them
 * on the origin and emits the INTRO and FULL_CT blocks. Both paths call clear() first.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public final class ManualWriter extends ChemDocument {
	public static final Reference manual;
	private static HashMap residuesByCode = new HashMap(MaestroBlock.all().length);

	/**
	 * The number of atoms read before the structure being read, which its bond table counts from.
	 */
	int structureStart;

	public static HashMap aminoAcidsByName = new HashMap(ConditionRegistry
			.all().length);

	static {
		manual = new Reference(ReferenceType.BOOK);
		manual.setTitle("Maestro 8.0");
		manual.setSubtitle("User Manual");
		manual.setPublisher("Schrödinger Press");
		manual.setYear(2007);

		// During reading, block handlers are looked up by their code; if two handlers share a
		// code, the later one in all() wins.
		for (MaestroBlock block : MaestroBlock.all())
			residuesByCode.put(block.code, block);
		for (ConditionRegistry aminoAcid : ConditionRegistry.all())
			aminoAcidsByName.put(aminoAcid.name, aminoAcid);
	}

	@Override
	public final void setContext(AppContext context) {
        context.getArranger().configure(false, null, null,
                Axis.BOTH);

    }

	@Override
	public final void setOwner(MainContext owner) {
	}

	@Override
	public final void read(TokenReader reader, boolean flag)
			throws IOException, NullFileWriteException {
		if (reader == null) {
			throw new NullFileWriteException();
		}

		clear();
		this.reader = reader;

		ArrayList keys = new ArrayList();
		ArrayList values = new ArrayList();
		boolean isFirstToken = true;

		String currentToken = null;
		String currentKey = null;
		boolean indexed = false;

		while (reader.readLine() != null) {
			StringTokenizer tokenizer = new StringTokenizer(reader.getLine(),
					" \t");
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();
				// A token containing "#" is dropped, together with every following token up to and
				// including the next one containing "#".
				if (token.contains("#")) {
					while (!tokenizer.nextToken().contains("#"))
						;
				} else if (token.contains("{")) {
					// A bare "{" belongs to the token before it, which the value branch already
					// stored as the last value, so that value is removed and the header is rebuilt
					// as "name{".
					if ((token.length() == 1) && (currentKey != null)) {
						values.remove(values.size() - 1);
						token = currentKey + "{";
					}
					// A new header ends the previous block, so the block collected so far is
					// dispatched before the keys and values are reset.
					if ((currentToken != null) && (residuesByCode.containsKey(currentToken))) {
						((MaestroBlock) residuesByCode.get(currentToken))
								.read(this, keys, values, this.atoms,
										this.bonds, indexed);
					}
					isFirstToken = true;
					indexed = false;
					keys.clear();
					values.clear();
					// A header such as "atoms[5]{" gives the name "atoms" with indexed set, while
					// "atoms{" gives "atoms" with indexed cleared.
					if (token.contains("[")) {
						indexed = true;
						currentToken = token.substring(0, token.indexOf("["));
					} else {
						currentToken = token.substring(0, token.indexOf("{"));
					}
				} else if (token.equals(":::")) {
					isFirstToken = false;
				} else if (isFirstToken) {
					keys.add(token);
				} else if (!token.equals("}")) {
					// A value that opens a quote without closing it gathers the following tokens,
					// joined by single spaces, until it reaches one containing a quote, so a
					// quoted "two words" split across two tokens is stored as two words without
					// quotes.
					if (((token.length() <= 1) || (token.charAt(token.length() - 1) != '"')) && (token.contains("\""))) {
						StringBuilder builder = new StringBuilder();
						if (token.length() > 1) {
							builder.append(token.substring(1));
						}
						boolean closed = false;
						while (!closed) {
							String part = tokenizer.nextToken();
							if (part.contains("\"")) {
								part = part.substring(0, part.indexOf("\""));
								closed = true;
							}
							builder.append(' ').append(part);
						}
						values.add(builder.toString());
					} else {
						if (token.contains("\"")) {
							token = token.replaceAll("\"", "");
						}
						values.add(token);
					}
				}
				currentKey = token;
			}

		}

		// The last block has no following header to trigger its dispatch, so it is dispatched here
		// once the input ends.
		if ((currentToken != null) && (residuesByCode.containsKey(currentToken))) {
			((MaestroBlock) residuesByCode.get(currentToken)).read(this, keys,
					values, this.atoms, this.bonds, indexed);
		}

		reader.close();
	}

	@Override
	public final void write(BufferedWriter writer,
			String name, ArrayList fragments,
			ArrayList extras,
			ExportOptions options) {
		try {
			// A null argument fails before clear() runs, so the current atoms and bonds are left
			// untouched.
			if ((writer == null) || (name == null)
					|| (fragments == null) || (extras == null)
					|| (options == null)) {
				throw new NullFileWriteException(writer, name,
						fragments, extras, options);
			}

			clear();
			addFragments(fragments);

			DrawableMolecule molecule = new DrawableMolecule(this.atoms,
					this.bonds, true);
			molecule.moveCenterTo(new Point2f(0.0F, 0.0F), false);

			MaestroBlock.INTRO.write(writer, this, null,
					0);
			MaestroBlock.FULL_CT.write(writer, this, molecule,
					0);

			writer.close();
		} catch (Throwable thrown) {
			// Every failure, including the null-argument exception and IOExceptions from writing
			// or closing, leaves this method as the same throwable, not wrapped in another.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
