/*
 * Reads and writes a fixed-column molecular structure format as Fortran-style records, using three
 * TextFormatter layouts built once in the static block: a title record, a full atom record and a
 * short coordinate record. read takes records in blocks. Each title gives a count: a positive
 * count is followed by that many full atom records, which create atoms and bonds, and a negative
 * count is followed by coordinate records, which either create bare atoms or reposition a copy of
 * the first structure. write gathers the given fragments into one molecule centred on the origin
 * and writes one of the two atom layouts, chosen by the mmdCompress setting. Atoms and bonds build
 * up in the inherited atoms and bonds lists after clear is called.
 */
package unnamed;

import java.io.BufferedWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

public final class MacroModelFileFormat extends ChemDocument {

    /**
     * Bibliographic reference for the format, filled in by the static block.
     */
    public static final Reference fileHeader;
    private static TextFormatter titleFormat;
    private static TextFormatter atomFormat;
    private static TextFormatter coordFormat;

    static {
    	fileHeader = new Reference(ReferenceType.BOOK);
        fileHeader.setTitle("MacroModel Interactive Molecular Modeling System Version 7.0");
        fileHeader.setSubtitle("MacroModel User Manual");
        fileHeader.setPublisher("Schr\u00f6dinger, Inc");
        fileHeader.setYear(1999);

        // The layouts follow Fortran edit descriptors: for example "(1X,I5,2X,A70)" is one space,
        // a five-wide integer, two spaces and 70 characters of text. A ParseException is printed
        // and not rethrown.
        try {
            titleFormat = new TextFormatter("(1X,I5,2X,A70)");
            // Parsed atom records are indexed as 0 for the type code, 1 to 12 for six
            // neighbour-number and bond-order pairs, 13 to 15 for x, y and z, 19 for the colour
            // index and 20 for the charge.
            atomFormat = new TextFormatter("(1X,I3,6(1X,I5,1X,I1),1X,3(F11.6,1X),I5,2A1,I4,2F9.5,1X,A4,1X,A4)");
            // Parsed coordinate records are indexed as 0 for the atom number, 1 to 3 for x, y and
            // z, and 4 for the colour index.
            coordFormat = new TextFormatter("(I5, 1X, 3(F11.6,1X), I4)");
            titleFormat.getSettings().setPadded(true);
            titleFormat.getSettings().setStrict(true);
            atomFormat.getSettings().setPadded(true);
            atomFormat.getSettings().setSigned(true);
            atomFormat.getSettings().setStrict(true);
            coordFormat.getSettings().setPadded(true);
            coordFormat.getSettings().setSigned(true);
        } catch (ParseException exception) {
            (exception).printStackTrace();
        }

    }

    public final void setContext(AppContext context) {
        context.getLayout().configure(false, null, null, Axis.BOTH);
    }

    public final void setOwner(MainContext mainContext) {
    }

