/*
 * Writes and reads molfile V3000 connection tables, where every data line carries the "M  V30 "
 * prefix and long lines continue with a trailing '-'. writeHeader and writeReactions produce CTAB
 * blocks through writeCtab. writeCtab numbers atoms and bonds before writeAtom and writeBond
 * format them, and writeLine adds the prefix and wraps lines. The write method parses input:
 * readRecord rebuilds continued lines from source, and each ATOM or BOND record is added to the
 * passed lists. Bond records look up their atoms by file number, so atoms must come first.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public final class V3000Writer extends StructureWriter {

    public V3000Writer(BufferedWriter writer) {
        super(writer);
    }

    public V3000Writer(TokenReader tokenReader) {
        super(tokenReader);
    }

    /**
     * A fixed counts line ending in the V3000 marker, followed by a single CTAB.
     */
    public final void writeHeader(ChemDocument document, DrawableMolecule drawableMolecule) throws IOException {
        writer.append(new StringBuilder().append("  0  0  0     0  0            999 V3000\n").toString());
        writeCtab(document, drawableMolecule);
    }

    public final void writeReactions(ChemDocument document, ArrayList reactants, ArrayList products) throws IOException {
        // The reaction counts line gives the reactant and product totals; each molecule then gets
        // its own CTAB inside its block.
        writeLine(writer, new StringBuilder().append("COUNTS ").append(reactants.size()).append(" ").append(products.size()).toString());
        writeLine(writer, "BEGIN REACTANT");
        // Unchecked cast: an element that is not a DrawableMolecule throws ClassCastException
        // during the loop.
        for (DrawableMolecule reactant : (ArrayList<DrawableMolecule>) reactants) {
            writeCtab(document, reactant);
        }
        writeLine(writer, "END REACTANT");
        writeLine(writer, "BEGIN PRODUCT");
        for (DrawableMolecule product : (ArrayList<DrawableMolecule>) products) {
            writeCtab(document, product);
        }
        writeLine(writer, "END PRODUCT");
    }

    private void writeCtab(ChemDocument document, DrawableMolecule drawableMolecule) throws IOException {
        writeLine(writer, "BEGIN CTAB");
        writeLine(writer, new StringBuilder().append("COUNTS ").append(drawableMolecule.getAtoms().size()).append(" ").append(drawableMolecule.getBondList().size()).append(" 0 0 0").toString());
        writeLine(writer, "BEGIN ATOM");
        for (int i = 0; i < drawableMolecule.getAtoms().size(); i++) {
            DrawableAtom drawableAtom = (DrawableAtom) drawableMolecule.getAtoms().get(i);
            // The index must be set before writeAtom, which derives the 1-based atom number from
            // getIndex; this changes the atom itself.
            drawableAtom.setIndex(i);
            writeAtom(document, drawableAtom);
        }
        writeLine(writer, "END ATOM");
        writeLine(writer, "BEGIN BOND");
        for (int i = 0; i < drawableMolecule.getBondList().size(); i++) {
            DrawableBond bond = (DrawableBond) drawableMolecule.getBondList().get(i);
            // The same applies to bonds, but writeBond finds bond ends by position in the
            // molecule's atom list, not by atom index.
            bond.setIndex(i);
            writeBond(bond, drawableMolecule);
        }
        writeLine(writer, "END BOND");
        writeLine(writer, "END CTAB");
    }

    private static void writeLine(BufferedWriter precWriter, String line) throws IOException {
        // Example: a 160-character line is written as the prefix plus characters 0 to 72 and a
        // '-', then the next 73 characters and a '-', then the last 14 characters with no dash.
        // readRecord removes the prefixes and dashes to undo this.
        for (; line.length() > 73; line = line.substring(73)) {
            precWriter.append(new StringBuilder().append("M  V30 ").append(line.substring(0, 73)).append("-\n").toString());
        }
        precWriter.append(new StringBuilder().append("M  V30 ").append(line).append("\n").toString());
    }

    @Override
    public final void write(ChemDocument document, ArrayList atoms, ArrayList bonds) throws IOException {
        HashMap atomMap = new HashMap();
        String block = null;
        // block holds the current section name; substring(6) skips "BEGIN ", so "BEGIN ATOM" gives
        // "ATOM". A record is handled when it is inside its matching block or when it starts with
        // its own ATOM or BOND keyword.
        for (String line = ""; ((line = readRecord(source)) != null); ) {
            if (line.startsWith("BEGIN")) {
                block = line.substring(6).trim();
            } else if (line.startsWith("END")) {
                block = null;
            } else if (
                (block != null && block.equals("ATOM"))
                    || line.startsWith("ATOM")) {
                StringTokenizer tokenizer = new StringTokenizer(line);
                // The leading keyword appears only in the single-line form and is skipped.
                if (line.startsWith("ATOM")) {
                    tokenizer.nextToken();
                }
                // The file's atom number is used only as the atomMap key.
                int index = Integer.parseInt(tokenizer.nextToken());
                String elementSymbol = tokenizer.nextToken();
                // A quoted symbol may contain spaces and so span several tokens. The pieces are
                // joined with a single space between them. An unterminated quote throws once the
                // tokens run out.
                if (elementSymbol.startsWith("\"")) {
                    String quote = Character.toString(elementSymbol.charAt(0));
                    if (!elementSymbol.endsWith(quote)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(elementSymbol.substring(1));
                        String token;
                        while (!(token = tokenizer.nextToken()).endsWith(quote)) {
                            stringBuilder.append(' ').append(token);
                        }
                        stringBuilder.append(' ').append(token.substring(0, token.length() - 1));
                        elementSymbol = stringBuilder.toString();
                    } else {
                        // A quoted single token loses its quotes, so "\"Cl\"" becomes Cl.
                        elementSymbol = elementSymbol.substring(1, elementSymbol.length() - 1);
                    }
                }
                float x = Float.parseFloat(tokenizer.nextToken());
                float y = Float.parseFloat(tokenizer.nextToken());
                float z = Float.parseFloat(tokenizer.nextToken());
                // Scaled documents multiply file coordinates by bondsLength and negate y;
                // writeAtom divides back and negates again. Example: a file y of 1.5 with a
                // bondsLength of 20 becomes -30.
                if (!document.isUnscaled()) {
                    x *= AppSettings.bondsLength.value;
                    y *= -AppSettings.bondsLength.value;
                    z *= AppSettings.bondsLength.value;
                }
                //discard field
                tokenizer.nextToken();
                DrawableAtom atom = new DrawableAtom(elementSymbol, x, y, z);
                // Each remaining token is a NAME=value pair. The name is looked up in
                // ElementRegistry.typeByName, cast to AtomProperty, and that property parses the
                // value into the atom.
                while (tokenizer.hasMoreTokens()) {
                    StringTokenizer propertyPair = new StringTokenizer(tokenizer.nextToken(), "=");
                    AtomProperty property = (AtomProperty) ElementRegistry.typeByName.get(propertyPair.nextToken());
                    property.parse(propertyPair.nextToken(), atom);
                }
                //noinspection unchecked
                atoms.add(atom);
                //noinspection unchecked
                atomMap.put(index, atom);
            } else if (
                (block != null && block.equals("BOND"))
                    || line.startsWith("BOND")) {
                StringTokenizer tokenizer = new StringTokenizer(line);
                if (line.startsWith("BOND")) {
                    tokenizer.nextToken();
                }
                // ignore bond number
                tokenizer.nextToken();
                // get bond order
                int order = Integer.parseInt(tokenizer.nextToken());
                BondOrder bondOrder = BondOrder.SINGLE;
                // get bonded atoms
                DrawableAtom a1 = (DrawableAtom) atomMap.get(Integer.parseInt(tokenizer.nextToken()));
                DrawableAtom a2 = (DrawableAtom) atomMap.get(Integer.parseInt(tokenizer.nextToken()));
                // Codes 2 and 7 become DOUBLE, 3 becomes TRIPLE, 4 RESONANCE and 8 ANY; every
                // other code, including 1, becomes SINGLE.
                switch (order) {
                    case 2:
                    case 7:
                        bondOrder = BondOrder.DOUBLE;
                        break;
                    case 3:
                        bondOrder = BondOrder.TRIPLE;
                        break;
                    case 4:
                        bondOrder = BondOrder.RESONANCE;
                        break;
                    case 8:
                        bondOrder = BondOrder.ANY;
                        break;
                    default:
                        bondOrder = BondOrder.SINGLE;
                        break;
                }
                DrawableBond bond = new DrawableBond(a1, a2, bondOrder);
                while (tokenizer.hasMoreTokens()) {
                    StringTokenizer propertyPair = new StringTokenizer(tokenizer.nextToken(), "=");
                    BondProperty property = (BondProperty) ElementRegistry.bondByName.get(propertyPair.nextToken());
                    property.parse(propertyPair.nextToken(), bond);
                }
                //noinspection unchecked
                bonds.add(bond);
            }
        }
    }

    /**
     * Returns one logical record with the seven-character prefix removed, joining lines that end
     * in '-'. It returns null at end of input, at a line containing END CTAB, or at the
     * END_OF_BLOCK marker, and any partial record is dropped. Because write stops on null, only
     * one connection table is read. A line shorter than seven characters throws.
     */
    private static String readRecord(TokenReader reader) throws IOException {
        StringBuilder record = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.contains("END CTAB") || line.equals(BlockEnd.END_OF_BLOCK.getPrefix())) break;
            String data = line.substring(7);
            if (line.endsWith("-")) {
                data = data.substring(0, data.length() - 1);
            }
            record.append(data);
            if (!line.endsWith("-")) {       // no trailing '-'
                return record.toString();
            }
        }
        return null;
    }

    /**
     * Builds "number symbol x y z 0" followed by every property string that is not null, then
     * writes it through writeLine.
     */
    private void writeAtom(ChemDocument document, DrawableAtom atom) throws IOException {
        StringBuilder line = new StringBuilder();
        line.append(atom.getIndex() + 1);
        String symbol = atom.getSymbol();
        // Blank atoms are written with the symbol "*".
        if (atom.isBlank()) {
            symbol = "*";
        }
        // Symbols containing spaces are quoted; the reader's quote handling undoes this.
        if (symbol.contains(" ")) {
            symbol = new StringBuilder().append("\"").append(symbol).append("\"").toString();
        }
        line.append(' ').append(symbol);
        // The scale is 1 for unscaled documents, 30 when bond-length normalization is on, and
        // bondsLength otherwise. Example: with normalization on, a stored x of 60 is written as 2.
        // For scaled documents y is also negated, reversing the flip made in write.
        float scale = document.isUnscaled() ? 1 : AppSettings.mdlNormalizeBondLengths.value ? 30f : AppSettings.bondsLength.value;
        String xCoord = ServiceRegistry.dates.coordinateFormat.format(atom.getPosition().x / scale);
        String yCoord = ServiceRegistry.dates.coordinateFormat.format(atom.getPosition().y / scale * (document.isUnscaled() ? 1 : -1));
        String zCoord = ServiceRegistry.dates.coordinateFormat.format(atom.getPosition().z / scale);
        line.append(' ').append(xCoord).append(' ').append(yCoord).append(' ').append(zCoord).append(' ');
        // This 0 fills the field that write skips after the coordinates.
        line.append(0);
        for (AtomProperty atomProperty : AtomProperty.getAll()) {
            String value;
            if ((value = atomProperty.format(atom)) == null) continue;
            line.append(value);
        }
        writeLine(writer, line.toString());
    }

    private void writeBond(DrawableBond bond, DrawableMolecule molecule) throws IOException {
        StringBuilder line = new StringBuilder();
        line.append(bond.getIndex() + 1);
        BondOrder order = bond.getOrder();
        // The code starts at 8 and is replaced by the first matching case. AMBIGUOUS_DOUBLE gives
        // 2; AMBIGUOUS_STEREO, PROTRUDING and RECESSED give 1; RESONANCE gives 4. Any other
        // multiplicity from 1 to 3 is truncated, so 1.5 gives 1. Anything else stays 8, which
        // write reads back as ANY.
        int bondStyleCode = 8;
        if (order == BondOrder.AMBIGUOUS_DOUBLE) {
            bondStyleCode = 2;
        } else if (order == BondOrder.AMBIGUOUS_STEREO) {
            bondStyleCode = 1;
        } else if (order == BondOrder.PROTRUDING) {
            bondStyleCode = 1;
        } else if (order == BondOrder.RECESSED) {
            bondStyleCode = 1;
        } else if (order == BondOrder.RESONANCE) {
            bondStyleCode = 4;
        } else if (order.getMultiplicity() >= 1.0f && order.getMultiplicity() <= 3.0f) {
            bondStyleCode = (int) order.getMultiplicity();
        }
        line.append(' ').append(bondStyleCode)
            .append(' ').append(molecule.getAtoms().indexOf(bond.isFlipped() ? bond.getSecondAtom() : bond.getFirstAtom()) + 1);
        line.append(' ').append(molecule.getAtoms().indexOf(bond.isFlipped() ? bond.getFirstAtom() : bond.getSecondAtom()) + 1);
        for (BondProperty bondProperty : BondProperty.getAll()) {
            String value;
            if ((value = bondProperty.format(bond)) == null) continue;
            line.append(value);
        }
        writeLine(writer, line.toString());
    }

}
