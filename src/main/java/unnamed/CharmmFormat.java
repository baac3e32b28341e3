/*
 * Reads and writes CHARMM coordinate files as fixed-width atom records, using one of two shared
 * TextFormatter layouts built once in the static block. read skips the asterisk title lines and
 * stores the next line in history. It then takes the atom count and parses one record per line
 * into scaled DrawableAtom objects, inferring bonds for small models. write recenters the atoms on
 * the origin, writes a title line and a count line, and formats each atom with the same layout
 * choice. It divides coordinates by the scale that read multiplies by.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

/**
 * CHARMM分子模型文件格式读取/写入实现
 */

public final class CharmmFormat extends ChemDocument {

    /**
     * Citation metadata for the format description, assigned once in the static initializer.
     */
    public static final Reference documentInfo;

    /**
     * Narrow layout for ordinary files; longFormat is the wide one for extended or very large
     * files. Both accept short lines and trim field padding. If a pattern fails to parse, the
     * exception is only printed and the fields stay null.
     */
    private static TextFormatter shortFormat;
    private static TextFormatter longFormat;

    static {
        // initialize document information
        documentInfo = new Reference(ReferenceType.WEBSITE);
        documentInfo.setTitle("CHARMM documentation for c32b2");
        documentInfo.setDocumentName("CHARMM c32b2 io.doc");
        documentInfo.setUrl("http://www.charmm.org/documentation/c32b2/io.html");
        documentInfo.setDay(29);
        documentInfo.setMonth(Month.JANUARY);
        documentInfo.setYear(2012);

        // initialize short and long format specifications
        try {
            // Each record holds two integers, two four-character text fields, three coordinate
            // reals, two more text fields and one real. read uses index 3 as the atom type and
            // indexes 4 to 6 as x, y and z.
            shortFormat = new TextFormatter("(2I5,1X,A4,1X,A4,3F10.5,1X,A4,1X,A4,F10.5)");
            shortFormat.getSettings().setLenient(true);
            shortFormat.getSettings().setTrimFields(true);
            // Same field order as the short layout, with every field wider.
            longFormat = new TextFormatter("(2I10,2X,A8,2X,A8,3F20.10,2X,A8,2X,A8,F20.10)");
            longFormat.getSettings().setLenient(true);
            longFormat.getSettings().setTrimFields(true);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

    }

    /*
     * ChemDocument implementation
     */

    @Override
    public final void setContext(AppContext applicationContext) {
        applicationContext.getLayout().configure(false, null, null, Axis.BOTH);
    }

    @Override
    public final void setOwner(MainContext owner) {
    }

    @Override
    public final void read(TokenReader reader, boolean discardCanvas) throws IOException, NullFileWriteException {
        // A null reader is rejected before clear() runs.
        if (reader == null) {
            throw new NullFileWriteException();
        }
        clear();
        this.reader = reader;
        // skip title lines
        reader.readLine();
        // The first line read is always discarded. After that, lines beginning with '*' are title
        // lines, and the loop stops on the first line that is not one.
        while (reader.getLine().startsWith("*")) {
            reader.readLine();
        }
        // record name of model
        history.add(reader.getLine());
        // skip one more line unless it is extended or holds the atom count
        String variableTest;
        // If the stored line contains EXT or is only digits, it is treated as the count line
        // itself. Otherwise one more line is read and must hold the count. Example: after a name
        // line "PROTEIN", the next line, such as "  1234", is read.
        if (!reader.getLine().contains("EXT")) {
            variableTest = reader.getLine().trim();
            if (!variableTest.matches("[0-9]+")) {
                reader.readLine();
            }
        }
        // read atom count
        StringTokenizer st = new StringTokenizer(reader.getLine());
        // Only the first whitespace-separated token is the count; a non-numeric token throws
        // NumberFormatException.
        int atomCount = Integer.parseInt(st.nextToken());
        ArrayList tokens;
        // read line for line and parse it
        float scale = ChartUtil.getScale(isUnscaled());
        TextFormatter formatter;
        // use the wide format for large or extended files
        if (atomCount < 100000 && !reader.getLine().contains("EXT")) {
            formatter = shortFormat;
        } else {
            formatter = longFormat;
        }
        // A count of zero reads records until end of input. Any other count stops after that many
        // records, or earlier at end of input.
        for (int i = 0; atomCount == 0 || i < atomCount; i++) {
            if (reader.readLine() == null) {
                break;
            }
            tokens = formatter.parse(reader.getLine());
            // Trailing digits are stripped from the type, so "CA12" becomes "CA" and "O1" becomes
            // "O".
            String type = ((String) tokens.get(3)).replaceAll("\\d*$", "");
            // Coordinates are multiplied by the display scale; write divides by the same scale to
            // return to file units.
            DrawableAtom atom = new DrawableAtom(type, ((Float) tokens.get(4)).floatValue() * scale,
                    ((Float) tokens.get(5)).floatValue() * scale, ((Float) tokens.get(6)).floatValue() * scale);
            atoms.add(atom);
        }
        // bond the atoms when there are fewer than 1000
        if (atoms.size() < 1000) {
            BondFinder bf = new BondFinder();
            if (isUnscaled()) {
                // Unscaled coordinates get a tolerance of 1.0 instead of BondFinder's default.
                bf.setTolerance(1.0f);
            }
            // Each found bond is cast to DrawableBond, so any other Bond subtype would throw
            // ClassCastException.
            @SuppressWarnings("unchecked") ArrayList<Bond> bonds = bf.findBonds(atoms);
            for (Bond bond : bonds) {
                this.bonds.add((DrawableBond) bond);
            }
        }
        // clean up
        reader.close();
    }

    @Override
    public final void write(BufferedWriter writer, String loadedFileName, ArrayList atoms, ArrayList bonds, ExportOptions options) {
        try {
            // Any null argument raises NullFileWriteException. Like every other throwable here, it
            // is rethrown unchanged through sneakyThrow.
            if (writer == null || loadedFileName == null || atoms == null || bonds == null || options == null) {
                throw new NullFileWriteException(writer, loadedFileName, atoms, bonds, options);
            }
            clear();
            addFragments(atoms);
            DrawableMolecule mol = new DrawableMolecule(this.atoms, this.bonds);
            // The molecule is moved so its center sits at the origin before coordinates are
            // written.
            mol.moveCenterTo(new Point2f(0, 0), false);
            // type file title and atom count
            writer.write(options.getTitle() == null ? loadedFileName : options.getTitle());
            writer.write('\n');
            writer.write(Integer.toString(mol.getAtoms().size()));
            writer.write('\n');
            // write atom block
            float scale = ChartUtil.getScale(isUnscaled());
            TextFormatter formatter;
            // use the wide format for large files
            if (mol.getAtoms().size() < 100000) {
                formatter = shortFormat;
            } else {
                formatter = longFormat;
            }
            for (int i = 0; i < mol.getAtoms().size(); i++) {
                DrawableAtom atom = (DrawableAtom) mol.getAtoms().get(i);
                ArrayList<Object> tokens = new ArrayList<Object>();
                // Values follow the layout order: a 1-based serial number, then nulls for the
                // unused integer and text fields. The symbol goes in the type slot, followed by x,
                // y and z divided back by the scale, then nulls for the trailing fields.
                tokens.add(i + 1);
                tokens.add(null);
                tokens.add(null);
                tokens.add(atom.getSymbol());
                tokens.add(atom.getPosition().x / scale);
                tokens.add(atom.getPosition().y / scale);
                tokens.add(atom.getPosition().z / scale);
                tokens.add(null);
                tokens.add(null);
                tokens.add(null);
                writer.append(formatter.formatList(tokens));
            }
            // clean up
            writer.close();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only satisfies the compiler and
            // no value is returned.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions such as IOException leave
        // write even though it declares none.
        throw (T) thrown;
    }

}
