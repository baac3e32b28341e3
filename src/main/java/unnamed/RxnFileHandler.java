/*
 * Reads and writes reactions in the MDL RXN layout, both V2000 with one $MOL block per molecule
 * and V3000 through V3000Writer. A reaction is one ArrowLine: its plus-marker list holds one atom
 * per reactant and its back list one atom per product. Read builds that arrow, setContext lays out
 * the page around it, and write maps the markers of the given line shapes back to molecules
 * through each atom's fragment. Two static formatters shared by read and write handle the header
 * and counts lines. Any failure in read is rethrown unchanged.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public final class RxnFileHandler extends ChemDocument {
	/**
	 * atomFormat lays out the header line with author, program name, date and a zero, so read
	 * finds the author in field 0. intFormat lays out the V2000 counts line.
	 */
	private static TextFormatter intFormat;
	private static TextFormatter atomFormat;

	private boolean closeWriter = true;
	/**
	 * Read once when the handler is built, so changing the setting later does not affect an
	 * existing handler.
	 */
	private final boolean useV3000 = ((AppSettings.mdlForceV3000.value));

	static {
		// A ParseException is only printed, leaving that formatter null for the rest of the run.
		try {
			atomFormat = new TextFormatter("(A6,A9,A12,I7)");
			intFormat = new TextFormatter("(2I3)");
			atomFormat.getSettings().setEnabled(true);
			intFormat.getSettings().setEnabled(true);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sets up the page, printing and layout for a reaction document.
	 */
	@Override
	public final void setContext(AppContext context) {
		context.getMainWindow().getDrawingPanel().resize(792, 612, true, true); // US Letter, landscape
		AppSettings.printLandscape.value = true;
		DocumentPrinter.setPortrait(true);

		// Expects shapes to start with the reaction arrow, as read adds it; calling this before
		// read can fail on the cast or the index.
		StructureLayoutArranger lay = new StructureLayoutArranger((ArrowLine)super.shapes.get(0));
		lay.arrange();

		context.getArranger().center(true, null, null, Axis.BOTH);
	}

	@Override
	public final void setOwner(MainContext owner) {
	}

	/**
	 * Reads an MDL RXN file.
	 */
	@Override
	public final void read(TokenReader reader, boolean autoClose) {
		try {
			if (reader == null) {
				throw new NullFileWriteException();
			}
			clear();
			this.reader = reader;
			// Auto-close is off while the nested molfile reads share this reader, then restored
			// before the explicit close below.
			boolean wasAutoClose = reader.isAutoClose();
			if (wasAutoClose) {
				reader.setAutoClose(false);
			}

			String header = reader.readLine();
			String name = reader.readLine();
			if ((name != null) && (name.length() > 0)) {
				super.history.setName(name);
			}

			// Only the first parsed field is used, as the author; the program name and date fields
			// are ignored.
			ArrayList labelFields = atomFormat.parse(reader.readLine());
			if (labelFields.get(0) != null) {
				super.history.setAuthor((String)labelFields.get(0));
			}
			String comment = reader.readLine();
			if ((comment != null) && (comment.length() > 0)) {
				super.history.setComment(comment);
			}

			// Create the arrow line.
			ArrowLine arrow = new ArrowLine(new Point2f(), new Point2f());
			arrow.setCurrentState(new ArrowShape());
			super.shapes.add(arrow);

			// The V3000 counts line skips three tokens and then reads the reactant and product
			// counts; for example, trailing tokens "2 1" read two reactant blocks, then one
			// product block.
			if (header.contains("V3000")) {
				StringTokenizer tokens = new StringTokenizer(reader.readLine());
				tokens.nextToken();
				tokens.nextToken();
				tokens.nextToken();
				int numReactants = Integer.parseInt(tokens.nextToken());
				int numProducts = Integer.parseInt(tokens.nextToken());
				reader.readLine(); // skip the line before the reactants
				for (int i = 0; i < numReactants; i++) {
					V3000Writer writer = new V3000Writer(reader);
					writer.write(this, super.atoms, super.bonds);
					// The marker is the last atom appended while reading that block.
					arrow.getPlusMarkers().add((DrawableAtom)super.atoms.get(super.atoms.size() - 1));
				}

				// skip the two lines before the products
				reader.readLine();
				reader.readLine();
				for (int i = 0; i < numProducts; i++) {
					V3000Writer writer = new V3000Writer(reader);
					writer.write(this, super.atoms, super.bonds);
					arrow.getPlusMarkersBack().add((DrawableAtom)super.atoms.get(super.atoms.size() - 1));
				}

			} else { //V2000 file
				// Get the number of reactants.
				ArrayList countFields = intFormat.parse(reader.readLine());
				// Only the reactant count is used. Each molfile's position decides its side: with
				// a count of 2, fragments 0 and 1 become reactants and fragment 2 onward become
				// products.
				int numReactants = (Integer)countFields.get(0);
				int numFragments = 0;
				// Read each MDL molfile; the first ones are reactants, the rest products.
				while ((reader.readLine() != null) && reader.getLine().equals("$MOL")) {
					MdlMolWriter mol = new MdlMolWriter();
					mol.setUnscaled(isUnscaled());
					mol.read(reader, true);
					mol.copyTo(super.atoms, super.bonds);

					if (numFragments < numReactants) {
						arrow.getPlusMarkers().add((DrawableAtom)mol.getAtoms().get(0));
					} else {
						arrow.getPlusMarkersBack().add((DrawableAtom)mol.getAtoms().get(0));
					}
					numFragments++;
				}
			}


			if (wasAutoClose) {
				reader.setAutoClose(true);
			}
			reader.close();
		} catch (Throwable thrown) {
			// NullFileWriteException for a null reader and any checked exception reach the caller
			// as they are, not wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Writes the reactions found among the given shapes as an MDL RXN file.
	 */
	@Override
	public final void write(BufferedWriter writer, String fileName, ArrayList atoms, ArrayList lines, ExportOptions driver) throws IOException, NullFileWriteException {
		if ((writer == null) || (fileName == null) || (atoms == null) || (lines == null) || (driver == null)) {
			throw new NullFileWriteException(writer, fileName, atoms, lines, driver);
		}
		clear();
		writer.append("$RXN" + (useV3000 ? " V3000" : "") + "\n");

		String rxnName = ((driver.getName() != null) ? driver.getName() : "Reaction Name");
		// Name and comment lines are cut to 80 characters.
		writer.append(rxnName.length() > 80 ? rxnName.substring(0, 80) : rxnName).append("\n");

		ArrayList headerFields = new ArrayList();
		String headerName = "";
		if (driver.getAuthor() != null) {
			StringTokenizer tokens = new StringTokenizer(driver.getAuthor());
			StringBuilder nameBuffer = new StringBuilder();
			// Keeps the uppercased first letter of each whitespace-separated word of the author,
			// so "first second" becomes "FS".
			while (tokens.hasMoreTokens()) {
				nameBuffer.append(Character.toUpperCase(tokens.nextToken().charAt(0)));
			}
			headerName = nameBuffer.toString();
		}
		headerFields.add(headerName);
		headerFields.add(AppSettings.productName.value.toUpperCase());
		headerFields.add(TextUtils.formatDate("MMddyyyyHHmm"));
		headerFields.add(0);
		writer.append(atomFormat.formatList(headerFields));

		// Uses the first comment with line breaks removed, or a placeholder if there is none or it
		// is empty.
		String comment = ((!driver.getComments().isEmpty() && (((StringSetting)driver.getComments().get(0)).value.length() != 0)) ? ((StringSetting)driver.getComments().get(0)).value.replaceAll("\n", "") : "[Insert Comment Here]");
		writer.append(comment.length() > 80 ? comment.substring(0, 80) : comment).append("\n");

		ArrayList reactantList = new ArrayList();
		ArrayList productList = new ArrayList();
		for (Iterator i = lines.iterator(); i.hasNext(); ) {
			DrawableShape object = (DrawableShape)i.next();
			// Only LINE shapes are taken as arrows; a molecule marked on several arrows is listed
			// once for each.
			if (object.getShapeType() == ObjectType.LINE) {
				ArrowLine line = (ArrowLine)object;
				for (Iterator j = line.getPlusMarkers().iterator(); j.hasNext(); ) {
					DrawableAtom mDrawableAtom = (DrawableAtom)j.next();
					reactantList.add(mDrawableAtom.getFragment());
				}
				for (Iterator j = line.getPlusMarkersBack().iterator(); j.hasNext(); ) {
					DrawableAtom mDrawableAtom = (DrawableAtom)j.next();
					productList.add(mDrawableAtom.getFragment());
				}
			}
		}

		if (!useV3000) {
			ArrayList counts = new ArrayList();
			// The counts are written in three-digit fields
			counts.add(reactantList.size() > 999 ? 999 : reactantList.size());
			counts.add(productList.size() > 999 ? 999 : productList.size());
			writer.append(intFormat.formatList(counts));

			MdlMolWriter molWriter = new MdlMolWriter();
			molWriter.setUnscaled(isUnscaled());
			molWriter.keepOpen(false);
			// Products follow reactants, the order read relies on when it splits molfiles by the
			// reactant count.
			reactantList.addAll(productList);
			for (Iterator i = reactantList.iterator(); i.hasNext(); ) {
				DrawableMolecule molecule = (DrawableMolecule)i.next();
				writer.append("$MOL").append('\n');
				ArrayList moleculeList = new ArrayList(1);
				moleculeList.add(molecule);
				// Each molecule is written alone with no shapes and default options, after its own
				// $MOL line.
				molWriter.write(writer, fileName, moleculeList, new ArrayList(0), new ExportOptions());
				writer.append('\n');
			}
		} else {
			V3000Writer v3000Writer = new V3000Writer(writer);
			v3000Writer.writeReactions(this, reactantList, productList);
			writer.append(BlockEnd.END_OF_BLOCK.getPrefix());
		}

		if (closeWriter) {
			writer.close();
		}
	}

	public final void setCloseWriter(boolean closeWriter) {
		this.closeWriter = false;
	}

	// Rethrows any exception from reading without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable is thrown as it is. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
