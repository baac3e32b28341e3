package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import javax.vecmath.Point2f;

/**
 * Lays out the points of the chain, respecting a collection of restraints to keep the ring conformations, torsional angles, and ring centers
 * in mind.
 */
public class StructureLayout
{
    
    /**
     * The molecule whose points are getting laid out.
     */
    private DrawableMolecule molecule;
    
    /**
     * The chemical ring finder.
     */
    private MoleculeGroups ringFinder;
    
    /**
     * Handles layout of fragments between rings.
     */
    private RingLayout chainFinder;
    
    /**
     * The set of restraints guiding the drawing.
     */
    private RingRestraints templateSet;
    
    /**
     * The list of bond angles used by the rings in the last attempt to
     * construct a diagram for scoring.
     */
    private float[] bondAngles;
    
    /**
     * Constructs a new point layout engine.
     * @param molecule              the molecule to lay out for
     * @param ringFinder            the finder for rings
     * @param chainFinder           the finder for chains between/floating off rings
     * @param templateSet           the matcher for fragments in the molecule
     */
    protected StructureLayout(DrawableMolecule molecule, MoleculeGroups ringFinder, RingLayout chainFinder, RingRestraints templateSet)
    {
        this.molecule = molecule;
        this.ringFinder = ringFinder;
        this.chainFinder = chainFinder;
        this.templateSet = templateSet;
        
        // There is one bond-angle weight per atom, indexed like getAtoms(). It is reset to 1 at
        // the start of each layout and read by the scorer afterwards.
        bondAngles = new float[molecule.getAtoms().size()];
    }
    
