/*
 * A subgraph search that matches pattern atoms with a SMARTS atom comparator and bonds with a
 * contained-node comparator. Each mapping from the base search then drops every pattern atom
 * marked "smarts_discard".
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SmartsFilter extends SubgraphSearch {
	
	private static final BaseComparator firstFilter = new SmartsAtomComparator();
	private static final BaseComparator secondFilter = new ContainedNodeComparator();
	
	public SmartsFilter(AbstractMolecule target) {
		super(target);
		setNodeComparator(firstFilter);
		setEdgeComparator(secondFilter);
	}
	
	/** Every mapping of the pattern's atoms onto the target's, without the discarded atoms. */
	public final ArrayList<HashMap> findMatches(AbstractMolecule pattern) {
		return allMappingsWithSymmetry(pattern);
	}

	@Override
	public final ArrayList allMappingsWithSymmetry(AbstractMolecule molecule) {
		ArrayList mappings = super.allMappingsWithSymmetry(molecule);
		
		// The maps are changed in place, keyed by pattern atoms. The list returned is the one the
		// base search produced.
		for (HashMap map : (ArrayList<HashMap>)mappings) {
			BaseAtom key;
			
			for (BaseAtom atom : (ArrayList<BaseAtom>)molecule.getAtoms()) {
				key = atom;
				
				if (key.getAttributes().containsKey("smarts_discard")) {
					map.remove(key);
				}
			}
		}
		
		return mappings;
	}
}
