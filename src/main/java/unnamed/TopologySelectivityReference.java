/*
 * Computes a descriptor from a molecule's topology and attaches a citation record to the class.
 * calculate uses each atom's selected flag to mark atoms it has peeled off. It peels, pass after
 * pass, every atom with exactly one unpeeled neighbour. The value is the count of atoms left over
 * the sum of that count and the peeled non-hydrogen atoms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.measure.unit.Unit;

/**
 * Topology selectivity descriptor.
 */

public final class TopologySelectivityReference extends PropertyCalculator {

    static {
        reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
        TopologySelectivityReference.reference.addAuthor(new AuthorName("Yidong", "Yang"));
        TopologySelectivityReference.reference.addAuthor(new AuthorName("Hongming", "Chen"));
        TopologySelectivityReference.reference.addAuthor(new AuthorName("Ingemar", "Nilsson"));
        TopologySelectivityReference.reference.addAuthor(new AuthorName("Sorel", "Muresan"));
        TopologySelectivityReference.reference.addAuthor(new AuthorName("Ola", "Engkvist"));
        TopologySelectivityReference.reference.setTitle("Investigation of the Relationship between Topology and Selectivity for Druglike Molecules");
        TopologySelectivityReference.reference.setPublisher("J. Med. Chem.");
        TopologySelectivityReference.reference.setYear(2010);
        TopologySelectivityReference.reference.setVolume(53);
        TopologySelectivityReference.reference.setNumber(7709);
        TopologySelectivityReference.reference.setFirstPage(7714);
    }

    public TopologySelectivityReference() {
        // Unit.ONE marks the value as dimensionless.
        super(unit12);
    }

    @Override
	protected final void initialize() {
    }

    @Override
	protected final void calculate() {
        // clear the selected flag on all atoms in the molecule
        for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
            // The selected flag is reused as the peeled marker. Any existing selection is cleared
            // here, and peeled atoms stay selected after calculate returns.
            BaseAtom a;
            (a = atom).setSelected(false);
        }

        // prepare a list of "leaf" atoms which will be discovered in the loop below
        final ArrayList leafAtoms = new ArrayList(molecule.getAtoms().size());
        // initiate the loop to find all terminal atoms
        boolean changedSomeProperty = true;
        // Peeling one atom can turn its neighbour into a leaf, so passes repeat until one peels
        // nothing. Example: in a chain a-b-c, a and then b are peeled, while c, with no unpeeled
        // neighbour left, stays.
        while (changedSomeProperty) {
            changedSomeProperty = false;
            for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
                BaseAtom a;
                if ((a = atom).isSelected()) {
                    continue;
                }
                int w = 0;
                for (Bond bond : a.getNeighbors()) {
                    Bond b;
                    BaseAtom a2;
                    // Counts neighbours not yet peeled. Exactly one is needed, so atoms with none,
                    // and atoms in rings, whose ring neighbours never go, are kept.
                    if (!(a2 = (b = bond).getOtherAtom(a)).isSelected()) {
                        w++;
                    }
                }
                if (w == 1) {
                    a.setSelected(true);
                    changedSomeProperty = true;
                    leafAtoms.add(a);
                }
            }

        }
        int numNotH = 0;
        for (Iterator iterator2 = leafAtoms.iterator(); iterator2.hasNext();) {
            BaseAtom a3;
            // Hydrogens are found by comparing symbols. They count as peeled but are not added to
            // the denominator.
            if ((a3 = (BaseAtom) iterator2.next()).getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
                continue;
            }
            numNotH++;
        }

        // The number of atoms that were never peeled.
        final int numS = molecule.getAtoms().size() - leafAtoms.size();
        // scaffold atoms divided by scaffold atoms plus non-hydrogen leaf atoms
        value = (float) numS / (float) (numS + numNotH);
    }

    public static final Reference reference;
    private static final Unit unit12 = Unit.ONE;

}
