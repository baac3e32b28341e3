package unnamed;

import java.util.ArrayList;
import java.util.Random;

import javax.vecmath.Point2f;

/**
 * Not related to reference actions with external applications, but with an explcit citation to a paper,
 * the description of an original application. This class is able to layout the molecule, and it knows how to give
 * a citation for the algorithm.
 */
public final class ReferenceStructureLayout extends AbstractRingPlacer 
{
    
    /**
     * How to cite this application if it needs to express a reference.
     */
    public static final Reference layoutRings;
    
    private MoleculeGroups ringFinder;
    private RingLayout chainFinder;
    private RingRestraints templateSet;
    private StructureLayout pointLayouter;
    
    /**
     * Citation details of the layout algorithm.
     */
    static
    {
        layoutRings = new Reference(ReferenceType.JOURNAL_ARTICLE);
        layoutRings.addAuthor(new AuthorName("Erin", "T", "Holloway"));
        layoutRings.addAuthor(new AuthorName("Victor", "Lindqvist"));
        layoutRings.addAuthor(new AuthorName("Nora", "Castellan"));
        layoutRings.setTitle("2D Structure Depiction");
        layoutRings.setJournal("J. Chem. Inf. Model.");
        layoutRings.setYear(2006);
        layoutRings.setVolume(46);    // the J volume
        layoutRings.setStartPage(1107);  // the J start page
        layoutRings.setEndPage(1123);  // the J end page
    }
    
    /**
     * Random source for the layout attempts.
     */
    private static final Random random = new Random();
    
    
    /**
     * Constructs a new layout.
     * 
     * @param manager   the molecule manager
     */
    public ReferenceStructureLayout(DrawableMolecule manager)
    {
        // The molecule is stored even when it is null or has no atoms, but the layout helpers
        // below are then never built, so reset must not run the full layout in that case.
        super(manager);
        molecule = manager;
        
        if (manager == null || manager.getAtoms().isEmpty())
            return;
        
        // The helpers share one ring finder, so partitioning it in reset feeds the chain layout,
        // the restraints and the point layouter alike.
        ringFinder = new MoleculeGroups(manager);
        chainFinder = new RingLayout(manager, ringFinder);
        templateSet = new RingRestraints(manager, ringFinder);
        pointLayouter = new StructureLayout(manager, ringFinder, chainFinder, templateSet);
    }
    
    /**
     * Whether the rings are laid out from the ring templates; false leaves them to the geometry
     * of the layout alone.
     */
    public final void setLayoutRings(boolean templates)
    {
        if (chainFinder != null)
            chainFinder.setTemplates(templates);
    }
    
    /**
     * Lays out this molecule.
     */
    @Override
    protected final void reset()
    {
        if (ringFinder == null)
            return;
        
        // if we have a three atom molecule whose two bonds are too short to render comfortably, lay it out so that
        // its comfortable enough to be editd
        if (molecule.getAtoms().size() == 3 && molecule.getBondList().size() == 2 && ((DrawableBond) molecule.getBondList().get(0)).getLength() < 3.0F && ((DrawableBond) molecule.getBondList().get(1)).getLength() < 3.0F)
        {
            // Holds the two terminal atoms of the three-atom case. A bent chain has exactly one
            // atom with two neighbours, and that atom becomes the centre.
            final ArrayList<BaseAtom> remove = new ArrayList(2);
            BaseAtom center = null;
            
            for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms())
            {
                if (atom.getNeighbors().size() == 2)
                    center = atom;
                else    
                    remove.add(atom);
            }
            // The centre goes to the origin and the two ends are mirrored about the y axis.
            center.getPosition3D().set(0, 0, 0);
            // 210 degrees
            final float dx = (float) Math.cos(3.665191429188092) * AppSettings.bondsLength.value;
            final float dy = (float) Math.sin(3.665191429188092) * AppSettings.bondsLength.value;
            remove.get(0).getPosition3D().set(dx, -dy, 0);
            remove.get(1).getPosition3D().set(-dx, -dy, 0);
            
            // The three-atom case skips ring partitioning, scoring, arrow placement and charge
            // placement entirely.
            return;
        }
        
        // begin laying out
        ringFinder.partition();
        // Order matters: rings are partitioned first, chains are laid out on those rings, and
        // restraints are built before any random layout is attempted.
        chainFinder.layout();
        templateSet.buildRestraints();
        