    public final void read(TokenReader source, boolean flag) {
        try {
            ArrayList fields;
            DrawableMolecule molecule;
            // A null source raises NullFileWriteException, which the catch below passes on
            // unchanged.
            if (source == null) {
                throw new NullFileWriteException();
            } else {
                this.clear();
                this.reader = source;
                // molecule is the template copy of the first structure, made once and only after
                // some atoms exist.
                molecule = null;

                // Each non-blank line reached here is a title record; the records it announces are
                // read inside the same pass.
                while (source.readLine() != null) {
                    if (source.getLine().replaceAll(" \t", "").length() > 0) {
                        // A positive count announces full atom records and a negative one
                        // coordinate records; the text field, if not blank, is kept as a history
                        // comment.
                        int rowCount = (Integer) (fields = titleFormat.parse(source.getLine())).get(0);
                        if (fields.size() == 2 && ((String) fields.get(1)).replaceAll(" ", "").length() > 0) {
                            this.history.addComment((String) fields.get(1));
                        }

                        DrawableMolecule molecule1 = null;
                        // The first title that follows already-read atoms freezes them into the
                        // template, and every later title gets a fresh copy of that template in
                        // molecule1.
                        if (molecule == null && !this.atoms.isEmpty()) {
                            molecule = (new DrawableMolecule(this.atoms, bonds)).copy2();
                        }

                        if (molecule != null) {
                            molecule1 = molecule.copy2();
                        }

                        // Coordinates are multiplied by this factor here and divided by it in
                        // write, so a round trip keeps the file's values.
                        float scale = ChartUtil.getScale(isUnscaled());
                        // For example, a count of -12 means twelve coordinate records follow.
                        if (rowCount < 0) {
                            int count = -rowCount;

                            for (int i = 0; i < count; ++i) {
                                fields = coordFormat.parse(source.readLine());
                                // With no template yet, each record makes a new atom at the scaled
                                // position, coloured from the colour table.
                                if (molecule1 == null) {
                                    DrawableAtom atom;
                                    (atom = new DrawableAtom(
                                            ((Float) fields.get(1)).floatValue() * scale,
                                            ((Float) fields.get(2)).floatValue() * scale,
                                            ((Float) fields.get(3)).floatValue() * scale))
                                            .setBaseColor(ColorTable.colorTable[((Integer) fields.get(4)).intValue()]);
                                    this.atoms.add(atom);
                                } else {
                                    // the first field holds the 1-based atom number
                                    int index = ((Integer) fields.get(0)).intValue() - 1;
                                    ((DrawableAtom) molecule1.getAtoms().get(index)).getPosition3f().set(
                                            ((Float) fields.get(1)).floatValue() * scale,
                                            ((Float) fields.get(2)).floatValue() * scale,
                                            ((Float) fields.get(3)).floatValue() * scale);
                                    ((DrawableAtom) molecule1.getAtoms().get(index)).setBaseColor(ColorTable.colorTable[((Integer) fields.get(4)).intValue()]);
                                }
                            }

                            // The repositioned copy is appended as an extra structure, so each
                            // coordinate block adds another full set of atoms and bonds instead of
                            // replacing the first.
                            if (molecule1 != null) {
                                this.atoms.addAll(molecule1.getAtoms());
                                bonds.addAll(molecule1.getBondList());
                            }
                        } else {
                            // base is the number of atoms held before this block; a file atom
                            // number n is then list index base + n - 1, because numbers start at 1
                            // within each block.
                            int base = this.atoms.size();
                            for (int i = 0; i < rowCount; ++i) {
                                fields = atomFormat.parse(source.readLine());
                                // The type code is looked up in ColorTable.byKey; that entry
                                // supplies the element, with carbon when it has none, as well as
                                // the charge and radical.
                                AtomEntry entry = (AtomEntry) ColorTable.byKey.get(fields.get(0));
                                DrawableAtom atom = new DrawableAtom(
                                        entry.getElement() == null ? Element2.CARBON.getSymbol() : entry.getElement().getSymbol(),
                                        ((Float) fields.get(13)).floatValue() * scale,
                                        ((Float) fields.get(14)).floatValue() * scale,
                                        ((Float) fields.get(15)).floatValue() * scale);
                                // A nonzero charge on the type entry wins, with Integer.MIN_VALUE
                                // treated like no charge; otherwise the charge column is used if
                                // present.
                                if (entry.getCharge() != Integer.MIN_VALUE && entry.getCharge() != 0) {
                                    atom.setCharge((float) entry.getCharge());
                                } else if (fields.get(20) != null) {
                                    atom.setCharge(((Float) fields.get(20)).floatValue());
                                }

                                if (entry.getRadical() != null && entry.getRadical() != RadicalType.NONE) {
                                    atom.setSymbolStyle(entry.getRadical());
                                }

                                if (fields.get(19) != null) {
                                    atom.setBaseColor(ColorTable.colorTable[((Integer) fields.get(19)).intValue()]);
                                }

                                this.atoms.add(atom);

                                // Only neighbours numbered below the count of atoms read so far in
                                // this structure, current atom included, get a bond. For example, on atom 5,
                                // neighbours 1 to 4 bond and 6 is skipped. A bond listed on both
                                // its atoms' lines is therefore created once.
                                for (int j = 1; j < 13; j += 2) {
                                    int atomNumber;
                                    // The pairs sit at indices 1-2, 3-4 up to 11-12; a neighbour
                                    // number of 0 marks an empty pair, and the order code in the
                                    // next column becomes the bond order.
                                    if ((atomNumber = ((Integer) fields.get(j)).intValue()) != 0 && base + atomNumber < this.atoms.size()) {
                                        bonds.add(new DrawableBond((DrawableAtom) this.atoms.get(base + atomNumber - 1), atom, BondOrder.fromCode(((Integer) fields.get(j + 1)).intValue())));
                                    }
                                }
                            }
                        }
                    }
                }

                // Closes the reader once every record has been consumed.
                source.close();
            }
        } catch (Throwable thrown) {
            // rethrow passes on checked and unchecked throwables unchanged, so read needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public final void write(BufferedWriter bufferedWriter, String title, ArrayList formulas, ArrayList graphicsObjects, ExportOptions options) {
        try {
            DrawableMolecule molecule;
            // All five arguments must be non-null; otherwise NullFileWriteException is thrown
            // carrying them.
            if (bufferedWriter != null && title != null && formulas != null && graphicsObjects != null && options != null) {
                this.clear();
                this.addFragments(formulas);
                // The copies' bonds are registered with their atoms, so each atom lists its neighbours.
                for (Object bond : bonds) {
                    ((Bond) bond).registerWithAtoms();
                }
                (molecule = new DrawableMolecule(this.atoms, bonds)).moveCenterTo(new Point2f(0.0F, 0.0F), false);
                (formulas = new ArrayList()).add(Integer.valueOf((AppSettings.mmdCompress.value ? -1 : 1) * molecule.getAtoms().size()));
                // A title set in the export options overrides the title argument.
                formulas.add(options.getTitle() == null ? title : options.getTitle());
                bufferedWriter.append(titleFormat.formatList(formulas));
                float scale = ChartUtil.getScale(isUnscaled());
                Iterator iter = molecule.getAtoms().iterator();

                while (iter.hasNext()) {
                    DrawableAtom atom = (DrawableAtom) iter.next();
                    formulas.clear();
                    // Coordinate records carry only number, position and colour, with no element
                    // or bonds, so reading such a file on its own yields bare atoms with no bonds.
                    if (AppSettings.mmdCompress.value) {
                        // Atom numbers are 1-based positions in the molecule's atom list.
                        formulas.add(Integer.valueOf(molecule.getAtoms().indexOf(atom) + 1));
                        formulas.add(Float.valueOf(atom.getPosition3f().x / scale));
                        formulas.add(Float.valueOf(atom.getPosition3f().y / scale));
                        formulas.add(Float.valueOf(atom.getPosition3f().z / scale));
                        // Colours missing from ColorTable.colorIndex are written as index 0.
                        formulas.add(Integer.valueOf(ColorTable.colorIndex.containsKey(atom.getBaseColor()) ? ((Integer) ColorTable.colorIndex.get(atom.getBaseColor())).intValue() : 0));
                        bufferedWriter.append(coordFormat.formatList(formulas));
                    } else {
                        formulas.add(Integer.valueOf(ColorTable.classify(atom).getCode()));
                        int bondCount = 0;

                        Iterator iterator = atom.getNeighbors().iterator();

                        while (iterator.hasNext()) {
                            Bond bond = (Bond) iterator.next();
                            ++bondCount;
                            // Each neighbour is written as its 1-based number, and its bond order
                            // is capped at 3 and cut to an int, e.g. 1.5 becomes 1.
                            formulas.add(Integer.valueOf(molecule.getAtoms().indexOf(bond.getOtherAtom(atom)) + 1));
                            formulas.add(Integer.valueOf((int) Math.min(bond.getOrder().getValue(), 3.0F)));
                        }

                        // Atoms with fewer than six bonds get 0,0 pairs in the empty slots so the
                        // record keeps the layout's fixed columns.
                        if (bondCount < 6) {
                            for (int i = bondCount; i < 6; ++i) {
                                formulas.add(Integer.valueOf(0));
                                formulas.add(Integer.valueOf(0));
                            }
                        }

                        formulas.add(Float.valueOf(atom.getPosition3f().x / scale));
                        formulas.add(Float.valueOf(atom.getPosition3f().y / scale));
                        formulas.add(Float.valueOf(atom.getPosition3f().z / scale));
                        // The remaining fields match the tail of atomFormat: a zero, the residue
                        // one-letter code and a blank, the colour index, the charge, a zero float,
                        // and the residue three-letter code and a blank.
                        formulas.add(Integer.valueOf(0));
                        formulas.add(ResidueType.UNKNOWN.getOneLetter());
                        formulas.add(" ");
                        formulas.add(Integer.valueOf(ColorTable.colorIndex.containsKey(atom.getBaseColor()) ? ((Integer) ColorTable.colorIndex.get(atom.getBaseColor())).intValue() : 0));
                        formulas.add(Float.valueOf(atom.getChargeValue()));
                        formulas.add(Double.valueOf(0.0D));
                        formulas.add(ResidueType.UNKNOWN.getThreeLetter());
                        formulas.add(" ");
                        bufferedWriter.append(atomFormat.formatList(formulas));
                    }
                }

                bufferedWriter.close();
            } else {
                throw new NullFileWriteException(bufferedWriter, title, formulas, graphicsObjects, options);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