    /**
     * Places the atoms in a random layout based off of the random number generator.
     * @param random                the random number generator
     * @return                      an array with positions for each atom
     */
    public final Point2f[] layout(Random random)
    {
        // initially clear the flag on all atoms
        for (DrawableAtom a : (ArrayList<DrawableAtom>) molecule.getAtoms())
            a.setSelected(false);
        
        // create an initialize the array witht he points here
        final Point2f[] points = new Point2f[molecule.getAtoms().size()];
        // Every point starts at the origin, and every weight starts at 1, which is neutral in the
        // score division.
        for (int i = 0; i < points.length; i ++)
        {
            points[i] = new Point2f();
            bondAngles[i] = 1;
        }
        
        // now do a floodfill
        final LinkedQueue queue = new LinkedQueue();
        final HashMap<DrawableAtom, DrawableBond> bondMap = new HashMap();
        // The flood fill repeats until the queue empties. When the queue is empty, a random atom's
        // group is seeded at its chain-layout position.
        do
        {
            // get the atoms to place and the angles to place them at
            ArrayList<DrawableAtom> toPlace;

            // just place a ring, in the case of no atoms on the queue
            if (queue.isEmpty()) 
            {
                // A random seed atom gives each attempt a different starting group, which is where
                // the variation between attempts comes from.
                toPlace = (ArrayList<DrawableAtom>) ringFinder.getAtomGroups().get(molecule.getAtoms().get(random.nextInt(molecule.getAtoms().size())));
                for (DrawableAtom a : toPlace)
                    points[molecule.getAtoms().indexOf(a)].set(chainFinder.getPosition(a));
            }

            // place atoms along a line
            else
            {
                // get the bond that was added
                DrawableAtom from, to;
                final DrawableBond firstBond = (DrawableBond) queue.remove();
                // The placed end of the bond is taken as the source; "to" is the atom still to be
                // placed.
                if (firstBond.getFirstAtom().isSelected())
                {
                    from = firstBond.getFirstAtom();
                    to = firstBond.getSecondAtom();
                }
                else
                {
                    from = firstBond.getSecondAtom();
                    to = firstBond.getFirstAtom();
                }
                // The bond each atom was reached by is recorded, so a later restraint on that atom
                // can line up with the incoming bond.
                bondMap.put(to, firstBond);

                // copy out the positions as controlled by the ring center
                toPlace = (ArrayList<DrawableAtom>) ringFinder.getAtomGroups().get(to);
                final Point2f[] toPlaceNew = new Point2f[toPlace.size()];
                final Point2f toPivot = new Point2f(chainFinder.getPosition(to));
                for (int i = 0; i < toPlace.size(); i ++)
                {
                    // Group coordinates are made relative to the target atom, so the group can be
                    // translated and rotated as a whole.
                    toPlaceNew[i] = new Point2f(chainFinder.getPosition((BaseAtom) toPlace.get(i)));
                    toPlaceNew[i].sub(toPivot);;
                }

                // find the initial angle to use in placing atoms, there are three potential upgrades as we try out upgrades to this initial angle; the first 
                // one is if we have a fragment that's attached to this atom, then we need to match up the torsional angle between the two; the second is to
                // use a torsional angle to keep the front part of the ring unrotated; the third is to mirror this ring to balance off
                // all the atoms in a different part of the ring, this mirroring is only random and dependent on the drawing's randomness
                double initialAngle = GeometryUtils.findLargestGap(neighbourAngles(from, points))[0];
                // initialAngle points from the source into free space, and exitAngle points out of
                // the group at the target atom.
                double exitAngle = GeometryUtils.findLargestGap(neighbourAnglesInRing(to, toPlace, toPlaceNew))[0];
                
                // look to see if this atom has a restraint and should be using it.
                ArrayList<MathUtil> restraints = templateSet.getRestraints(from);
                if (restraints != null && !restraints.isEmpty())
                {
                    // cull out the restraints that are already in use
                    final ArrayList<MathUtil> culled = new ArrayList(restraints.size());
                    for (MathUtil restraint : restraints)
                        if (!restraint.isFlag())
                            culled.add(restraint);
                    
                    // if we have any left, look to see if they overlap with any other atoms, and if not, use this one to place the exit:
                    if (!culled.isEmpty())
                    {
                        double exitAngleNew = initialAngle;
                        boolean useOld = false;
                        // If some restraints on the source are already used, the exit follows the
                        // incoming bond direction. If no incoming bond is known, the largest-gap
                        // angle stands for it, and the restraint turns it as well.
                        if (culled.size() != restraints.size())
                        {
                            // some of these restraints are in use, we need to match up whatever that is, find it and use that angle as the new angle
                            final Bond prior = (Bond) bondMap.get(from);
                            if (prior != null)
                                exitAngleNew = GeometryUtils.directionAngle(points[molecule.getAtoms().indexOf(prior.getOther(from))], points[molecule.getAtoms().indexOf(from)], 0, false);
                        }
                        
                        // pick one of the unused angles at random
                        MathUtil theta = culled.get(random.nextInt(culled.size()));
                        // Flags stop one restraint from being used twice within a layout. They are
                        // cleared by deactivateRestraints at the end.
                        theta.setFlag(true);
                        bondAngles[molecule.getAtoms().indexOf(to)] = theta.getWeight();
                        // Adding π minus the restraint value turns the incoming direction by that
                        // angle. For example, a 120° restraint turns by 60°.
                        exitAngleNew += (Math.PI - theta.getValue());
                        
                        // check this angle so that it doesn't point into anything
                        final Point2f test = new Point2f(points[molecule.getAtoms().indexOf(from)]);
                        test.x += AppSettings.bondsLength.value * Math.cos(exitAngleNew);
                        test.y -= AppSettings.bondsLength.value * Math.sin(exitAngleNew);
                        // If the restrained direction would land within 0.01 of an existing point,
                        // it is rejected and the gap angle is used instead.
                        for (Point2f point : points)
                            if (point.distance(test) < 0.01)
                                useOld = true;
                        if (!useOld)
                            initialAngle = exitAngleNew;
                    }
                }
                
                // find the initial placement of this atom, given an exit angle and an initial atom angle
                restraints = templateSet.getRestraints(to);
                
                // if the group has more than one atom and the target atom has a restraint, turn the exit angle by it
                if (toPlace.size() != 1 && (restraints != null && !restraints.isEmpty()))
                {
                    // cull out the restraints that are already in use
                    final ArrayList<MathUtil> culled = new ArrayList(restraints.size());
                    for (MathUtil restraint : restraints)
                        if (!restraint.isFlag())
                            culled.add(restraint);
                    
                    // if we have any left, then rotate build the rest of the ring off of them
                    if (!culled.isEmpty())
                    {
                        // pick one of the unused angles at random
                        final MathUtil theta = culled.get(random.nextInt(culled.size()));
                        theta.setFlag(true);
                        bondAngles[molecule.getAtoms().indexOf(to)] = theta.getWeight();
                        exitAngle += Math.PI - theta.getValue();
                    } 
                }
                
                // move the group so that the target atom sits one bond length from the source atom along the initial angle
                final Point2f placement = new Point2f(points[molecule.getAtoms().indexOf(from)]);
                // The y component is subtracted, which keeps screen y pointing downward to match
                // directionAngle.
                placement.x += AppSettings.bondsLength.value * Math.cos(initialAngle);
                placement.y -= AppSettings.bondsLength.value * Math.sin(initialAngle);
                for (Point2f n : toPlaceNew)
                    n.add(placement);
                
                // rotate the new points so that the initial atom located in the ring is rotated to be directed by the angle of the exit angle;
                // this is done so that atoms can be added to the ring and then rotated into the direction exit force by later restraints
                if (toPlace.size() > 1)
                {
                    // determine the appropriate angle to rotate by
                    double rotateTo = initialAngle - exitAngle + Math.PI;
                    
                    // rotate the group around the target atom so that its exit direction points back at the source atom
                    final Point2f pivot = new Point2f(toPlaceNew[toPlace.indexOf(to)]);
                    for (Point2f n : toPlaceNew)
                    {
                        final float dist = n.distance(pivot);
                        final double dir = GeometryUtils.directionAngle(pivot, n, 0, false);
                        final double endPoint = dir + rotateTo;
                        n.set(pivot.x + dist * (float) Math.cos(endPoint), pivot.y - dist * (float) Math.sin(endPoint));
                    }
                    
                    // at random, mirror the group across the line from the source atom to the pivot
                    if (random.nextInt(2) == 1)
                    {
                        // Mirroring reflects each point's angle about the source-to-pivot line
                        // while keeping its distance, so the target atom stays put.
                        final Point2f baseExit = points[molecule.getAtoms().indexOf(from)];
                        final double baseAngle = GeometryUtils.directionAngle(baseExit, pivot, 0, false);
                        for (Point2f n : toPlaceNew)
                        {
                            final double newTheta = baseAngle * 2 - GeometryUtils.directionAngle(baseExit, n, 0, false);
                            final float dist = baseExit.distance(n);
                            n.set(baseExit.x + dist * (float) Math.cos(newTheta), baseExit.y - dist * (float) Math.sin(newTheta));
                        }
                    }
                }
                
                // finally, copy the properties over to the apporpriate atoms
                for (DrawableAtom a : toPlace)
                    points[molecule.getAtoms().indexOf(a)] = toPlaceNew[toPlace.indexOf(a)];
            }
            
            // flag the placed atoms and queue the bonds to neighbours that are not flagged yet
            for (DrawableAtom a : toPlace)
                a.setSelected(true);
            for (DrawableAtom a : toPlace)
                for (Iterator iter = a.getNeighbors().iterator(); iter.hasNext();)
                {
                    Bond b = (Bond) iter.next();
                    // A bond is queued only when its other atom is not yet placed according to
                    // isSelected. The loop relies on that flag to stop.
                    if (!b.getOther(a).isSelected())
                        queue.offer((DrawableBond) b);
                }
        }
        while (!queue.isEmpty());
        
        // Restraint flags are cleared so the next attempt can reuse every restraint.
        templateSet.deactivateRestraints();
        // Atoms in groups the flood fill never reaches stay at the origin.
        return points;
    }
    
