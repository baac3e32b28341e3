package unnamed;

import java.util.ArrayList;

import javax.measure.unit.Unit;

/**
 * Class for calculating the bioavailability score.
 * <p>
 * Based on calculations given in <A NAME="Martin 2005"> J. Med. Chem. 48, 2005, 3164-3170.
 * <p>
 * Anions are scored by their polar surface area, all other molecules by the number
 * of Lipinski Rule violations.
 */
public final class BioavailabilityScore extends PropertyCalculator {
	/**
	 * Reference literature for the bioavailability score.
	 */
	public static final Reference reference;
	private static final Unit unitOne;
	private static final PolarSurfaceAreaDescriptor polarSurface;
	private static final LipinskiRuleCounter lipinski;
		
	static {
		//Assign reference information
		reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
		reference.addAuthor(new AuthorName("Yvonne", "C", "Martin"));
		reference.setTitle("A Bioavailability Score");
		reference.setJournal("J. Med. Chem.");
		reference.setYear(2005);
		reference.setVolume(48);
		reference.setFirstPage(3164);
		reference.setLastPage(3170);

		//Unit of the descriptor
		unitOne = Unit.ONE;
		
		//Instantiate other inner classes
		polarSurface = new PolarSurfaceAreaDescriptor();
		lipinski = new LipinskiRuleCounter();
	}
	
	/**
	 * Assign some attributes.
	 */
	public BioavailabilityScore() {
		//Just assign some attributes
		super(unitOne);
	}

	@Override
	protected final void initialize() {}
	
	@SuppressWarnings("unchecked")
	@Override
	protected final void calculate() {
		//Total charge of the molecule
		float charge = 0.0F;
		
		//Count the charge
		for (BaseAtom a : (ArrayList<BaseAtom>)molecule.getAtoms()) 
			if (a.getCharge() != null) 
				charge += a.getCharge().getValue();
	
		//Anionic species
		if (charge < 0) {			
			float surface;
			
			//Get the polar surface area
			surface = polarSurface.calculate(molecule);
			
			//Calculate result
			if (surface <= 75) {
				value = (float)0.85;
			}
			else if (surface < 150) {
				value = (float)0.56; 
			}
			else {
				value = (float)0.11;
			}
		}
		//Neutral or cationic species
		else {
			//Get the rule count
			int rules = lipinski.countViolations(molecule);
			
			// Any violation count above one, two or four alike, gives the same lower score.
			if (rules <= 1) {
				value = (float)0.55;
			}
			else {
				value = (float)0.17;
			}
		}
	}
}
