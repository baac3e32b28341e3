/*
 * Reads and writes XYZ coordinate files: a line with the atom count, one comment line, then one
 * line per atom with an element symbol or atomic number and x, y, z. write() collects the
 * molecules into the inherited atom and bond lists and prints them with a fixed-width formatter.
 * The two-argument read() follows the count line; the one-argument read() scans every line by
 * heuristics. The format carries no bonds, so setOwner and setContext offer to deduce covalent
 * bonds.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

// class XyzFileFormat
public final class XyzFileFormat extends ChemDocument {
	
	// initializations
	public static final Reference formatInfo;
	private static TextFormatter fixedWriter;
	
	// initialization
	static {
		formatInfo = new Reference(ReferenceType.WEBSITE);
		formatInfo.setTitle("XYZ file format");
		formatInfo.setUrl("http://en.wikipedia.org/wiki/XYZ_file_format");
		formatInfo.setDay(13);
		formatInfo.setMonth(Month.OCTOBER);
		formatInfo.setYear(2009);

		// fixed format
		try {
			// A Fortran-style layout: a three-character text field, then three reals of width 15
			// with five decimals. If this fails to parse, the trace is printed and the formatter
			// is never assigned.
			fixedWriter = new TextFormatter("(A3,3F15.5)");
			fixedWriter.getSettings().setLeftJustified(true);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
	}
	
	// declarations
	private boolean useElementSymbols = AppSettings.xyzUseSymbol.value;

	@Override
	public final void write(BufferedWriter bufferedWriter, String fileName, ArrayList molecules, ArrayList multiConformationDataset, ExportOptions options) {
		try {
			if (bufferedWriter == null || fileName == null || molecules == null || multiConformationDataset == null || options == null) {
				throw new NullFileWriteException(bufferedWriter, fileName, molecules, multiConformationDataset, options);
			}
			
			// initialize and add content
			this.clear();
	        this.addFragments(molecules);
			
			// center
	        DrawableMolecule buildupDocument = new DrawableMolecule(atoms, bonds);
	        // The atoms and bonds are wrapped in one molecule, and its center is moved to the
	        // origin before output.
	        buildupDocument.moveCenterTo(new Point2f(0, 0), false);
			
			// write out
			bufferedWriter.append(Integer.toString(atoms.size())).append("\n");
			// second line is a comment, potentially with many strange characters, which must be replaced
			if (options.getComments().size() > 0) {
				// Only the first comment is used. LF, CRLF and CR each become a space, so "a\r\nb"
				// turns into "a b" and the comment stays on the second line.
				bufferedWriter.append(((StringSetting) options.getComments().get(0)).value.replaceAll("\n|\r\n?", " "));
			} else {
				bufferedWriter.append("[Insert Comment Here]");
			}
			bufferedWriter.append("\n");
			// rest of the file
			float scalingFactor = ChartUtil.getScale(isUnscaled());
			for (DrawableAtom currentAtom : (ArrayList<DrawableAtom>) atoms) {
				ArrayList line = new ArrayList();
				// With symbols turned off, the element is written as the index that the
				// element-radii table holds for its symbol.
				line.add(useElementSymbols ? sanitizeStyle(currentAtom.getSymbol()) : Integer.toString((ElementProperties.elementRadii.get(currentAtom.getSymbol())).getIndex()));
				line.add(Float.valueOf(currentAtom.getPosition().x / scalingFactor));
				line.add(Float.valueOf(currentAtom.getPosition().y / scalingFactor));
				line.add(Float.valueOf(currentAtom.getPosition().z / scalingFactor));
				bufferedWriter.append(fixedWriter.formatList(line));
			}
			
			// close the file writer
			bufferedWriter.close();
		} catch (Throwable thrown) {
			// rethrow relies on erasure: the cast to T is unchecked, so the original Throwable,
			// checked or not, passes up unchanged with no throws clause.
			throw rethrow(thrown);
		}
	}
	
	@Override
	public final void setOwner(MainContext context) {
		// If the user answers yes, bonds are searched with tolerance 1 among the history's atoms.
		// Found bonds go into an AddObjectsEdit that is performed, labeled with the count (e.g.
		// "Calculated 12 covalent bonds") and registered with the view tools. If no bonds are
		// found, a warning points to the preferences.
		MessageDialog messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Deduce Covalent Bonds", "Would you like to have covalent bonds deduced for this file? XYZ files only contain coordinate information."), context.getUi().getFrame(), null);
		messageDialog.show();
		if (messageDialog.getResult() == ConfirmChoice.YES) {
			BondFinder bondFinder = new BondFinder();
            bondFinder.setTolerance(1);
			ArrayList bonds = bondFinder.findBonds(context.getHistory().getAtoms());
			if(!bonds.isEmpty()) {
				final ArrayList newBonds = new ArrayList(bonds.size()); 
				Object[] ddBonds = bonds.toArray();
                for (Object ddBond : ddBonds) {
                    newBonds.add((RenderableBond) ddBond);
                }
                AddObjectsEdit addObjectsEdit = new AddObjectsEdit(context, newBonds);
                addObjectsEdit.perform();
                addObjectsEdit.setLabel(new StringBuilder().append("Calculated ").append(bonds.size()).append(" covalent bonds").toString());
                context.getViewTools().addEdit(addObjectsEdit, true);
                context.refreshView();
			} else {
				messageDialog = new MessageDialog(MessageType.WARNING, new MessageContent("No Bonds Found", "You can increase the flexibility of the covalent bond deducer in the Preferences window under the Functions tab."), context.getUi().getFrame(), null);
				messageDialog.show();
			}
		}
	}

    @Override
    public final void setContext(AppContext ki) {
        // change the measurement
        ki.getRulerSettings().configure(false, null, null, Axis.BOTH);

        // Asks the same question as setOwner, but accepted bonds are added by the bond tool for
        // the document's atoms, with an empty second list, and the tool is then marked changed.
        MessageDialog messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Deduce Covalent Bonds", "Would you like to have covalent bonds deduced for this file? XYZ files only contain coordinate information."), ki.getGui().getFrame(), null);
        messageDialog.show();
        if (messageDialog.getResult() == ConfirmChoice.YES) {
            ki.getBondTool().addBonds(ki.getDocument().getAtoms(), new ArrayList(0));
            ki.repaintAll();
            ki.getBondTool().setChanged(true);
        }
    }
	
	@Override
	public final void read(TokenReader tokenReader, boolean makeSeparateInstance) throws IOException, NullFileWriteException {
		if (tokenReader == null) {
			throw new NullFileWriteException();
		}
		
		this.clear();
        this.reader = tokenReader;
		
		// first line is the # of atoms
		tokenReader.setDelimiters(" \t", " ");
		
		// The atom count is the first token of the first line; a non-integer token throws
		// NumberFormatException.
		tokenReader.readLine();
		int numAtoms = Integer.parseInt(tokenReader.nextToken());

		// the second line is a comment
		String comment = tokenReader.readLine();
		if (comment.trim().length() > 0) {
            history.setComment(comment);
		}
		// the remaining lines are the atoms, starting with their element symbol or atomic number
		float multiplier = ChartUtil.getScale(isUnscaled());
		// Exactly numAtoms lines are read after the comment, so any lines after them, such as
		// further frames, are ignored.
		for (int count = 0; count < numAtoms; count++) {

			tokenReader.readLine();
			String symbol = tokenReader.nextToken();
			float x = tokenReader.nextFloat() * multiplier;
			float y = tokenReader.nextFloat() * multiplier;
			float z = tokenReader.nextFloat() * multiplier;
			String tempSymbol = symbol;
			// A first token made only of digits is an atomic number. For example, "6 0.0 0.0 0.0"
			// looks up 6 in BY_NUMBER and uses that element's symbol.
			if (symbol.matches("[0-9]+")) { // if this is a number, translate to the element symbol

				tempSymbol = ((Element2) ElementProperties.BY_NUMBER.get(Integer.parseInt(symbol))).getSymbol();
			}
            atoms.add(new DrawableAtom(tempSymbol, x, y, z));
		}
		tokenReader.close();
	}

	/**
	 * The lenient reader splits every non-blank line on spaces and tabs. A line becomes an atom
	 * only if it has at least two decimal tokens, so the count line and most comment lines are
	 * skipped.
	 */
	public final void read(TokenReader tokenReader) {
		try {
			if (tokenReader == null) {
				throw new NullFileWriteException();
			}
			
			this.clear();
	        this.reader = tokenReader;
			
			while (tokenReader.readLine() != null) {
				if (tokenReader.getLine().trim().length() > 0) {
					StringTokenizer stringTokens = new StringTokenizer(tokenReader.getLine(), " \t");

					ArrayList intList = new ArrayList();
					ArrayList floatList = new ArrayList();
					ArrayList stringList = new ArrayList();

					while (stringTokens.hasMoreTokens()) {
						String stringToken = stringTokens.nextToken();
						String store = stringToken;
						// Plain integer tokens go into intList first, so the decimal
						// check never sees them.
						if (stringToken.matches("^[-]{0,1}[0-9]+$")) {
							int storeInt = Integer.parseInt(store);
							intList.add(Integer.valueOf(storeInt));
						} else if (stringToken.matches("^[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?$")) {
							float storeFloat = Float.parseFloat(store);
							floatList.add(Float.valueOf(storeFloat));
						} else {
							stringList.add(store);
						}
					}

					// The first three decimals are x, y and z, with z = 0 when there are only two;
					// "C 1.5 2.0" gives C at (1.5, 2.0, 0) before scaling. The symbol is the first
					// string token that names an element, else the first integer that is a known
					// atomic number, else the atom's default.
					if (floatList.size() > 1) {
						DrawableAtom obAtom = new DrawableAtom();
						float sup = ChartUtil.getScale(isUnscaled());
						obAtom.getPosition().set(((Float) floatList.get(0)).floatValue() * sup, ((Float) floatList.get(1)).floatValue() * sup, floatList.size() == 2 ? 0 : ((Float) floatList.get(2)).floatValue() * sup);
						boolean matchFound = false;
						for (Object aStringList : stringList) {
							if (ElementProperties.elementRadii.containsKey(aStringList)) {
								matchFound = true;

								String store = (String) aStringList;
								obAtom.setSymbol(store);

								break;
							}
						}

						if (!matchFound) {
							for (Object anIntList : intList) {
								if (ElementProperties.BY_NUMBER.containsKey(anIntList)) {
									String store = ((Element2) ElementProperties.BY_NUMBER.get(anIntList)).getSymbol();
									obAtom.setSymbol(store);

									break;
								}
							}
						}

						atoms.add(obAtom);
					}
				}
			}
			tokenReader.close();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