    /**
     * For a given atom, find all the atoms bonded to it within a ring in order, relative to some angle.
     * @param atom              the atom
     * @param organizedRing     the molecule to find neighbors in
     * @param points            the location of atoms
     * @return                  the angles, measured in radians between atoms
     */
    private static double[] neighbourAnglesInRing(DrawableAtom atom, ArrayList organizedRing, Point2f[] points)
    {
        final ArrayList<Double> list = new ArrayList();
        for (Iterator iter = atom.getNeighbors().iterator(); iter.hasNext();)
        {
            final Bond b = (Bond) iter.next();
            // Only neighbours inside the same group count. The angles are measured in group-local
            // coordinates.
            if (organizedRing.contains(b.getOther(atom)))
                list.add(GeometryUtils.directionAngle(points[organizedRing.indexOf(atom)], points[organizedRing.indexOf(b.getOther(atom))], 0, false));
        }
        
        // convert the vector into a primative double array
        final double[] ret = new double[list.size()];
        for (int i = 0; i < list.size(); i ++)
            ret[i] = list.get(i);
        // The angles are sorted in ascending order, as the gap search expects.
        Arrays.sort(ret);
        return ret;
    }
    
    /**
     * For a given atom, find all the angles of neighbors of that atom that are bonded to the atom.
     * @param atom              the atom
     * @param points            the location of those atoms
     * @return                  the angles, measured in radians between atoms
     */
    private double[] neighbourAngles(DrawableAtom atom, Point2f[] points)
    {
        final ArrayList<Double> list = new ArrayList();
        for (Iterator iter = atom.getNeighbors().iterator(); iter.hasNext();)
        {
            final Bond b = (Bond) iter.next();
            // Only neighbours that are already placed count, so the largest gap avoids existing
            // bonds.
            if (b.getOther(atom).isSelected())
                    list.add(GeometryUtils.directionAngle(points[molecule.getAtoms().indexOf(atom)], points[molecule.getAtoms().indexOf(b.getOther(atom))], 0, false));
        }
        
        // convert the vector into a primative double array
        final double[] ret = new double[list.size()];
        for (int i = 0; i < list.size(); i ++)
            ret[i] = list.get(i);
        Arrays.sort(ret);
        return ret;
    }
    
