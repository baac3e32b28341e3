/*
 * Reads a fixed-column connection table in the V2000 molfile layout into two lists, atoms into the
 * first and bonds into the second. The source's current line must be the counts line, whose first
 * two 3-character fields give the atom and bond counts. Each following atom or bond line is read
 * in turn and sliced by column.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class MolV2000Reader extends StructureWriter {
    public MolV2000Reader(TokenReader tokenReader) {
        super(tokenReader);
    }

    @Override
    public final void write(ChemDocument chemDocument, ArrayList arrayList, ArrayList arrayList2) throws IOException {
        DrawableAtom drawableAtom;
        BondOrder bondOrder;
        int atomCount = Integer.parseInt(this.source.substring(0, 3));
        int bondCount = Integer.parseInt(this.source.substring(3, 6));
        int i = 0;
        while (i < atomCount) {
            this.source.readLine();
            float x = Float.parseFloat(this.source.substring(0, 10));
            float y = Float.parseFloat(this.source.substring(10, 20));
            float z = Float.parseFloat(this.source.substring(20, 30));
            // Unless the document is unscaled, coordinates are scaled by the bond length setting
            // and y is negated; with a bond length of 20, y = 1.5 becomes -30.
            if (!chemDocument.isUnscaled()) {
                x *= AppSettings.bondsLength.value;
                y *= -AppSettings.bondsLength.value;
                z *= AppSettings.bondsLength.value;
            }
            String symbol = this.source.substring(30, 34);
            drawableAtom = new DrawableAtom(symbol, x, y, z);
            int massDifference = Integer.parseInt(this.source.substring(34, 36));
            if (massDifference != 0) {
                // A nonzero mass difference sets the isotope to the matched entry's index plus the
                // difference; when no entry matches, no isotope is set.
                VectorMath indexedValue = ChartUtil.findBestMatch(symbol);
                if (indexedValue != null) {
                    drawableAtom.setIsotope(indexedValue.getIndex() + massDifference);
                }
            }
            // Charge codes 1 to 3 give +3, +2 and +1, codes 5 to 7 give -1, -2 and -3, code 4 sets
            // a monovalent radical, and any other code leaves the atom unchanged.
            switch (Integer.parseInt(this.source.substring(36, 40))) {
                case 1: {
                    drawableAtom.setCharge(3.0f);
                    break;
                }
                case 2: {
                    drawableAtom.setCharge(2.0f);
                    break;
                }
                case 3: {
                    drawableAtom.setCharge(1.0f);
                    break;
                }
                case 4: {
                    drawableAtom.setSymbolStyle(RadicalType.MONOVALENT);
                    break;
                }
                case 5: {
                    drawableAtom.setCharge(-1.0f);
                    break;
                }
                case 6: {
                    drawableAtom.setCharge(-2.0f);
                    break;
                }
                case 7: {
                    drawableAtom.setCharge(-3.0f);
                }
            }
            arrayList.add(drawableAtom);
            ++i;
        }
        i = 0;
        while (i < bondCount) {
            this.source.readLine();
            int first = Integer.parseInt(this.source.substring(0, 3));
            int second = Integer.parseInt(this.source.substring(3, 6));
            int order = Integer.parseInt(this.source.substring(6, 9));
            // Orders 2 and 7 give double, 3 gives triple, 4 gives resonance and 8 gives any; every
            // other value, including 5 and 6, stays single.
            bondOrder = BondOrder.SINGLE;
            int stereo = Integer.parseInt(this.source.substring(9, 12));
            if (order == 2) {
                bondOrder = BondOrder.DOUBLE;
            } else if (order == 3) {
                bondOrder = BondOrder.TRIPLE;
            } else if (order == 4) {
                bondOrder = BondOrder.RESONANCE;
            } else if (order == 5) {
                bondOrder = BondOrder.SINGLE;
            } else if (order == 6) {
                bondOrder = BondOrder.SINGLE;
            } else if (order == 7) {
                bondOrder = BondOrder.DOUBLE;
            } else if (order == 8) {
                bondOrder = BondOrder.ANY;
            }
            // A recognized stereo code replaces the order, so a double bond with stereo 1 becomes
            // protruding and is no longer double.
            if (stereo == 3) {
                bondOrder = BondOrder.AMBIGUOUS_DOUBLE;
            } else if (stereo == 1) {
                bondOrder = BondOrder.PROTRUDING;
            } else if (stereo == 4) {
                bondOrder = BondOrder.AMBIGUOUS_STEREO;
            } else if (stereo == 6) {
                bondOrder = BondOrder.RECESSED;
            }
            // Atom numbers are 1-based; a bond naming an atom beyond the atoms read is dropped.
            if (first <= arrayList.size() && second <= arrayList.size()) {
                arrayList2.add(new DrawableBond((DrawableAtom)arrayList.get(first - 1), (DrawableAtom)arrayList.get(second - 1), bondOrder));
            }
            ++i;
        }
    }
}
