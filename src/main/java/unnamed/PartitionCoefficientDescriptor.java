/*
 * Computes a dimensionless, atom-additive partition coefficient into value. Each atom first gets a
 * class equal to the number of its neighbors that carry a multiple bond to some other atom.
 * Fragment factors then type each atom by SMARTS match and add their weight once per atom.
 * Correction factors add their weight for every match of their patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.measure.unit.Unit;

public final class PartitionCoefficientDescriptor extends PropertyCalculator {
	//Implements the atom-additive method for calculating partition coefficients
	//described in the two references below.

	final static ReferenceHelper helper = new ReferenceHelper();

	public static final Reference firstReference;
	public static final Reference secondReference;
	private static final Unit dimensionless = Unit.ONE;

	static {
	    (firstReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Renxiao", "Wang"));
		firstReference.addAuthor(new AuthorName("Ying", "Fu"));
		firstReference.addAuthor(new AuthorName("Luhua", "Lai"));
		firstReference.setTitle("A New Atom-Additive Method for Calculating Partition Coefficients");
		firstReference.setJournal("J. Chem. Inf. Comput. Sci.");
		firstReference.setYear(1997);
		firstReference.setVolume(37);
		firstReference.setStartPage(615);
		firstReference.setEndPage(621);
	}

	static {
	    (secondReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Renxiao", "Wang"));
		secondReference.addAuthor(new AuthorName("Ying", "Gao"));
		secondReference.addAuthor(new AuthorName("Luhua", "Lai"));
		secondReference.setTitle("Calculating parition coefficient by atom-additive method");
		secondReference.setJournal("Perspectives in Drug Discovery and Design");
		secondReference.setYear(2000);
		secondReference.setVolume(19);
		secondReference.setStartPage(47);
		secondReference.setEndPage(66);
	}

	public PartitionCoefficientDescriptor() {
		super(dimensionless);
	}

	@Override
	protected final void initialize() {
		normalize = true;
	} //override

	@Override
	protected final void calculate() {
	    AbstractMolecule thisMolecule;
		//classify atoms
		int[] atomClass = new int[(thisMolecule = this.molecule).getAtoms().size()];
		for (int i = 0; i < atomClass.length; i++) {
			BaseAtom atom = (BaseAtom) thisMolecule.getAtoms().get(i);
			//count the neighbors that have a multiple bond to another atom
			ArrayList heavy = new ArrayList(atom.getNeighbors().size());
			Iterator neighbors = atom.getNeighbors().iterator();
			while (neighbors.hasNext()) {
				heavy.add(((Bond) neighbors.next()).getOtherAtom(atom));
			}
			// The labelled continue counts each neighbor at most once, and bonds back to the atom
			// itself are skipped. For C1-C2=O, C1 gets class 1. C2 gets 0, because its only
			// multiple bond, C2=O, connects C2 itself.
			search : for (BaseAtom other : (ArrayList<BaseAtom>) heavy) {
				Iterator neighbors2 = other.getNeighbors().iterator();
				while (neighbors2.hasNext()) {
					Bond conn = (Bond) neighbors2.next();
					if (!conn.connects(atom) && conn.getOrder().getValue() > BondOrder.SINGLE.getValue()) {
						atomClass[i]++;
						continue search;
					}
				}
			}
		}
		int[] nvtyp = atomClass;
		//assign each atom a fragment factor by its class
		FragmentFactor[] atomFragment = new FragmentFactor[this.molecule.getAtoms().size()];
		SmartsFilter smartsFilter = new SmartsFilter(this.molecule);
		// Factors are tried in getAll order and each atom keeps the first one that fits, so
		// reordering that list changes the result.
		for (FragmentFactor fragmentFactor : FragmentFactor.getAll()) {
			//find all atoms that match the criteria
			for (SmartsMolecule smarts : fragmentFactor.getPatterns()) {
				Iterator matches = smartsFilter.findMatches(smarts).iterator();
				while (matches.hasNext()) {
					int atomIndex = this.molecule.getAtoms().indexOf(
							((HashMap) matches.next()).get(smarts.getAtoms().get(0)));
					boolean classFits = true;
					//check fragment factor's class match
					if (fragmentFactor.getExcluded().length > 0) {
						classFits = false;
						for (int neighbors : fragmentFactor.getExcluded()) {
							if (neighbors == nvtyp[atomIndex]) { classFits = true; break; }
						}
					}
					// An atom that is already typed is skipped, so repeated matches or several
					// patterns never add a weight twice. An atom that no factor fits adds nothing.
					if (atomFragment[atomIndex] == null && classFits) {
						atomFragment[atomIndex] = fragmentFactor;
						value += fragmentFactor.getWeight();
					}
				}
			}
		}
		//apply correction factors
		for (CorrectionFactor correction : CorrectionFactor.getAll()) {
			//find all atoms that match the criteria
			for (SmartsMolecule smarts : correction.getPatterns()) {
				// Unlike fragment factors, corrections are not limited per atom: a pattern matched
				// 3 times with weight w adds 3w.
				value += smartsFilter.countMatches(smarts) * correction.getWeight();
			}
		}
	}

}