    /**
     * Gets the bond angle associated with each atom.
     * @return                  the bond angle for each atom
     */
    public final float[] getBondAngles()
    {
        // The array is returned directly, so it changes with every call to layout.
        return bondAngles;
    }

    /**
     * This constructor leaves all fields null, so layout cannot be used on an instance made this
     * way.
     */
    public StructureLayout() {}
    
    /**
     * Paints the drawable using the appropriate rendering hints.
     * @param g     the grpahics instance to paint onto
     * @param d     the drawable to paint
     */
    public static void paint(Graphics2D g, Drawable d)
    {
        // Hints change between passes: the body is drawn first, then the highlight with rendering
        // hints, then the labels with quality hints.
        d.drawBody(g);
        RenderUtils.applyRenderingHints(g);
        d.drawHighlight(g);
        RenderUtils.setQualityHints(g);
        d.drawLabels(g);
    }
    
    /**
     * @param d     the drawable to get the bounds of
     * @return      the rectangular bounds
     */
    public static Rectangle2D getBounds(Drawable d)
    {
        // Only the highlight is recorded, so the bounds are those of the highlight pass.
        final RecordingGraphics g = new RecordingGraphics();
        d.drawHighlight(g);
        return g.getBounds();
    }

    
    /**
     * Copies the styles of one drawable onto another
     * @param d1    the drawable to copy styles onto
     * @param d2    the drawable to copy data from
     */
    public static void copyStyles(Drawable d1, Drawable d2)
    {
        for (NamedItem item1 : (ArrayList<NamedItem>) d2.getChildren())
        {
            for (NamedItem item2 : (ArrayList<NamedItem>) d1.getChildren())
            {
                // get the options, if this is an option type set, then copy the options over
                if (item2.getClass() == item1.getClass() && item2.getName().equals(item1.getName()))
                    item2.copyFrom(item1);                
            }
        }
    }
    
    // The names the drawables reach these helpers under.
    public static void attach(Drawable d1, Drawable d2)
    {
        copyStyles(d1, d2);
    }

    public static Arrow findProperty(String name, Drawable drawable)
    {
        return findByName(name, drawable);
    }

    public static void removeProperty(String name, Drawable drawable)
    {
        removeByName(name, drawable);
    }

    public static Rectangle2D bounds(Drawable d)
    {
        return getBounds(d);
    }

    /**
     * Applies the styles that exist within a drawable to the matching secondary options.
     * @param d1    the drawable to transfer option styles from
     */
    public static void applyStyles(Drawable d1)
    {
        for (NamedItem item1 : (ArrayList<NamedItem>) d1.getChildren())
        {
            for (Iterator iter = AppSettings.secondaryOptions.iterator(); iter.hasNext();)
            {
                // get the options, if this is an option type set, then copy the options over
                final NamedItem item2 = (NamedItem) iter.next();
                // Matching secondary options are merged rather than replaced.
                if (item2.getClass() == item1.getClass() && item2.getName().equals(item1.getName()))
                    item2.copyFrom(item1);
            }
        }
    }
    
    /**
     * Finds an arrow by the given name.
     * @param name          the name to search for
     * @param drawable      the drawable to find arrows for
     * @return              the drawn arrow
     */
    public static Arrow findByName(String name, Drawable drawable)
    {
        for (Iterator iter = drawable.getBonds().iterator(); iter.hasNext();) 
        {
            final Arrow a = (Arrow) iter.next();
            if (a.getStoredName().equals(name))
                return a;
        }
        
        return null;
    }
    
    /**
     * Removes all of the arrows with the given name.
     * @param name          the name to search for
     * @param drawable      the drawable to find arrows for
     */
    public static void removeByName(String name, Drawable drawable)
    {
        // Stepping the index back after a removal keeps the loop from skipping the element that
        // shifts into slot i.
        for (int i = 0; i < drawable.getBonds().size(); i ++)
        {
            if (((Arrow) drawable.getBonds().get(i)).getStoredName().equals(name))
            {
                drawable.getBonds().remove(i);
                i --;
            }
        }
    }
}