        // hold the list with the valid layouts in here
        ArrayList<Point2f[]> layouts = new ArrayList();
        Point2f[] layout = null;
        double bestScore = Double.POSITIVE_INFINITY;
        // With a single group there is only one layout to try. Otherwise 100 random attempts are
        // made and the lowest-scoring one is kept.
        int maxAttempts = ringFinder.getTotalCount() == 1 ? 1 : 100;
        for (int i = 0; i < maxAttempts; i ++)
        {
            // get a new layout
            final Point2f[] newLayout = pointLayouter.layout(random);

            // score the layout by how closely its atoms crowd each other, weighted by the bond angles;
            // the lowest score wins
            double score = 0.0;
            // Every unordered atom pair adds 1/d², so close pairs dominate the score. For example,
            // a pair 0.5 apart adds 4, while a pair 2 apart adds 0.25.
            for(int j=0;j<newLayout.length;j++){
                    final Point2f atom1 = newLayout[j];
                    for(int k=j+1;k<newLayout.length;k++){
                            final Point2f atom2 = newLayout[k];
                            // The 0.0001 floor stops coincident atoms from dividing by zero.
                            // Dividing by each atom's bond-angle weight lowers the penalty for
                            // atoms with larger weights.
                            score += 1.0/Math.max(0.0001,Math.pow(atom1.distance(atom2),2.0))/
                                     pointLayouter.getBondAngles()[j]/
                                     pointLayouter.getBondAngles()[k];
                    }
            }
            // The null check makes the first attempt win even if its score is NaN or infinite.
            if(layout == null || score < bestScore){
                            layout = newLayout;
                            bestScore = score;
            }
        }
        
        // now iterate through each connection and see how well the layout aligns when rotated onto it
        int bestpoints = -1;
        // The layout is rotated about each bond's start atom so that bond lies on a preferred
        // direction. Rotations aligning the most bonds to the grid are collected as candidates.
        for (Bond bond : (ArrayList<Bond>) molecule.getBondList())
        {
            final Point2f[] copy = new Point2f[layout.length];
            int points = 0;
            // Layout indices follow the order of molecule.getAtoms(), so indexOf maps an atom to
            // its point.
            final Point2f beginning = layout[molecule.getAtoms().indexOf(bond.getFirstAtom())];

            // depending on the chain angle setting, get the delta angle using the 2nd point of the bond
            // (0.5235987755982988 is 30 degrees)
            double deltaAngle = AppSettings.cleanChainAngle.value == 180 ?
                     -GeometryUtils.directionAngle(beginning, layout[molecule.getAtoms().indexOf(bond.getSecondAtom())], 0, false) :
                     0.5235987755982988 - GeometryUtils.directionAngle(beginning, layout[molecule.getAtoms().indexOf(bond.getSecondAtom())], 0, false);

            // now copy the layout over by rotating each point
            for (int k = 0; k < copy.length; k ++)
            {
                final Point2f location = layout[k];
                final float dist = beginning.distance(location);
                final double dir = GeometryUtils.directionAngle(beginning, location, 0, false);
                // Each point keeps its distance from the pivot and gains deltaAngle, which is a
                // rigid rotation about the bond start.
                copy[k] = new Point2f(beginning.x + dist * (float) Math.cos(dir + deltaAngle), beginning.y + dist * (float) Math.sin(dir + deltaAngle));
            }
            
            // and now score this
            // 180, every 90 degree angle is one point
            if (AppSettings.cleanChainAngle.value == 180)
            {
                for (Bond bond2 : (ArrayList<Bond>) molecule.getBondList())
                {
                    // Taking the angle modulo π/2 gives zero only for axis-aligned bonds. The
                    // 0.0001 tolerance absorbs float rounding.
                    final double theta = GeometryUtils.directionAngle(copy[molecule.getAtoms().indexOf(bond2.getFirstAtom())], copy[molecule.getAtoms().indexOf(bond2.getSecondAtom())], 0, false) % 1.5707963267948966;
                    if (Math.abs(theta) < 0.0001 || Math.abs(Math.abs(theta) - 1.5707963267948966) < 0.0001)
                        points += 1;
                }
            }
            
            // otherwise, every 30 or 180 degree angle is one point, and else every 60-degree angle is two points
            else
            {
                for (Bond bond2 : (ArrayList<Bond>) molecule.getBondList())
                {
                    final double theta = GeometryUtils.directionAngle(copy[molecule.getAtoms().indexOf(bond2.getFirstAtom())], copy[molecule.getAtoms().indexOf(bond2.getSecondAtom())], 0, false);
                    // Multiples of 30° or 180° score one point. The 60° test is only reached when
                    // the 30° test fails, and since every multiple of 60° is also a multiple of
                    // 30°, that branch adds nothing in practice.
                    if (Math.abs(theta % 0.5235987755982988) < 0.0001 || Math.abs(theta % 0.5235987755982988 - 0.5235987755982988) < 0.0001 || Math.abs(theta % Math.PI) < 0.0001)
                        points += 1;
                    else if (Math.abs(theta % 1.0471975511965976) < 0.0001)
                        points += 2;
                }
            }
            
            // compare the scores
            if (points > bestpoints)
            {
                // A strictly better score drops all earlier candidates; an equal score adds to
                // them.
                layouts.clear();
                layouts.add(copy);
                bestpoints = points;
            }
            else if (points == bestpoints)
                layouts.add(copy);
        }
        
        // find which layout is the widest
        float maxWidth = -1;
        // Among tied candidates, the one with the greatest x extent is chosen. On equal width, the
        // first one wins.
        for (Point2f[] compare : layouts)
        {
            float xmin = Float.POSITIVE_INFINITY;
            float xmax = Float.NEGATIVE_INFINITY;
            for (Point2f point : compare)
            {
                xmin = Math.min(xmin, point.x);
                xmax = Math.max(xmax, point.x);
            }
            if (xmax - xmin > maxWidth)
            {
                maxWidth = xmax - xmin;
                layout = compare;
            }
        }
        
