package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Gives the pseudoasymmetric descriptor (r or s) of an atom whose substituents differ only in
 * the configuration of their own stereocentres: these are ranked R above S by the CIP rules.
 */
public final class AtomStereoHelper extends StereoChecker {

    public AtomStereoHelper(BaseAtom atom) {
        super(atom);
    }

    /**
     * True only when the substituents tie without their R and S descriptors and differ with them.
     */
    @Override
    public boolean canBeStereocenter() {
        // The first ranking uses the base comparator without chirality. The second uses the
        // override below, which labels the other atoms and turns chirality on.
        return rankSubstituents(super.createComparator()) == null
                && rankSubstituents(createComparator()) != null;
    }

    @Override
    public DoubleBondType getTool() {
        // An atom whose substituents already differ without R and S gets no pseudo descriptor.
        if (rankSubstituents(super.createComparator()) != null) {
            return null;
        }
        return super.getTool();
    }

    @Override
    protected DoubleBondType rectus() {
        return DoubleBondType.CHIRAL_CIP_PSEUDO_RECTUS;
    }

    @Override
    protected DoubleBondType sinister() {
        return DoubleBondType.CHIRAL_CIP_PSEUDO_SINESTRA;
    }

    /**
     * Before ranking, each other atom of the molecule gets its own R or S in its "cip_chiral"
     * attribute, which the comparator then reads.
     */
    @Override
    protected CipComparator createComparator() {
        // The labels stay on the other atoms after this call.
        CipComparator comparator = super.createComparator();
        if (atom != null && atom.getDocument() != null) {
            for (BaseAtom other : (ArrayList<BaseAtom>) atom.getDocument().getAtoms()) {
                // Every old label is cleared first, so an atom that has stopped being a
                // stereocentre keeps none.
                other.getAttributes().remove("cip_chiral");
            }
            for (BaseAtom other : (ArrayList<BaseAtom>) atom.getDocument().getAtoms()) {
                if (other == atom) {
                    continue;
                }
                // A plain StereoChecker, not this class, so each atom gets R or S rather than r or
                // s, and this override is not reentered.
                DoubleBondType type = new StereoChecker(other).getTool();
                if (type != null) {
                    other.getAttributes().put("cip_chiral", type.getLabel());
                }
            }
        }
        comparator.setChiralityEnabled(true);
        return comparator;
    }
}
