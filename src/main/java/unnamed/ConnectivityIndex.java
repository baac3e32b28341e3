/*
 * Computes a molecular connectivity index for the molecule as a dimensionless value. With a path
 * length of zero, it adds one over the square root of each heavy atom's term. Otherwise it walks
 * every heavy-atom path with the given number of bonds and adds one over the square root of the
 * product of the terms along that path. A term is either the neighbour count minus hydrogen
 * neighbours or, when weighted, a valence-electron value taken from element data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import javax.measure.unit.Unit;

/**
 * A PropertyCalculator class for computing the Molecular Connectivity index. It
 * can be executed with optional arguments determining which connectivity index
 * should be computed.
 */
public final class ConnectivityIndex extends PropertyCalculator {

	/**
	 * Bibliographic reference for the book that defines the index, filled once in the static block
	 * below.
	 */
	public static final Reference reference;

	static {
		reference = new Reference(ReferenceType.BOOK);
		reference.addAuthor(new AuthorName("L", "B", "Kier"));
		reference.addAuthor(new AuthorName("L", "H", "Hall"));
		reference.setTitle("Molecular Connectivity in Structure-Activity Analysis");
		reference.setPublisher("Wiley");
		reference.setPlace("New York");
		reference.setYear(1986);
	}
	
	private static final Unit unit8;
	private boolean weighted;
	/**
	 * Number of bonds in each counted path; zero selects the per-atom sum instead.
	 */
	private int pathLength;
	
	static {
		unit8 = Unit.ONE;
	}

	{
		weighted = false;
		pathLength = 0;
	}
	
	public ConnectivityIndex() {
		super(unit8);
	}
	
	public ConnectivityIndex(int pathLength, boolean weighted) {
		this();
		this.pathLength = pathLength;
		this.weighted = weighted;
	}
	
	@Override
	protected final void initialize() {
	}
	
	/**
	 * Gives the count of bonded neighbours minus hydrogen neighbours, so a carbon with four
	 * neighbours, three of them hydrogen, gives 1.
	 */
	private static int connectivityTerm(BaseAtom atom1) {
		return atom1.getNeighbors().size() - atom1.countHydrogenNeighbors();
	}

	private static float weightedTerm(BaseAtom atom1) {
		Element2 element1 = ElementProperties.elementRadii
				.get(atom1.getSymbol());
		int i = 0;
		int as[] = element1.getShellElectrons();
		int j = 0;
		int k = as.length;

		// take the last non-empty shell before the first empty one
		do {
			if (j >= k)
				break;
			int s = as[j];
			if (s <= 0)
				break;
			i = s;
			j++;
		} while (true);
		// Takes the outer electrons less attached hydrogens, divided for elements past fluorine by
		// atomic number minus those electrons minus one; shells {2, 8, 6}, atomic number 16 and no
		// hydrogens give 6 / 9.
		float f = (float) i - atom1.getTotalHydrogens();
		if (element1.getIndex() > Element2.FLUORINE.getIndex())
			f = f / ((float) element1.getAtomicNumber() - (float) i - 1.0F);
		return f;
	}
	
	@Override
	protected final void calculate() {
		if (pathLength == 0) {
			for (BaseAtom baseatom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
				if (!baseatom.getSymbol().equals(
						Element2.HYDROGEN.getSymbol()))
					value += 1.0D / Math
							.sqrt((double) (weighted ? weightedTerm(baseatom)
									: connectivityTerm(baseatom)));
			}

		} else {
			float weights[] = new float[molecule.getAtoms().size()];
			for (int i = 0; i < molecule.getAtoms().size(); i++) {
				BaseAtom atom1 = (BaseAtom) molecule.getAtoms().get(i);
				// Each atom's index is overwritten with its list position, so weights can be
				// looked up by index and the two ends of a path compared.
				atom1.setIndex(i);
				weights[i] = weighted ? weightedTerm(atom1)
						: connectivityTerm(atom1);
			}

			// breadth-first walk over heavy-atom paths; each path of the
			// requested length is counted once, from its lower-index end
			for (int k = 0; k < molecule.getAtoms().size(); k++) {
				BaseAtom atom2 = (BaseAtom) molecule.getAtoms().get(k);
				if (!atom2.getSymbol().equals(
						Element2.HYDROGEN.getSymbol())) {
					LinkedQueue paths;
					paths = new LinkedQueue();
					ArrayList<BaseAtom> arraylist;
					(arraylist = new ArrayList<BaseAtom>(1)).add(atom2);
					paths.offer(arraylist);
					while (!paths.isEmpty()) {
						ArrayList<BaseAtom> path = (ArrayList<BaseAtom>) paths.remove();
						BaseAtom tail = path.get(path.size() - 1);
						for (Bond bond : tail.getNeighbors()) {
							BaseAtom other = bond.getOtherAtom(tail);
							// Hydrogens and atoms already on the path are skipped, so a path never
							// revisits an atom and a ring stops the walk.
							if (!other.getSymbol().equals(
									Element2.HYDROGEN.getSymbol())
									&& !path.contains(other)) {
								ArrayList<BaseAtom> nextPath;
								(nextPath = new ArrayList<BaseAtom>(
										path.size() + 1)).addAll(path);
								nextPath.add(other);
								// A path of pathLength bonds holds pathLength + 1 atoms; shorter
								// paths go back on the queue to grow.
								if (nextPath.size() == pathLength + 1) {
									// Atoms 0-1-2 and 2-1-0 form the same path, and only the first
									// passes this test.
									if (nextPath.get(0)
											.getIndex() < other.getIndex()) {
										float mult = 1.0F;
										for (BaseAtom atom4 : nextPath)
											mult *= weights[atom4.getIndex()];

										// Terms of 1, 2 and 1 give 1 / sqrt(2) ≈ 0.707.
										value += 1.0D / Math.sqrt(mult);
									}
								} else {
									ArrayList<BaseAtom> newPath = nextPath;
									paths.offer(newPath);
								}
							}
						}

					}
				}
			}

		}
	}
}
