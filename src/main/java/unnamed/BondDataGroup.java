package unnamed;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Group "bond" with code 32: one bond between two atoms read earlier in the same sketch, with its
 * type, stereo marking and style from the child records.
 */
public class BondDataGroup extends DataGroup {

    public BondDataGroup() {
        super(32, "bond");
    }

    /**
     * Starts the group with its atom pair record; the other records are added later.
     */
    public BondDataGroup(BondAtoms atoms) {
        this();
        children.add(atoms);
    }

    /**
     * The atoms are found by the index AtomDataGroup gave them (their position in the group list); a bond
     * whose atoms are not both found is dropped.
     */
    @Override
    public final void applyLists(ArrayList atoms, ArrayList bonds, ArrayList shapes, ArrayList groups) {
        DrawableAtom first = null;
        DrawableAtom second = null;
        // Defaults for absent records: a single bond, with no stereo marking, not bold.
        int type = 1;
        int stereo = 0;
        boolean bold = false;
        for (TaggedRecord record : (ArrayList<TaggedRecord>) children) {
            if (record instanceof BondAtoms) {
                // An atom that is not found stays null, and the bond is then dropped below.
                first = findAtom(atoms, ((Integer) record.getValues().get(0)).intValue());
                second = findAtom(atoms, ((Integer) record.getValues().get(1)).intValue());
            } else if (record instanceof BondType) {
                // When a kind of record appears more than once, the last one wins.
                type = code(record.getValues().get(0), new Pair[] { BondType.doubleType, BondType.tripleType, BondType.aromaticType, BondType.anyType });
            } else if (record instanceof BondStereoProperty) {
                stereo = code(record.getValues().get(0), new Pair[] { BondStereoProperty.upStereo, BondStereoProperty.downStereo, BondStereoProperty.eitherStereo, BondStereoProperty.dbleitherStereo });
            } else if (record instanceof BondAltStereoFieldType) {
                bold = ((Integer) record.getValues().get(0)).intValue() == 1;
            }
        }
        // The bond is dropped before any style is read, so nothing is added to the bond list.
        if (first == null || second == null) {
            return;
        }
        DrawableBond bond = new DrawableBond(first, second, orderFor(type, stereo, bold));
        // Style records are read in a second pass, because the bond exists only once both atoms
        // are known.
        for (TaggedRecord record : (ArrayList<TaggedRecord>) children) {
            if (record instanceof ColorPen) {
                bond.setColor((Color) record.getValues().get(0));
            } else if (record instanceof PenWidthProperty) {
                bond.setWidth(((Float) record.getValues().get(0)).floatValue());
            } else if (record instanceof BondSpacingProperty) {
                // The spacing is a percentage of the bond length: 18 gives a ratio of 0.18.
                bond.setLineGapRatio(((Integer) record.getValues().get(0)).intValue() / 100.0F);
            } else if (record instanceof BondHashSpacing) {
                // The hash gap is used as read, with no percentage scaling, since BondHashSpacing
                // has already divided it by 10.
                bond.setHatchGap(((Float) record.getValues().get(0)).floatValue());
            }
        }
        bonds.add(bond);
    }

    private static DrawableAtom findAtom(ArrayList atoms, int index) {
        for (Object atom : atoms) {
            // Matches on getIndex, not on list position; the first match wins.
            if (((DrawableAtom) atom).getIndex() == index) {
                return (DrawableAtom) atom;
            }
        }
        return null;
    }

    /**
     * A value read from text is the name of one of the pairs, a value read from binary its
     * number; a name that matches none gives 0.
     */
    private static int code(Object value, Pair[] pairs) {
        if (value instanceof Integer) {
            return ((Integer) value).intValue();
        }
        for (Pair pair : pairs) {
            if (pair.getSecond().equals(value)) {
                return ((Integer) pair.getFirst()).intValue();
            }
        }
        // A name matching no pair gives 1 for "single" and 0 otherwise; type 0 becomes a single
        // bond.
        return value.equals("single") ? 1 : 0;
    }

    /**
     * The reverse of what SketchCodec writes: a stereo marking wins over the bond type, and the
     * alternative-stereo flag turns wedges into bold bonds.
     */
    static BondOrder orderFor(int type, int stereo, boolean bold) {
        if (stereo == ((Integer) BondStereoProperty.upStereo.getFirst()).intValue()) {
            // An up wedge is PROTRUDING, or BOLD_SINGLE when the alternative-stereo flag is set.
            return bold ? BondOrder.BOLD_SINGLE : BondOrder.PROTRUDING;
        } else if (stereo == ((Integer) BondStereoProperty.downStereo.getFirst()).intValue()) {
            return bold ? BondOrder.BOLD_DASHED : BondOrder.RECESSED;
        } else if (stereo == ((Integer) BondStereoProperty.eitherStereo.getFirst()).intValue()) {
            // Either-stereo markings ignore the bold flag.
            return BondOrder.AMBIGUOUS_STEREO;
        } else if (stereo == ((Integer) BondStereoProperty.dbleitherStereo.getFirst()).intValue()) {
            return BondOrder.AMBIGUOUS_DOUBLE;
        }
        // Type codes: 2 is double, 3 triple, 4 resonance and 8 any; every other code gives a
        // single bond.
        switch (type) {
        case 2:
            return BondOrder.DOUBLE;
        case 3:
            return BondOrder.TRIPLE;
        case 4:
            return BondOrder.RESONANCE;
        case 8:
            return BondOrder.ANY;
        default:
            return BondOrder.SINGLE;
        }
    }
}
