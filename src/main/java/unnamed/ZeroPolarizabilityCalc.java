package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

/**
 * Static polarizability as a sum of contributions from matched atom categories.
 */
public final class ZeroPolarizabilityCalc extends PropertyCalculator
{
	public final static Reference reference;
	final static ReferenceHelper referenceHelper;
	
	private final static Unit angstromCubed;
	
	static
	{
		// Setup reference
		reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
		ZeroPolarizabilityCalc.reference.addAuthor(new AuthorName("Young", "Kee", "Kang"));
		ZeroPolarizabilityCalc.reference.addAuthor(new AuthorName("Mu", "Shik", "Jhon"));
		ZeroPolarizabilityCalc.reference.setTitle("Additivity of Atomic Static Polarizabilities and Dispersion Coefficients");
		ZeroPolarizabilityCalc.reference.setJournal("Theoret. Chim. Acta");
		ZeroPolarizabilityCalc.reference.setYear(1982);
		ZeroPolarizabilityCalc.reference.setVolume(61);
		ZeroPolarizabilityCalc.reference.setStartPage(41);
		ZeroPolarizabilityCalc.reference.setEndPage(48);
		
		// Setup the reference helper
		referenceHelper = new ReferenceHelper();
		
		// Units
		angstromCubed = NonSI.ANGSTROM.pow(3);
	}
	
	/**
	 * Class constructor
	 */
	public ZeroPolarizabilityCalc()
	{
		super(ZeroPolarizabilityCalc.angstromCubed);
	}
	
	@Override
	protected final void initialize()
	{
		// Configuration
		this.copyMolecule = true;
		this.normalize = true;
	}
	
	@Override
	protected final void calculate()
	{
		// Match substructures
		SmartsFilter matcher = new SmartsFilter(this.molecule);
		
		// Crawl categories and bucket up any/all hits
		StaticPolarizability[] buckets = new StaticPolarizability[this.molecule.getAtoms().size()];
		for (StaticPolarizability category2 : StaticPolarizability.all())
		{
			// Match each constraint
			for (SmartsMolecule constraint : category2.getPatterns())
			{
				// Try for a match
				ArrayList matches = matcher.findMatches(constraint);
				for (Iterator match = matches.iterator(); match.hasNext();)
				{
					// Bucket each matched atom
					HashMap current = (HashMap)match.next();
					// Only the first atom of each pattern is bucketed and receives the category's
					// contribution.
					buckets[this.molecule.getAtoms().indexOf(current.get(constraint.getAtoms().get(0)))] = category2;
				}
			}
		}
		
		// Generate the total contribution
		for (StaticPolarizability bucket : buckets)
		{
			// Atoms that match no category add nothing to the total.
			if (bucket != null)
				this.value += bucket.getContribution();
		}
	}
}
