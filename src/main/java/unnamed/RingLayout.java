/*
 * Computes 2D coordinates for the ring atoms of a molecule and stores them in a private array that
 * runs parallel to the molecule's atom list. layout() first splits each ring group into fused ring
 * groups and starts from the group with the fewest outside ring neighbours. It then moves from
 * group to group, placing each one relative to atoms that earlier groups already placed. Single
 * rings come from macrocycle templates or a regular polygon; fused systems come from topology
 * templates or a distance-geometry embedding refined by BFGS. Atom and ring selected flags serve
 * as the shared "already placed" marker during that walk, and results are read back through
 * getPosition.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector2f;

public final class RingLayout {
    /**
     * Molecule whose atom list fixes the slot of every entry in positions; any atom passed to the
     * position methods must belong to it.
     */
    private final DrawableMolecule mol;
    /**
     * One mutable point per atom, in the order of mol.getAtoms(); every slot starts at (0,0) and
     * keeps that value until something places the atom.
     */
    private final Point2f[] positions;
    /**
     * Supplies the ring groups walked by layout(), plus the atom lists and bonds used by
     * layoutRingAtoms and layoutChains.
     */
    private final MoleculeGroups ringSystem;
    /** Whether ring coordinates are first looked up in the ring template files. */
    private boolean templates = true;

    /**
     * The array is sized from the atom count at construction, so atoms added to mol later have no
     * slot. Each slot gets its own Point2f because setPosition updates the stored object in place
     * rather than replacing it.
     */
    protected RingLayout(DrawableMolecule mol, MoleculeGroups ringSystem) {
        this.mol = mol;
        this.ringSystem = ringSystem;
        positions = new Point2f[mol.getAtoms().size()];
        for(int i=0; i<positions.length; i++)
            positions[i] = new Point2f();
    }

    /** False lays every ring out without the template files. */
    final void setTemplates(boolean templates) {
        // Read only when layout() runs, so it must be set before that call to have any effect.
        this.templates = templates;
    }

    /**
     * Finds the slot by a linear indexOf search in mol's atom list; an atom missing from the list
     * gives -1, and the array access then throws.
     */
    private void setPosition(BaseAtom atom, float x, float y) {
        positions[mol.getAtoms().indexOf(atom)].set(x, y);
    }

    /**
     * Returns the stored point itself, not a copy, so later setPosition calls change what a caller
     * holds; layout() wraps it in new Point2f wherever it must keep an earlier value.
     */
    public final Point2f getPosition(BaseAtom atom) {
        return positions[mol.getAtoms().indexOf(atom)];
    }

    /**
     * Handles each ring group of ringSystem on its own, in three phases: partition into fused ring
     * groups, choose a starting group, then place groups one after another. Each next group is
     * chosen because it shares an atom with groups already placed. previousRing names the group
     * placed just before the current one; the current group is attached to it and scored against
     * it. Chain atoms and bonds are positioned after all ring groups.
     */
    public final void layout() {
        for(ArrayList<RingShape> ringGroup : ringSystem.getRings()) {
            // divide the ring group into fused ring groups
            /* ****************************************************************
             * fused rings
             * ************************************************************** */
            ArrayList<ArrayList<RingShape>> fusedRingGroups = new ArrayList<>();
            // Clears flags so that during the partition below, selected means "already visited";
            // flags left over from an earlier group would otherwise block rings.
            for(RingShape ring : ringGroup) {
                ring.setSelected(false);
                for(BaseAtom atom2 : ring.getAtoms())
                    atom2.setSelected(false);
            }
            // A breadth-first search from each unvisited ring collects one fused ring group.
            for(RingShape ring : ringGroup) {
                if(!ring.isSelected()) {
                    ArrayList<RingShape> fusedRingGroup = new ArrayList<>();
                    LinkedQueue<RingShape> queue = new LinkedQueue<>();
                    queue.offer(ring);
                    ring.setSelected(true);
                    while(!queue.isEmpty()) {
                        RingShape ring2 = queue.remove();
                        fusedRingGroup.add(ring2);
                        // For each dequeued ring, once and many track how many of its atoms a
                        // neighbouring ring shares. A ring seen at one atom is only noted. A
                        // second shared atom, which means a shared bond, pulls that ring into the
                        // group.
                        ArrayList<RingShape> once = new ArrayList<>();
                        ArrayList<RingShape> many = new ArrayList<>();
                        for(BaseAtom atom : ring2.getAtoms()) {
                            for(RingShape ring3 : atom.getRings()) {
                                if(!ring3.isSelected()) {
                                    // A ring reached through an atom that belongs to more than two
                                    // rings joins at once. So two rings that meet at a single atom
                                    // stay in separate groups unless that atom lies in three or
                                    // more rings.
                                    if(atom.getRings().size() > 2) {
                                        queue.offer(ring3);
                                        ring3.setSelected(true);
                                    } else if(many.contains(ring3)) {
                                        queue.offer(ring3);
                                        ring3.setSelected(true);
                                    } else if(once.contains(ring3)) {
                                        once.remove(ring3);
                                        many.add(ring3);
                                        queue.offer(ring3);
                                        ring3.setSelected(true);
                                    } else
                                        once.add(ring3);
                                }
                            }
                        }
                    }
                    fusedRingGroups.add(fusedRingGroup);
                }
            }

            // get the fused ring group with the least number of connections
            ArrayList<RingShape> topFusedRingGroup = null;
            // The comparison is strict, so on a tie the earliest group wins. With no groups at
            // all, topFusedRingGroup stays null and the placement loop below does not run.
            int leastEdges = Integer.MAX_VALUE;
            for(ArrayList<RingShape> fusedRingGroup : fusedRingGroups) {
                // Edge rings are rings outside this group that share any atom with it; each one is
                // counted once, however many atoms it shares.
                ArrayList<RingShape> edgeRings = new ArrayList<>();
                for(RingShape ring : fusedRingGroup) {
                    // Also clears the ring flags set during partitioning. From here on, selected
                    // marks rings and atoms that are already placed; the atom flags are still
                    // clear from the earlier reset.
                    ring.setSelected(false);
                    for(BaseAtom atom : ring.getAtoms()) {
                        for(RingShape ring2 : atom.getRings()) {
                            if(ring2 != ring && !fusedRingGroup.contains(ring2)) {
                                if(!edgeRings.contains(ring2))
                                  edgeRings.add(ring2);
                            }
                        }
                    }
                }
                if(edgeRings.size() < leastEdges) {
                    leastEdges = edgeRings.size();
                    topFusedRingGroup = fusedRingGroup;
                }
            }

            // sort the fused ring groups by their connections
            ArrayList<RingShape> previousRing = null;
            // Placed groups in the order they were laid out; the fallback search for a next group
            // walks this list.
            ArrayList<ArrayList<RingShape>> orderedFusedRingGroups = new ArrayList<>(fusedRingGroups.size());
            // Each pass lays out topFusedRingGroup and then picks the next group. When no
            // remaining group shares an atom with a placed one, topFusedRingGroup still points at
            // a placed group, which is no longer in fusedRingGroups, and the loop ends.
            while(!fusedRingGroups.isEmpty() && fusedRingGroups.contains(topFusedRingGroup)) {
                fusedRingGroups.remove(topFusedRingGroup);
                orderedFusedRingGroups.add(topFusedRingGroup);

                // examine previous fused ring group (if any) and layout this fused ring group
                boolean layoutRing = false;
                if(topFusedRingGroup.size() == 1) {
                    // Number of leading atoms in the reordered list that an earlier group already
                    // placed: 0 for the first ring, 1 for a single shared atom, 2 for a shared
                    // bond. Those atoms keep their positions.
                    int startAtom = 0;
                    float[][] coordinates = null;
                    // True when the coordinates are a generated regular polygon rather than a
                    // template; it changes the angle used for a single-atom join.
                    boolean polygon = false;
                    // case 1: it is a single ring
                    RingShape ring = topFusedRingGroup.get(0);
                    ring.setSelected(true);
                    // try to load coordinates from the template files
                    if(templates && ring.getBonds().size() >= 12 && ring.getBonds().size() <= 100) {
                        int ringSize = ring.getBonds().size();
                        if(ringSize % 2 == 1)
                            ringSize++;
                        try {
                            SDFileIO io = new SDFileIO();
                            InputStream in = CanvasRenderer.getResourceStream("materials/templates/ccg/macrocycles/" + ringSize + ".sdf");
                            BufferedInputStream inStream = new BufferedInputStream(in);
                            InputStreamReader reader = new InputStreamReader(inStream);
                            // The boolean argument and the label are passed to the reader as
                            // given; only the molecules it collects are used below.
                            io.read(new TokenReader(new BufferedReader(reader), "CCG Ring Templates"), true);
                            reader.close();
                            inStream.close();
                            in.close();
                            // Only the first molecule in the file is used as the template.
                            DrawableMolecule template = (DrawableMolecule) io.getMolecules().get(0);
                            float[][] templateCoordinates = new float[ring.getBonds().size()][2];
                            // Walks the template cycle from its first atom. At each step it moves
                            // to the neighbour that is not the atom just left and records x and y
                            // of the 3D position. The number of steps is the real ring's bond
                            // count, not the template's atom count.
                            BaseAtom previous = null;
                            BaseAtom first = (BaseAtom) template.getAtoms().get(0);
                            BaseAtom cursor = first;
                            for(int i=0; i<templateCoordinates.length; i++) {
                                templateCoordinates[i][0] = cursor.getPosition3D().x;
                                templateCoordinates[i][1] = cursor.getPosition3D().y;
                                for(Bond b : cursor.getNeighbors()) {
                                    BaseAtom next = b.getOtherAtom(cursor);
                                    if(next != previous) {
                                        previous = cursor;
                                        cursor = next;
                                        break;
                                    }
                                }
                            }
                            // Slides the ring's atom order around the template cycle. For each
                            // offset it sums the distances from the template centroid to the
                            // template points that would receive non-carbon atoms, leaving the
                            // last ring atom unscored. The smallest sum wins, so heteroatoms go to
                            // template points near the centre; an all-carbon ring scores 0
                            // everywhere and keeps offset 0.
                            Point2f centroid = template.centerPoint(false);
                            double smallestRmsd = Double.POSITIVE_INFINITY;
                            int closestOffset = 0;
                            ArrayList<BaseAtom> ringAtoms = new ArrayList<>(ring.getAtoms().size());
                            for(BaseAtom atom : ring.getAtoms())
                                ringAtoms.add(atom);
                            for(int offset=0; offset<templateCoordinates.length; offset++) {
                                double rmsd = 0.0;
                                for(int i=0; i<templateCoordinates.length-1; i++) {
                                    int i2 = i + offset;
                                    if(i2 >= templateCoordinates.length)
                                        i2 -= templateCoordinates.length;
                                    if(!ringAtoms.get(i).getSymbol().equals(Element2.CARBON.getSymbol())) {
                                        Point2f template_i = new Point2f(templateCoordinates[i2][0], templateCoordinates[i2][1]);
                                        rmsd += centroid.distance(template_i);
                                    }
                                }
                                if(rmsd < smallestRmsd) {
                                    smallestRmsd = rmsd;
                                    closestOffset = offset;
                                }
                            }
                            // Rotates the template coordinates by the chosen offset so that
                            // coordinates[i] belongs to ring atom i.
                            coordinates = new float[templateCoordinates.length][2];
                            for(int i=0; i<coordinates.length; i++) {
                                int i2 = i + closestOffset;
                                if(i2 >= templateCoordinates.length)
                                    i2 -= templateCoordinates.length;
                                coordinates[i][0] = templateCoordinates[i2][0];
                                coordinates[i][1] = templateCoordinates[i2][1];
                            }
                        } catch (FileNotFoundException ex) {
                            // A read failure is printed and leaves coordinates null, so the
                            // regular polygon below is used instead.
                            ex.printStackTrace();
                        } catch (NullFileWriteException ex) {
                            ex.printStackTrace();
                        } catch (FileNameError ex) {
                            ex.printStackTrace();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    // generate coordinates
                    if(coordinates == null) {
                        // Radius of a regular n-gon whose side is the bond length, L / (2
                        // sin(pi/n)), centred at the origin. For a hexagon, sin(pi/6) = 0.5, so
                        // the radius equals L.
                        coordinates = GeometryUtils.ringCoordinates(ring.getBonds().size(), (float)(AppSettings.bondsLength.value / 2f / Math.sin(Math.PI / ring.getBonds().size())), new Point2f(0, 0), 0.0, false);
                        polygon = true;
                    }
                    // A copy, so the rotation below reorders only this list and not the ring's own
                    // atom collection.
                    ArrayList<BaseAtom> atoms = new ArrayList<>(ring.getAtoms());
                    // With no previous group this is the first ring of the walk, and it keeps the
                    // coordinates as generated or loaded.
                    if(previousRing != null) {
                        // figure out which atoms to rotate
                        int selected = 0;
                        // Counts atoms that earlier groups have already placed; this tells a
                        // shared bond apart from a single shared atom.
                        for(BaseAtom atom : atoms) {
                            if(atom.isSelected())
                                selected++;
                        }
                        if(selected == 1)
                            startAtom = 1;
                        else
                            startAtom = 2;
                        // Rotates the atom list until the first atom is placed and, unless exactly
                        // one atom is shared, the second atom is placed too. Ring order is kept,
                        // so coordinates[0] and coordinates[1] pair with the junction atoms.
                        while(!atoms.get(0).isSelected() || selected != 1 && !atoms.get(1).isSelected())
                            atoms.add(atoms.remove(0));
                        // Copies the placed point because anchor is modified next. Shifts every
                        // coordinate so that coordinates[0] lands exactly on the junction atom.
                        Point2f anchor = new Point2f(getPosition(atoms.get(0)));
                        anchor.x -= coordinates[0][0];
                        anchor.y -= coordinates[0][1];
                        for(int i=0; i<coordinates.length; i++) {
                            coordinates[i][0] += anchor.x;
                            coordinates[i][1] += anchor.y;
                        }
                        // calculate angles to rotate
                        Point2f position = new Point2f(coordinates[0][0], coordinates[0][1]);
                        // targetAngle is the direction from the junction atom to the second placed
                        // atom, and currentAngle is the same direction in the new coordinates.
                        // Their difference turns the new ring onto the shared bond.
                        double targetAngle = GeometryUtils.directionAngle(position, getPosition(atoms.get(1)), 0, false);
                        double currentAngle = GeometryUtils.directionAngle(position, new Point2f(coordinates[1][0], coordinates[1][1]), 0, false);
                        // With one shared atom there is no second point to aim at. The target
                        // becomes the first value from findLargestGap over the junction atom's
                        // bond directions in its ring of the previous group. A generated polygon
                        // is then turned back by half its interior angle, (pi - 2pi/n)/2, which is
                        // pi/3 for a hexagon.
                        if(selected == 1) {
                            RingShape previousFusedRing = null;
                            for(RingShape ring2 : previousRing) {
                                if(ring2.getAtoms().contains(atoms.get(0))) {
                                    previousFusedRing = ring2;
                                    break;
                                }
                            }
                            targetAngle = GeometryUtils.findLargestGap(getAngles(atoms.get(0), previousFusedRing))[0];
                            if(polygon)
                                targetAngle -= (Math.PI  - 2 * Math.PI / ring.getBonds().size()) / 2;
                        }
                        double rotationAngle = targetAngle - currentAngle;
                        // calculate new coordinates for this ring
                        float[][] coordinates2 = new float[coordinates.length][2];
                        // Rotates each free atom about the junction atom by rotationAngle. In this
                        // class, y is always rebuilt as minus the sine of a directionAngle value.
                        for(int i=startAtom; i<coordinates.length; i++) {
                            Point2f position2 = new Point2f(coordinates[i][0], coordinates[i][1]);
                            float distFromRotationAnchor = position.distance(position2);
                            double angle = GeometryUtils.directionAngle(position, position2, 0, false);
                            double rotatedAngle = angle + rotationAngle;
                            coordinates[i][0] = position.x + (float)(distFromRotationAnchor * Math.cos(rotatedAngle));
                            coordinates[i][1] = position.y - (float)(distFromRotationAnchor * Math.sin(rotatedAngle));
                            // calculate the reflection over the previous ring
                            double angle2 = GeometryUtils.directionAngle(position, new Point2f(coordinates[i][0], coordinates[i][1]), 0, false);
                            double reflectedAngle = 2 * targetAngle - angle2;
                            double distFromReflectionAnchor = position.distance(new Point2f(coordinates[i][0], coordinates[i][1]));
                            coordinates2[i][0] = (float)(position.x + Math.cos(reflectedAngle) * distFromReflectionAnchor);
                            coordinates2[i][1] = (float)(position.y - Math.sin(reflectedAngle) * distFromReflectionAnchor);
                        }
                        // keep the orientation that lies farther from the previous fused rings
                        double score = 0, score2 = 0;
                        for(int i=startAtom; i<coordinates.length; i++) {
                            Point2f p1 = new Point2f(coordinates[i][0], coordinates[i][1]);
                            Point2f p2 = new Point2f(coordinates2[i][0], coordinates2[i][1]);
                            for(RingShape ring2 : previousRing) {
                                for(BaseAtom atom : ring2.getAtoms()) {
                                    Point2f pp = getPosition(atom);
                                    score += pp.distance(p1);
                                    score2 += pp.distance(p2);
                                }
                            }
                        }
                        if(score2 > score)
                            coordinates = coordinates2;
                    }
                    // apply coordinates
                    for(int i=startAtom; i<atoms.size(); i++) {
                        atoms.get(i).setSelected(true);
                        setPosition(atoms.get(i), coordinates[i][0], coordinates[i][1]);
                        if(!layoutRing && atoms.get(i).getRings().size() > 1) {
                            for(RingShape ring2: atoms.get(i).getRings()) {
                                if(ring2 != ring) {
                                    for(ArrayList<RingShape> fusedRingGroup2 : fusedRingGroups) {
                                        if(fusedRingGroup2.contains(ring2)) {
                                            previousRing = topFusedRingGroup;
                                            topFusedRingGroup = fusedRingGroup2;
                                            layoutRing = true;
                                            break;
                                        }
                                    }
                                    if(layoutRing)
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    // case 2: it is a fused ring system
                    ArrayList<DrawableAtom> atoms = new ArrayList<>();
                    ArrayList<DrawableAtom> fixedAtoms = new ArrayList<>(2);
                    for(RingShape ring : topFusedRingGroup) {
                        ring.setSelected(true);
                        for(BaseAtom atom : ring.getAtoms()) {
                            if(!atoms.contains(atom))
                                atoms.add((DrawableAtom)atom);
                        }
                    }
                    DrawableMolecule subMol;
                    // Renumbers the real atoms 0..n-1, replacing any index they had. These indices
                    // are the only link the code below uses between the copied submolecule, the
                    // template match and the real atoms.
                    for(int i=0; i<atoms.size(); i++) {
                        atoms.get(i).setIndex(i);
                    }
                    subMol = mol.copySelection(atoms);
                    subMol.update();
                    // flatten all element symbols to carbon
                    for(DrawableAtom atom : (ArrayList<DrawableAtom>) subMol.getAtoms()) {
                        atom.setSymbol(Element2.CARBON.getSymbol());
                        atom.setCharge(0);
                        atom.setSymbolStyle(RadicalType.NONE);
                        atom.setDefaultIndex(-1);
                    }
                    // flatten all bond orders to single
                    for(DrawableBond bond : (ArrayList<DrawableBond>) subMol.getBondList())
                        bond.setType(BondOrder.SINGLE);
                    boolean customRing = true;
                    try {
                        SDFileIO io = new SDFileIO();
                        // The template file is named by the atom count and bond count of the fused
                        // system; naphthalene's 10 atoms and 11 bonds would read 10_11.sdf. With
                        // templates off the stream is null and the embedding below is used.
                        int sides = subMol.getAtoms().size();
                        int linkages = subMol.getBondList().size();
                        InputStream in = !templates ? null : CanvasRenderer.getResourceStream("materials/templates/ccg/fused/" + sides + "_" + linkages + ".sdf");
                        // example: materials/templates/ccg/fused/4_5.sdf
                        if(in != null) {
                            BufferedInputStream inStream = new BufferedInputStream(in);
                            InputStreamReader reader = new InputStreamReader(inStream);
                            io.read(new TokenReader(new BufferedReader(reader), "CCG Ring Templates"), true);
                            reader.close();
                            inStream.close();
                            in.close();
                            // Takes the first template that has the same number of groups and
                            // whose graph matches the flattened submolecule exactly. firstMapping
                            // maps template atoms to submolecule atoms.
                            SubgraphSearch search = new SubgraphSearch(subMol);
                            for(Object item : io.getMolecules()) {
                                DrawableMolecule template = (DrawableMolecule) item;
                                template.update();
                                if(template.getGroups().size() == subMol.getGroups().size() && search.matchesExact(template)) {
                                    HashMap<BaseAtom,BaseAtom> map = search.firstMapping(template);
                                    for(BaseAtom atom : (ArrayList<BaseAtom>) template.getAtoms()) {
                                        BaseAtom atom2 = map.get(atom);
                                        BaseAtom realAtom = null;
                                        // Finds the real atom whose index equals the mapped
                                        // copy's; after the renumbering, each index occurs once.
                                        for(BaseAtom realAtom2 : atoms) {
                                            if(realAtom2.getIndex() == atom2.getIndex())
                                                realAtom = realAtom2;
                                        }
                                        // An atom already placed by an earlier group is first
                                        // saved as a duplicate holding its old position, and only
                                        // then overwritten.
                                        if(realAtom.isSelected()) {
                                            DrawableAtom fixed = (DrawableAtom) realAtom.duplicate();
                                            fixed.setIndex(realAtom.getIndex());
                                            Point2f realPosition = getPosition(realAtom);
                                            fixed.getPosition3D().x = realPosition.x;
                                            fixed.getPosition3D().y = realPosition.y;
                                            fixedAtoms.add(fixed);
                                        }
                                        setPosition(realAtom, atom.getPosition3D().x, atom.getPosition3D().y);
                                    }
                                    // Marks the system as laid out and stops at the first matching
                                    // template.
                                    customRing = false;
                                    break;
                                }
                            }
                        }
                    } catch (FileNotFoundException ex) {
                        ex.printStackTrace();
                    } catch (NullFileWriteException ex) {
                        ex.printStackTrace();
                    } catch (FileNameError ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // if there is no match in template
                    if(customRing) {
                        // Without a template, a 2D distance-geometry embedding is scaled to
                        // average bond length 1.2, refined by BFGS, and then rescaled to the
                        // configured bond length. Fixed atoms are recorded the same way as in the
                        // template branch.
                        DistanceGeometryLayout layout = new DistanceGeometryLayout(subMol, 2);
                        layout.layout();
                        subMol.setAverageBondLength(1.2f, false);
                        // refine the embedding at this bond length
                        RingEmbeddingOptimizer opt = new RingEmbeddingOptimizer(subMol);
                        BfgsMinimizer bfgs = new BfgsMinimizer(opt);
                        bfgs.minimize();
                        subMol.setAverageBondLength(AppSettings.bondsLength.value, false);
                        for(BaseAtom atom : (ArrayList<BaseAtom>) subMol.getAtoms()) {
                            BaseAtom atom2 = null;
                            for(BaseAtom realAtom2 : atoms) {
                                if(realAtom2.getIndex() == atom.getIndex())
                                    atom2 = realAtom2;
                            }
                            if(atom2.isSelected()) {
                                DrawableAtom fixed = (DrawableAtom) atom2.duplicate();
                                fixed.setIndex(atom2.getIndex());
                                Point2f realPosition = getPosition(atom2);
                                fixed.getPosition3D().x = realPosition.x;
                                fixed.getPosition3D().y = realPosition.y;
                                fixedAtoms.add(fixed);
                            }
                            setPosition(atom2, atom.getPosition3D().x, atom.getPosition3D().y );
                        }
                        // Cleared here, so the fallback below is reached only when overlap is
                        // found.
                        customRing = false;
                    }
                    // check whether any two atoms ended up on the same spot
                    boolean overlapping = false;
                    // Two atoms count as overlapping only when their positions are exactly equal;
                    // the break leaves only the inner loop.
                    for(int i=0; i<atoms.size(); i++) {
                        for(int j=i+1; j<atoms.size(); j++) {
                            if(getPosition(atoms.get(i)).equals(getPosition(atoms.get(j)))) {
                                overlapping = true;
                                break;
                            }
                        }
                    }
                    // fall back to the original coordinates, or to a regular polygon if some atom has none
                    if(customRing || overlapping) {
                        // Copies each atom's own x and y from its 3D position. An atom sitting at
                        // the 3D origin counts as unplaced and ends the copy, and then all atoms
                        // go on a regular polygon in list order instead.
                        boolean unplaced = false;
                        for(BaseAtom atom : atoms) {
                            if(atom.getPosition3D().equals(new Point3f())) {
                                unplaced = true;
                                break;
                            }
                            setPosition(atom, atom.getPosition3D().x, atom.getPosition3D().y);
                        }
                        if(unplaced) {
                            float[][] coordinates = GeometryUtils.ringCoordinates(atoms.size(), (float)(AppSettings.bondsLength.value / 2f / Math.sin(Math.PI / atoms.size())), new Point2f(0, 0), 0.0, false);
                            for(int i=0; i<coordinates.length; i++)
                                setPosition(atoms.get(i), coordinates[i][0], coordinates[i][1]);
                        }
                    }
                    // custom placement for correct orientation
                    if(previousRing != null) {
                        // Requires at least one fixed atom. delta becomes old position minus new
                        // position of the first fixed atom, and the whole system is shifted by it.
                        // anchor is the live stored point, but it is read before the shift changes
                        // it.
                        Vector2f delta = new Vector2f(fixedAtoms.get(0).getPosition2D());
                        Point2f anchor = null;
                        for(BaseAtom atom : atoms) {
                            if(atom.getIndex() == fixedAtoms.get(0).getIndex()) {
                                anchor = getPosition(atom);
                                delta.sub(anchor);
                                break;
                            }
                        }
                        for(BaseAtom atom : atoms)
                            setPosition(atom, getPosition(atom).x + delta.x, getPosition(atom).y + delta.y);
                        Point2f anchor2 = fixedAtoms.get(0).getPosition2D();
                        // Two fixed atoms mean a shared bond. The system is rotated about the
                        // first so the second returns to its earlier direction, then compared with
                        // its mirror image across that bond line. With more than two fixed atoms,
                        // only the shift above applies.
                        if(fixedAtoms.size() == 2) {
                            BaseAtom second = null;
                            for(BaseAtom atom : atoms) {
                                if(atom.getIndex() == fixedAtoms.get(1).getIndex()) {
                                    second = atom;
                                    break;
                                }
                            }
                            double a1 = GeometryUtils.directionAngle(anchor2, getPosition(second), 0, false);
                            double a2 = GeometryUtils.directionAngle(anchor2, fixedAtoms.get(1).getPosition2D(), 0, false);
                            double delta2 = a2 - a1;
                            float[][] coordinates = new float[atoms.size()][2];
                            // a3 equals a2, the direction of the earlier bond; each point is
                            // mirrored across it with angle a3 - (angle2 - a3).
                            double a3 = GeometryUtils.directionAngle(anchor2, fixedAtoms.get(1).getPosition2D(), 0, false);
                            double score = 0, score2 = 0;
                            for(BaseAtom atom : atoms) {
                                Point2f pos = getPosition(atom);
                                float r = pos.distance(anchor2);
                                double angle = GeometryUtils.directionAngle(anchor2, pos, 0, false) + delta2;
                                // The atom's position in the list is its row in coordinates. The
                                // rotated position is written back at once, so the score below
                                // reads it.
                                int i = atoms.indexOf(atom);
                                Point2f pos2 = new Point2f(anchor2.x + r * (float)Math.cos(angle), anchor2.y - r * (float)Math.sin(angle));
                                setPosition(atom, pos2.x, pos2.y);
                                double angle2 = GeometryUtils.directionAngle(anchor2, pos2, 0, false);
                                double angle3 = a3 - (angle2 - a3);
                                float r2 = anchor2.distance(pos2);
                                coordinates[i][0] = anchor2.x + r2 * (float)Math.cos(angle3);
                                coordinates[i][1] = anchor2.y - r2 * (float)Math.sin(angle3);
                                for(RingShape ring2 : previousRing) {
                                    for(BaseAtom atom2 : ring2.getAtoms()) {
                                        Point2f pp = getPosition(atom2);
                                        score += pp.distance(getPosition(atom));
                                        score2 += pp.distance(new Point2f(coordinates[i][0], coordinates[i][1]));
                                    }
                                }
                            }
                            // score uses the rotated positions and score2 the mirrored ones; the
                            // mirror is taken when it lies farther from the previous group's
                            // atoms.
                            if(score < score2) {
                                for(int i=0; i<atoms.size(); i++) {
                                    setPosition(atoms.get(i), coordinates[i][0], coordinates[i][1]);
                                }
                            }
                        } else if(fixedAtoms.size() == 1) {
                            // A single shared atom: the system is rotated about it by the start of
                            // the largest bond gap in the previous ring, minus that in the new
                            // ring, plus pi. For example, gap starts of 0 and pi/2 give pi/2,
                            // which moves the new start to pi, opposite the old one.
                            RingShape ring2 = null;
                            RingShape ring3 = null;
                            BaseAtom bridgehead = null;
                            for(BaseAtom atom : atoms) {
                                if(atom.getIndex() == fixedAtoms.get(0).getIndex()) {
                                    bridgehead = atom;
                                    break;
                                }
                            }
                            for(RingShape ring : previousRing) {
                                if(ring.getAtoms().contains(bridgehead)) {
                                    ring2 = ring;
                                    break;
                                }
                            }
                            for(RingShape ring : topFusedRingGroup) {
                                if(ring.getAtoms().contains(bridgehead)) {
                                    ring3 = ring;
                                    break;
                                }
                            }
                            double angleDelta = GeometryUtils.findLargestGap(getAngles(bridgehead, ring2))[0] - GeometryUtils.findLargestGap(getAngles(bridgehead, ring3))[0] + Math.PI;

                            for(BaseAtom atom : atoms) {
                                Point2f pos = getPosition(atom);
                                float r = pos.distance(anchor2);
                                double angle = GeometryUtils.directionAngle(anchor2, pos, 0, false) + angleDelta;
                                Point2f pos2 = new Point2f(anchor2.x + r * (float)Math.cos(angle), anchor2.y - r * (float)Math.sin(angle));
                                setPosition(atom, pos2.x, pos2.y);
                            }
                        }
                    }
                    // Marks every atom of this system as placed. As in the single-ring case, an
                    // unplaced ring on one of these atoms chooses the next group.
                    for(BaseAtom atom : atoms) {
                        atom.setSelected(true);
                        if(!layoutRing && atom.getRings().size() > 1) {
                            for(RingShape ring2 : atom.getRings()) {
                                if(!ring2.isSelected()) {
                                    for(ArrayList<RingShape> fusedRingGroup2 : fusedRingGroups) {
                                        if(fusedRingGroup2.contains(ring2)) {
                                            previousRing = topFusedRingGroup;
                                            topFusedRingGroup = fusedRingGroup2;
                                            layoutRing = true;
                                            break;
                                        }
                                    }
                                    if(layoutRing)
                                        break;
                                }
                            }
                        }
                    }
                }
                // No next group was found among the atoms just placed. Searches all placed groups,
                // in placement order, for any remaining group that shares an atom, and continues
                // from the first one found.
                if(!layoutRing) {
                    boolean layoutRing2 = false;
                    for(ArrayList<RingShape> fusedRingGroup2 : orderedFusedRingGroups) {
                        for(RingShape ring : fusedRingGroup2) {
                            for(ArrayList<RingShape> fusedRingGroup3 : fusedRingGroups) {
                                for(RingShape ring2 : fusedRingGroup3) {
                                    for(BaseAtom atom : ring.getAtoms()) {
                                        if(ring2.getAtoms().contains(atom)) {
                                            previousRing = fusedRingGroup2;
                                            topFusedRingGroup = fusedRingGroup3;
                                            layoutRing2 = true;
                                            break;
                                        }
                                    }
                                    if(layoutRing2)
                                        break;
                                }
                                if(layoutRing2)
                                    break;
                            }
                            if(layoutRing2)
                                break;
                        }
                        if(layoutRing2)
                            break;
                    }
                }
            }
        }
        // Runs once after every ring group. It and layoutChains overwrite any earlier positions of
        // the atoms they touch.
        layoutRingAtoms();
        // layout connecting bonds
        layoutChains();
    }

    /**
     * Puts the second atom of each bond in ringSystem at (bond length, 0); every such atom gets
     * that same point.
     */
    private void layoutChains() {
        for(DrawableBond bond : (ArrayList<DrawableBond>) ringSystem.getBonds()) {
            setPosition(bond.getSecondAtom(), AppSettings.bondsLength.value, 0);
        }
    }

    /**
     * For each atom list from getFusedGroups, atom 0 keeps its position. When the chain-angle
     * setting is 180, atom i goes to i*L on the x axis; otherwise it goes on a zig-zag with x =
     * i*L*sqrt(3)/2 and y = L/2 on odd i. With L = 1.5, atom 1 lands near (1.299, 0.75) and atom 2
     * at (2.598, 0), so each step is 1.5 long.
     */
    private void layoutRingAtoms() {
        // layout atoms (zig-zag)
        for(ArrayList<BaseAtom> atoms : ringSystem.getFusedGroups()) {
            for(int i=1 ; i<atoms.size() ; i++) {
                if(AppSettings.cleanChainAngle.value == 180)
                    setPosition(atoms.get(i), i*AppSettings.bondsLength.value, 0.0f);
                else
                    setPosition(atoms.get(i), (float)Math.sqrt(3.0)*i*AppSettings.bondsLength.value/2.0f, (i%2 == 1 ? AppSettings.bondsLength.value/2.0f : 0.0f ));
            }
        }
    }

    /**
     * Directions from atom to each of its neighbours in ring, read from this layout's stored
     * positions rather than the atoms' own, and sorted ascending for findLargestGap. An atom with
     * no neighbour in ring gives an empty array.
     */
    private double[] getAngles(BaseAtom atom, RingShape ring) {
        ArrayList<Double> angles = new ArrayList<>();
        for(Bond b : atom.getNeighbors()) {
            if(ring.getAtoms().contains(b.getOtherAtom(atom))) {
                double angle = GeometryUtils.directionAngle(positions[mol.getAtoms().indexOf(atom)], positions[mol.getAtoms().indexOf(b.getOtherAtom(atom))], 0, false);
                angles.add(angle);
            }
        }
        double[] anglesArray = new double[angles.size()];
        for(int i=0; i<angles.size(); i++)
            anglesArray[i] = angles.get(i);
        Arrays.sort(anglesArray);
        return anglesArray;
    }
}
