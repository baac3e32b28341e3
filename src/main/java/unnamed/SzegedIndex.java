package unnamed;

import java.util.ArrayList;

/**
 * Calculate the Szeged Index.
 * <p>
 * Given in <A NAME="Khadikar 1995"> J. Chem. Inf. Comput. Sci. 35, 1995, 547-550.
 * 
 * The Szeged Index is defined as:
 * 
 * Sz = sum_e(e) [n1_u(e) * n2_v(e)]
 * 
 * where n1_u(e) and n2_v(e) are the number of vertices closer to the u/v vertices, 
 * respectively, where u and v are on the same edge.
 */
public final class SzegedIndex extends IntegerPropertyCalculator {
	/**
	 * Reference literature for the Szeged index.
	 */
	public static final Reference reference;
	/**
	 * Built once and shared by every instance, so it must hold no per-molecule state between
	 * calls.
	 */
	private static final DistanceMatrixCalculator distanceCalculator;
	
	static {
		//Assign reference information
		reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
		reference.addAuthor(new AuthorName("Padmakar", "V", "Khadikar"));
		reference.addAuthor(new AuthorName("Narayan", "V", "Deshpande"));
		reference.addAuthor(new AuthorName("Prabhakar", "P", "Kale"));
		reference.addAuthor(new AuthorName("Andrey", "Dobrynin"));
		reference.addAuthor(new AuthorName("Ivan", "Gutman"));
		// The code point 246 is written through a char cast so the source file stays ASCII
		// regardless of its encoding.
		reference.addAuthor(new AuthorName("Gyula", "D" + Character.toString((char)246) + "m" + Character.toString((char)246) + "t" + Character.toString((char)246) + "r"));
		reference.setTitle("The Szeged Index and an Analogy with the Wiener Index");
		reference.setJournal("J. Chem. Inf. Comput. Sci.");
		reference.setYear(1995);
		reference.setVolume(35);
		reference.setFirstPage(547);
		reference.setLastPage(550);
		
		//Instantiate other inner classes
		distanceCalculator = new DistanceMatrixCalculator();
	}
	
	@Override
	protected final void initialize() {}

	@Override
	@SuppressWarnings("unchecked")
	protected final void recalculate() {			
		//Calculate the distance matrix
		DistanceMatrix distindx = distanceCalculator.calculate(molecule);
		
		//Initialize other things
		int n2_u, n2_v;
		// Atom indexes from indexOf must match the row and column order of the distance matrix, so
		// both use the same getAtoms list.
		int atomcount = molecule.getAtoms().size();
		
		//Main loop; sum over all edges
		for (Bond e : (ArrayList<Bond>)molecule.getBondList()) {
			//Reset counters
			n2_u = 0;
			n2_v = 0;
			
			//Get the atom indexes for this edge
			int u = molecule.getAtoms().indexOf(e.getAtom1());
			int v = molecule.getAtoms().indexOf(e.getAtom2());
			
			//Loop through all atoms
			for (int i = 0; i < atomcount; i++) {
				//Get vertices closer to one vertex vs the other
				if (distindx.get(i, u) != distindx.get(i, v)) {
					if (distindx.get(i, u) < distindx.get(i, v)) 
						n2_u++;
					else 
						n2_v++;
				}
			}

			//Add to index
			value += (n2_u * n2_v);
		}
	}
}