        // place all the points
        for (int k = 0; k < layout.length; k ++)
        {
            // The point at index k is written to the atom at index k, using the same ordering as
            // getAtoms().
            final Point2f pnt = layout[k];
            ((DrawableAtom) molecule.getAtoms().get(k)).getPosition3D().set(pnt.x, pnt.y, 0);;
        }
        
        // iterate through each atom pair and adjust it so that it doesn't sit on top of another atom
        for (int i = 0; i < molecule.getAtoms().size(); i ++)
        {
            for (int j = i + 1; j < molecule.getAtoms().size(); j ++)
            {
                final DrawableAtom a1 = (DrawableAtom) molecule.getAtoms().get(i);
                final DrawableAtom a2 = (DrawableAtom) molecule.getAtoms().get(j);
                // Atoms closer than 0.01 count as overlapping. Each one moves a third of a bond
                // length, opposite the centre of its largest neighbour gap.
                if (a1.getPosition3D().distance(a2.getPosition3D()) < 0.01)
                {

                    // they sit on top of one another, nudge the atoms away from ane ther by moving them away from the largest gap
                    final ArrayList<DrawableAtom> lis = new ArrayList(2);
                    lis.add(a1);
                    lis.add(a2);
                    final float parts = AppSettings.bondsLength.value / 3;
                    for (DrawableAtom a : lis)
                    {
                        final double[] gaps = GeometryUtils.findLargestGap(GeometryUtils.neighborAngles(a, false));
                        final double theta = gaps[0] + Math.PI;
                        // The y axis is subtracted because screen y grows downward, which matches
                        // the angle convention used in the layout.
                        a.moveTo(a.getPosition3D().x + parts * (float) Math.cos(theta), a.getPosition3D().y - parts * (float) Math.sin(theta));
                    }
                }
            }
        }
        
        // now place all the arrows and, for the time being, place 
        // the charges to the upper right of the atom
        for (DrawableAtom a : (ArrayList<DrawableAtom>) molecule.getAtoms())
        {
            final ArrayList<Arrow> arrows = a.getBonds();
            if (!arrows.isEmpty())
            {
                
                // figure out where arrows can go, either in the largest gap or in multiple gaps evenly split if they are all
                // the same size
                final double[] angles = GeometryUtils.neighborAngles(a, false);
                final double[] gaps = GeometryUtils.findLargestGap(angles);
                // When the largest gap equals 2π/n, all n gaps are equal, so the arrows are shared
                // between them instead of being crowded into one.
                if (angles.length > 1 && Math.abs(gaps[1] - 2 * Math.PI / angles.length) < 0.000001)
                {
                    // assign the arrows evenly to the multiple directions
                    final int arrowsPerSide = arrows.size() / angles.length;
                    // Extra arrows go one each to the first gaps. For example, 5 arrows around 2
                    // gaps gives 2 per side plus 1 extra, so the sides get 3 and 2.
                    int doubleUp = arrows.size() - arrowsPerSide * angles.length;
                    int arrowIndex = 0;
                    for (int k = 0; k < angles.length; k ++)
                    {
                        final int add = k < doubleUp ? 1 : 0;
                        // Dividing by count + 1 spaces the arrows evenly inside the gap without
                        // touching either bond.
                        final double gap = gaps[1] / (arrowsPerSide + add + 1);
                        double theta = angles[k] + gap;
                        for (int j = 0; j < arrowsPerSide + add; j ++)
                        {
                            final Arrow b = arrows.get(arrowIndex ++);
                            b.setPosition(a.getPosition3D().x + AppSettings.attributesDistance.value * (float) Math.cos(theta), a.getPosition3D().y - AppSettings.attributesDistance.value * (float) Math.sin(theta));
                            theta += gap;
                        }
                    }                    
                }
                else
                {
                    // put the arrows into a single break
                    final double gap = gaps[1] / (arrows.size() + 1);
                    // gaps[0] is treated as the middle of the gap, so the arrows start half a gap
                    // back and advance by equal steps.
                    double theta = gaps[0] - (gaps[1] / 2) + gap;
                    for (Arrow b : arrows)
                    {
                        b.setPosition(a.getPosition3D().x + AppSettings.attributesDistance.value * (float) Math.cos(theta), a.getPosition3D().y - AppSettings.attributesDistance.value * (float) Math.sin(theta));
                        theta += gap;
                    }
                }
            }
            
            // place the charges on the atoms
            if (a.getChargeLabel() != null)
                a.getChargeLabel().getPosition().set(a.getPosition3D().x + 10, a.getPosition3D().y - 10, 0);
            // The fixed 10-unit offsets place the charge above the atom, to its right here and to
            // its left in the next case.
            if (a.getStyleSymbol() != null)
                a.getStyleSymbol().getPosition().set(a.getPosition3D().x - 10, a.getPosition3D().y - 10, 0);
        }
    }
}
