/*
 * Ranks atoms in stages: two shared atom-level comparators first, then an optional R-over-S test
 * on the "cip_chiral" attribute, then, when a branch list was supplied, a breadth-first walk
 * outward from both atoms. The walk wraps atoms in CipAtom nodes that carry their path, grows them
 * one sphere at a time with expandSphere, and compares the sorted spheres using a shared instance
 * that skips the walk. An atom whose symbol is missing from ElementProperties.elementRadii sets
 * hasUnknownAtom and decides the result at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class compares atoms using the CIP sequence rules.
 */
public final class CipComparator extends BaseComparator {
    public static final Reference CITATION;
    private static final IndexComparator primaryComparator;
    private static final ElementOrderComparator secondaryComparator;
    /**
     * Shared instance with ignoreBranches set, so sorting and comparing sphere members never
     * starts a nested walk.
     */
    private static final CipComparator sequenceComparator;
    private static final DrawableAtom hydrogenNode;
    /**
     * Path handed to the root CipAtom of each walk; while it is empty, compare stops after the
     * attribute test and returns 0 on a tie.
     */
    private final ArrayList branches = new ArrayList();
    /**
     * Set on the comparator doing the check when an atom has no entry in elementRadii, in compare
     * or in expandSphere.
     */
    private boolean hasUnknownAtom;
    private boolean ignoreBranches;
    private boolean chiralityEnabled;

    static {
        CITATION = new Reference(ReferenceType.JOURNAL_ARTICLE);
        CITATION.addAuthor(new AuthorName("R", "S", "Cahn"));
        CITATION.addAuthor(new AuthorName("Christopher", "Ingold"));
        CITATION.addAuthor(new AuthorName("V", "Prelog"));
        CITATION.setTitle("Specification of Molecular Chirality");
        CITATION.setJournal("Angew. Chem., Int. Ed.");
        CITATION.setYear(1966);
        CITATION.setVolume(5);
        CITATION.setFirstPage(385);
        CITATION.setLastPage(415);
        primaryComparator = new IndexComparator();
        secondaryComparator = new ElementOrderComparator();
        sequenceComparator = new CipComparator();
        hydrogenNode = new DrawableAtom(Element2.HYDROGEN.getSymbol());
        sequenceComparator.ignoreBranches = true;
    }

    public CipComparator() {
        this(ComparisonMode.ASCENDING);
    }

    private CipComparator(ComparisonMode mode) {
        super(mode);
    }

    /**
     * A null sequence leaves branches empty, which turns the sphere walk off.
     */
    public CipComparator(List sequence, ComparisonMode mode) {
        super(mode);
        if (sequence != null) {
            this.branches.addAll(sequence);
        }
    }

    /**
     * Builds the next sphere: each incomplete node gets one child per unit of bond order to every
     * neighbor except the one it came from, plus one hydrogen placeholder per implicit hydrogen.
     * It returns null, with hasUnknownAtom set, at the first neighbor whose symbol is not in
     * elementRadii. Example: a carbon reached by a single bond, double-bonded to oxygen with two
     * implicit hydrogens, yields O, O, H, H.
     */
    private ArrayList expandSphere(ArrayList sphere) {
        ArrayList expanded = new ArrayList();

        for (Iterator iterator = sphere.iterator(); iterator.hasNext(); ) {
            CipAtom cipAtom = (CipAtom) iterator.next();
            if (cipAtom.getComplete()) {
                continue;
            }

            Iterator neighItr = cipAtom.getAtom().getNeighbors().iterator();

            Bond bond;
            BaseAtom neighbor;
            while (neighItr.hasNext()) {
                bond = (Bond) neighItr.next();
                neighbor = bond.getOtherAtom(cipAtom.getAtom());
                if (!ElementProperties.elementRadii.containsKey(neighbor.getSymbol())) {
                    this.hasUnknownAtom = true;
                    return null;
                }

                // skip the atom we came from; a multiple bond adds duplicated neighbours
                if (neighbor != cipAtom.getPath().get(cipAtom.getPath().size() - 1)) {
                    for (int i = 0; i < bond.getOrder().getValue(); ++i) {
                        CipAtom cipAtom1 = new CipAtom(neighbor, cipAtom);
                        expanded.add(cipAtom1);
                    }
                }
            }

            for (int i = 0; i < cipAtom.getAtom().getImplicitHydrogens(); ++i) {
                CipAtom cipAtom1 = new CipAtom(hydrogenNode, cipAtom);
                // Hydrogens under a node whose getCycleFound is true are marked complete, so the
                // next expansion skips them and compare ranks them low.
                if (cipAtom.getCycleFound()) {
                    cipAtom1.setComplete(true);
                }

                expanded.add(cipAtom1);
            }
        }

        return expanded;
    }

