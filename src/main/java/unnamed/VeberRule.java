/*
 * Scores a molecule against three thresholds and adds one to value for each threshold it exceeds.
 * The counters and the polar surface area calculator are static and shared by all instances. The
 * static block fills in the bibliographic record that veberReference exposes.
 */
package unnamed;

public final class VeberRule extends IntegerPropertyCalculator
{
    public static final Reference veberReference = new Reference(ReferenceType.JOURNAL_ARTICLE);
    private static final RotatableBondCounter rotatableBondCounter = new RotatableBondCounter();
    private static final ElectronegativeAtomCounter hydrogenAcceptorCounter = new ElectronegativeAtomCounter();
    private static final PolarAtomCounter hydrogenDonorCounter = new PolarAtomCounter();
    private static final PolarSurfaceAreaDescriptor polarSurfaceAreaCalc = new PolarSurfaceAreaDescriptor();

    static
    {
        veberReference.addAuthor(new AuthorName("Daniel", "F", "Veber"));
        veberReference.addAuthor(new AuthorName("Stephen", "R", "Johnson"));
        veberReference.addAuthor(new AuthorName("Hung-Yuan", "Cheng"));
        veberReference.addAuthor(new AuthorName("Brian", "R", "Smith"));
        veberReference.addAuthor(new AuthorName("Keith", "W", "Ward"));
        veberReference.addAuthor(new AuthorName("Kenneth", "D", "Kopple"));
        veberReference.setTitle("Molecular Properties That Influence the Oral Bioavailability of Drug Candidates");
        veberReference.setJournal("J. Med. Chem.");
        veberReference.setYear(2002);
        veberReference.setVolume(45);
        veberReference.setStartPage(2615);
        veberReference.setEndPage(2623);
    }

    @Override
    protected final void initialize()
    {
    }

    @Override
    protected final void recalculate()
    {
        // Example: 11 rotatable bonds, a polar surface area of 90, and 5 donors plus 4 acceptors
        // add one, from the bond count only; value grows from whatever it holds on entry.
        if (rotatableBondCounter.computeFor(molecule) > 10)
        {
            value++;
        }
        if (polarSurfaceAreaCalc.calculate(molecule) > 140F)
        {
            value++;
        }
        if (hydrogenDonorCounter.computeFor(molecule) + hydrogenAcceptorCounter.computeFor(molecule) > 12)
        {
            value++;
        }
    }

}