    public final void setChiralityEnabled(boolean enabled) {
        this.chiralityEnabled = true;
    }

    @Override
    public final int compare(Object first, Object second) {
        BaseAtom firstAtom = (BaseAtom) first;
        BaseAtom secondAtom = (BaseAtom) second;
        BaseAtom firstCoreAtom = firstAtom;
        BaseAtom secondCoreAtom = secondAtom;
        CipComparator comparator = this;
        if (firstAtom instanceof CipAtom) {
            CipAtom firstCipAtom = (CipAtom) firstAtom;
            CipAtom secondCipAtom = (CipAtom) secondAtom;
            // Complete nodes tie with each other and rank below any incomplete node, so after the
            // descending sort they sit at the end of a sphere.
            if (firstCipAtom.getComplete() && secondCipAtom.getComplete()) {
                return 0;
            }

            if (firstCipAtom.getComplete()) {
                return -1;
            }

            if (secondCipAtom.getComplete()) {
                return 1;
            }

            firstCoreAtom = firstCipAtom.getAtom();
            secondCoreAtom = secondCipAtom.getAtom();
        }

        // An unknown first atom gives 1 and an unknown second atom -1, before any other rule runs.
        if (!ElementProperties.elementRadii.containsKey(firstCoreAtom.getSymbol())) {
            comparator.hasUnknownAtom = true;
            return 1;
        }

        if (!ElementProperties.elementRadii.containsKey(secondCoreAtom.getSymbol())) {
            comparator.hasUnknownAtom = true;
            return -1;
        }

        int result;
        // The first nonzero verdict of the two shared comparators wins; later rules only break
        // their ties.
        if ((result = primaryComparator.compare(firstCoreAtom, secondCoreAtom)) != 0) {
            return result;
        }

        if ((result = secondaryComparator.compare(firstCoreAtom, secondCoreAtom)) != 0) {
            return result;
        }

        // Applies only when both atoms carry the attribute: R ranks above S, and any other pair of
        // values falls through.
        if (comparator.chiralityEnabled && firstAtom.getAttributes().containsKey("cip_chiral") && secondAtom.getAttributes().containsKey("cip_chiral")) {
            String firstCip = (String) firstAtom.getAttributes().get("cip_chiral");
            String secondCip = (String) secondAtom.getAttributes().get("cip_chiral");
            if (firstCip.equals("R") && secondCip.equals("S")) {
                return 1;
            }

            if (firstCip.equals("S") && secondCip.equals("R")) {
                return -1;
            }
        }

        if (!comparator.ignoreBranches && !comparator.branches.isEmpty()) {
            ArrayList firstSphere = new ArrayList();
            firstSphere.add(new CipAtom(firstCoreAtom, comparator.branches));
            ArrayList secondSphere = new ArrayList();
            secondSphere.add(new CipAtom(secondCoreAtom, comparator.branches));

            // Spheres grow in step, and a size difference returns at once, so both become empty
            // together and the loop ends in a tie.
            while (!firstSphere.isEmpty() || !secondSphere.isEmpty()) {
                ArrayList nextFirstSphere = comparator.expandSphere(firstSphere);
                ArrayList nextSecondSphere = comparator.expandSphere(secondSphere);
                // Either expansion meeting an unknown atom ends the comparison with -1.
                if (comparator.hasUnknownAtom) {
                    return -1;
                }

                // Descending order puts the highest-ranked member first, so index i pairs the i-th
                // best of each side; the first unequal pair decides.
                Collections.sort(nextFirstSphere, Collections.reverseOrder(sequenceComparator));
                Collections.sort(nextSecondSphere, Collections.reverseOrder(sequenceComparator));
                int maxIndex = Math.min(nextFirstSphere.size(), nextSecondSphere.size());

                for (int i = 0; i < maxIndex; ++i) {
                    if ((result = sequenceComparator.compare(nextFirstSphere.get(i), nextSecondSphere.get(i))) != 0) {
                        return result;
                    }
                }

                // When every shared position ties, the larger sphere ranks higher, e.g. four
                // members against three gives 1.
                if ((result = Integer.valueOf(nextFirstSphere.size()).compareTo(Integer.valueOf(nextSecondSphere.size()))) != 0) {
                    return result;
                }

                firstSphere.clear();
                firstSphere.addAll(nextFirstSphere);
                secondSphere.clear();
                secondSphere.addAll(nextSecondSphere);
            }

            return 0;
        } else {
            return 0;
        }
    }
}
