/*
 * Builds a ring onto an existing atom or bond as an undoable edit. It reuses document atoms that
 * sit exactly on a computed vertex and bonds that already join two consecutive vertices.
 * computeCoordinates produces the vertex positions: around an atom it places the ring in a chosen
 * direction, and around a bond it builds one candidate at each bond end and keeps one; either way
 * it may snap vertices onto nearby atoms. Each constructor walks the vertices, records only the
 * atoms and bonds it creates, and closes the ring back to the anchor atom. redo and undo add or
 * remove exactly those recorded lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class RingBuilder extends UndoableEdit {
    /**
     * Atoms created by a constructor. redo adds only these and undo removes only these, so reused
     * document atoms stay out of the edit.
     */
    private final ArrayList<DrawableAtom> addedAtoms = new ArrayList();
    /**
     * Bonds created by a constructor, including the closing bond when it is new. The Kekulé
     * inversion in the second constructor flips only these bonds.
     */
    private final ArrayList<DrawableBond> addedBonds = new ArrayList();
    /**
     * The atom where the closing bond ends: either the given atom itself, or the end of the given
     * bond that lies nearer to vertex 0.
     */
    private final DrawableAtom anchorAtom;
    private final RingType ringType;

    /**
     * Builds a ring on a given atom or bond without pointer input, passing fixed and optimize as
     * false to computeCoordinates.
     */
    public RingBuilder(AppContext view, Drawable object, RingType ringType) {
        super(view);
        this.ringType = ringType;
        DrawableAtom startPeriphery = null;
        float[][] coords = null;

        if(object instanceof DrawableAtom) {
            final DrawableAtom atom = (DrawableAtom) object;
            final double[] angles = GeometryUtils.neighborAngles(atom, false);
            final double[] largestGap = GeometryUtils.findLargestGap(angles);
            final double angle = largestGap[0];
            // Helper atom one unit from the anchor, along the first value returned by
            // findLargestGap. When fixed is false and the fixedBondLengths setting is off,
            // computeCoordinates takes its radius from this helper's distance.
            final DrawableAtom otherAtom = new DrawableAtom(atom.getPosition3D().x + (float) Math.cos(angle),
                    atom.getPosition3D().y + (float) Math.sin(angle));

            coords = computeCoordinates(view, object, otherAtom, ringType, false, false);
            startPeriphery = atom;
        }
        else if(object instanceof DrawableBond) {
            final DrawableBond bond = (DrawableBond) object;
            final Point3f finalPos = bond.getPosition();
            // For a bond, the helper sits at the bond's own position, so both candidate rings lie
            // at the same total distance from it unless the offset test in computeCoordinates
            // chooses by fragment instead.
            final DrawableAtom otherAtom = new DrawableAtom(finalPos.x, finalPos.y);
            coords = computeCoordinates(view, object, otherAtom, ringType, false, false);
            final Point2f p1 = new Point2f(coords[0][0], coords[0][1]);
            // The bond end nearer to vertex 0 becomes the anchor. The loop then starts from the
            // other end, and the closing bond returns to the anchor.
            if(p1.distance(bond.getFirstAtom().getPosition2D()) < p1.distance(bond.getSecondAtom().getPosition2D())) {
                startPeriphery = bond.getFirstAtom();
            }
            else {
                startPeriphery = bond.getSecondAtom();
            }
        }

        this.anchorAtom = startPeriphery;

        DrawableAtom previousAtom = anchorAtom;

        if(object instanceof DrawableBond) {
            previousAtom = ((DrawableBond) object).getOtherAtom(previousAtom);
        }

        // Create actual ring atoms and bonds
        for(int i = object instanceof DrawableBond ? 2 : 1; i < coords.length; i++) {
            // Vertex 0 is the anchor, and for a bond vertex 1 is its other atom, so new positions
            // start at index 1 or 2. Example: a six-ring on a bond visits i = 2 to 5, creating up
            // to four atoms and five bonds, counting the closing one.
            DrawableAtom atom = null;
            // Any document atom other than the passed object that lies at exactly this x and y is
            // reused. Exact float equality matches atoms that auto-connect snapping copied onto
            // the vertex. If several atoms match, the last one in the list wins.
            for(final Object o : view.getDocument().getAtoms()) {
                final DrawableAtom other = (DrawableAtom) o;
                if(other != object) {
                    if(other.getPosition3D().x == coords[i][0] && other.getPosition3D().y == coords[i][1]) {
                        atom = other;
                    }
                }
            }
            if(atom == null) {
                atom = new DrawableAtom(coords[i][0], coords[i][1]);
                addedAtoms.add(atom);
            }

            DrawableBond bond = null;
            // An existing bond between the previous and current atom is reused and kept out of
            // addedBonds, so its order is not changed here.
            for(final Object o : view.getDocument().getBonds()) {
                final DrawableBond b = (DrawableBond) o;
                if(b.connects(previousAtom) && b.connects(atom)) {
                    bond = b;
                }
            }
            if(bond == null) {
                bond = (new DrawableBond(previousAtom, atom));
                addedBonds.add(bond);

                // Named rings get alternating double bonds: odd sizes double the even indices, and
                // even sizes double the odd ones. Example: a six-ring on an atom doubles i = 1, 3
                // and 5, which are the bonds anchor–v1, v2–v3 and v4–v5; the closing bond
                // v5–anchor stays single.
                if(!ringType.isGenericRing()) {
                    // Set appropriate aromatic/Kekulé bond orders
                    if(ringType.getSize() % 2 == 1 && i % 2 == 0 || ringType.getSize() % 2 == 0 && (i & 1) == 1) {
                        bond.setType(BondOrder.DOUBLE);
                    }
                }
            }

            previousAtom = atom;
        }

        // Add final bond to complete the ring
        DrawableBond bond = null;
        for(final Object o : view.getDocument().getBonds()) {
            final DrawableBond b = (DrawableBond) o;
            if(b.connects(anchorAtom) && b.connects(previousAtom)) {
                bond = b;
            }
        }
        // The closing bond skips the order rule, so a new closing bond is created single.
        if(bond == null) {
            bond = (new DrawableBond(previousAtom, anchorAtom));
            addedBonds.add(bond);
        }

        view.getDocument().getShapes();
    }

    /**
     * Builds the ring from the drawing state's firstObject toward the point (x, y). The ring type
     * comes from settings, and fixed and optimize are passed through to computeCoordinates.
     */
    public RingBuilder(AppContext view, float x, float y, boolean fixed, boolean optimize) {
        super(view);
        this.ringType = view.getMainWindow().getSettings().getRingType();
        float[][] coords = computeCoordinates(view, view.getDocument().getDrawingState().firstObject,
                new DrawableAtom(x, y), ringType, fixed, optimize);

        view.getDocument().getDrawingState().firstObject.setSelected2(false);

        DrawableAtom startPeriphery = null;
        if(view.getDocument().getDrawingState().firstObject instanceof DrawableAtom) {
            startPeriphery = (DrawableAtom) view.getDocument().getDrawingState().firstObject;
        }
        else if(view.getDocument().getDrawingState().firstObject instanceof DrawableBond) {
            final DrawableBond bond = (DrawableBond) view.getDocument().getDrawingState().firstObject;
            final Point2f p1 = new Point2f(coords[0][0], coords[0][1]);
            if(p1.distance(bond.getFirstAtom().getPosition2D()) < p1.distance(bond.getSecondAtom().getPosition2D())) {
                startPeriphery = bond.getFirstAtom();
            }
            else {
                startPeriphery = bond.getSecondAtom();
            }
        }

        this.anchorAtom = startPeriphery;

        DrawableAtom previousAtom = anchorAtom;
        boolean kekulize = false;
        if(view.getDocument().getDrawingState().firstObject instanceof DrawableBond) {
            previousAtom = ((DrawableBond) view.getDocument().getDrawingState().firstObject).getOtherAtom(previousAtom);
        }
        int startIndex = (view.getDocument().getDrawingState().firstObject instanceof DrawableBond) ? 2 : 1;

        // Create actual ring atoms and bonds
        for(int i = startIndex; i < coords.length; i++) {
            DrawableAtom atom = null;
            for(final Object o : view.getDocument().getAtoms()) {
                final DrawableAtom other = (DrawableAtom) o;
                // In this constructor the anchor atom, rather than the passed object, is the one
                // excluded from the position match.
                if(other != anchorAtom) {
                    if(other.getPosition3D().x == coords[i][0] && other.getPosition3D().y == coords[i][1]) {
                        atom = other;
                    }
                }
            }
            if(atom == null) {
                atom = new DrawableAtom(coords[i][0], coords[i][1]);
                addedAtoms.add(atom);
            }

            DrawableBond bond = null;
            for(final Object o : view.getDocument().getBonds()) {
                final DrawableBond b = (DrawableBond) o;
                if(b.connects(previousAtom) && b.connects(atom)) {
                    bond = b;
                }
            }
            if(bond == null) {
                bond = (new DrawableBond(previousAtom, atom));
                addedBonds.add(bond);

                // Only these four types receive double bonds. CYCLOPENTADIENE and CYCLOHEPTATRIENE
                // double the even i, while BENZENE and CYCLOBUTADIENE double the odd i. Any other
                // type keeps every new bond single and leaves kekulize false.
                if((ringType == RingType.CYCLOPENTADIENE || ringType == RingType.CYCLOHEPTATRIENE) && i % 2 == 0 ||
                        (ringType == RingType.BENZENE || ringType == RingType.CYCLOBUTADIENE) && (i & 1) == 1) {
                    bond.setType(BondOrder.DOUBLE);
                    kekulize = true;
                }
            }

            previousAtom = atom;
        }

        // Add final bond to complete the ring
        DrawableBond bond = null;
        for(final Object o : view.getDocument().getBonds()) {
            final DrawableBond b = (DrawableBond) o;
            if(b.connects(anchorAtom) && b.connects(previousAtom)) {
                bond = b;
            }
        }
        if(bond == null) {
            bond = (new DrawableBond(previousAtom, anchorAtom));
            addedBonds.add(bond);
        }

        // This block runs only when at least one new double bond was set. The two ends of each
        // added bond are checked, so an atom reached through two added bonds is counted once per
        // bond. Atoms whose symbol is not in elementRadii are skipped.
        if(kekulize) {
            boolean inverted = false;
            int elementNeedsH = 0;
            int elementHasNoH = 0;
            // Count ring atoms whose valence matches none of the element's known values
            for(final Object o : addedBonds) {
                final DrawableBond b = (DrawableBond) o;
                for(final Object o2 : b.getAtoms()) {
                    final BaseAtom atom = (BaseAtom) o2;
                    if(ElementProperties.elementRadii.containsKey(atom.getSymbol())) {
                        // Bond order sum minus charge; the atom counts as a mismatch when no entry
                        // of getOxidationStates matches this value in absolute terms.
                        int expectedCharge = (int) (atom.getBondOrderSum() - ((DrawableAtom) atom).getChargeValue());
                        boolean defined = false;
                        final Element2 element = ElementProperties.elementRadii.get(atom.getSymbol());
                        for(final Object o3 : element.getOxidationStates()) {
                            final ModelHolder holder = (ModelHolder) o3;
                            if(Math.abs(holder.getModel().getValue().intValue()) == expectedCharge) {
                                defined = true;
                                break;
                            }
                        }
                        if(!defined) {
                            elementHasNoH++;
                        }
                    }
                }
            }

            // If any, invert the bond orders
            if(elementHasNoH > 0) {
                // Swapping every added bond's order flips the alternating pattern, including a new
                // closing bond. Example: benzene on an atom goes from D S D S D S, in the order i
                // = 1 to 5 and then the closing bond, to S D S D S D.
                inverted = true;
                for(final DrawableBond theBond : addedBonds) {
                    if(theBond.getBondOrder() == BondOrder.SINGLE) {
                        theBond.setType(BondOrder.DOUBLE);
                    }
                    else {
                        theBond.setType(BondOrder.SINGLE);
                    }
                }
            }

            // Count again with the current bond orders
            for(final Object o : addedBonds) {
                final DrawableBond b = (DrawableBond) o;
                for(final Object o2 : b.getAtoms()) {
                    final BaseAtom atom = (BaseAtom) o2;
                    if(ElementProperties.elementRadii.containsKey(atom.getSymbol())) {
                        int expectedCharge = (int) (atom.getBondOrderSum() - ((DrawableAtom) atom).getChargeValue());
                        boolean defined = false;
                        final Element2 element = ElementProperties.elementRadii.get(atom.getSymbol());
                        for(final Object o3 : element.getOxidationStates()) {
                            final ModelHolder holder = (ModelHolder) o3;
                            if(Math.abs(holder.getModel().getValue().intValue()) == expectedCharge) {
                                defined = true;
                                break;
                            }
                        }
                        if(!defined) {
                            // This counts the same atoms as the first pass, but against the bond
                            // orders that are now in place.
                            elementNeedsH++;
                        }
                    }
                }
            }

            // Invert back if the inversion left more mismatches
            if(elementHasNoH < elementNeedsH) {
                // A second inversion can happen only after the first one, because with no
                // inversion both counts see the same orders. Example: 2 mismatches before and 3
                // after restores the original pattern, while equal counts keep the inverted one.
                inverted = true;
                for(final DrawableBond theBond : addedBonds) {
                    if(theBond.getBondOrder() == BondOrder.SINGLE) {
                        theBond.setType(BondOrder.DOUBLE);
                    }
                    else {
                        theBond.setType(BondOrder.SINGLE);
                    }
                }
            }

            // Benzene built on an existing bond next to a non-aromatic anchor atom
            if(!inverted && addedBonds.size() == 5 && ringType == RingType.BENZENE) {
                // This runs only when neither inversion happened. Five added bonds means benzene
                // was built on a bond with no reused bonds, and all five are flipped once.
                if(!anchorAtom.isAromatic()) {
                    for(final DrawableBond theBond : addedBonds) {
                        if(theBond.getBondOrder() == BondOrder.SINGLE) {
                            theBond.setType(BondOrder.DOUBLE);
                        }
                        else {
                            theBond.setType(BondOrder.SINGLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getDescription() {
        // Returns HTML with the ring type's name in bold.
        return "Added a <b>" + ringType.getName() + "</b> ring";
    }

    /**
     * Adds the recorded atoms and bonds to the document, and also to the anchor's fragment when it
     * has one. It then links and updates each bond and drops any molecule left empty.
     */
    @Override
    public void redo() {
        view.getDocument().getAtoms().addAll(addedAtoms);
        view.getDocument().getBonds().addAll(addedBonds);
        if(anchorAtom != null) {
            if(anchorAtom.getFragment() != null) {
                anchorAtom.getFragment().getAtoms().addAll(addedAtoms);
                anchorAtom.getFragment().getBondList().addAll(addedBonds);
            }
        }
        // Each bond is linked before it is updated.
        for(final Object o : addedBonds) {
            Bond b;
            (b = (Bond) o).link();
            b.update();
        }
        // Iterating from the end keeps the remaining indexes valid while empty molecules are
        // removed.
        for(int i = view.getDocument().getMolecules().size() - 1; i >= 0; i--) {
            if(view.getDocument().getMolecules().get(i).isEmpty()) {
                view.getDocument().getMolecules().remove(i);
            }
        }
    }

    /**
     * Reverses redo: it removes the recorded atoms and bonds from the document, unlinks each bond,
     * and removes them from the anchor's fragment.
     */
    @Override
    public void undo() {
        view.getDocument().getAtoms().removeAll(addedAtoms);
        view.getDocument().getBonds().removeAll(addedBonds);
        for(final DrawableBond b : addedBonds) {
            b.unlink();
        }
        if(anchorAtom != null) {
            if(anchorAtom.getFragment() != null) {
                anchorAtom.getFragment().getBondList().removeAll(addedBonds);
                anchorAtom.getFragment().getAtoms().removeAll(addedAtoms);
                // When isConnected reports true, the fragment is taken out of the molecule list
                // and the results of its getRings are added in its place.
                if(anchorAtom.getFragment().isConnected()) {
                    view.getDocument().getMolecules().remove(anchorAtom.getFragment());
                    view.getDocument().getMolecules().addAll(anchorAtom.getFragment().getRings());
                }
            }
        }
    }

    /** As computeCoordinates. */
    public static float[][] computeCoords(AppContext view, Drawable object, DrawableAtom dummyAtom,
                                          RingType ringType, boolean fixed, boolean optimize) {
        return computeCoordinates(view, object, dummyAtom, ringType, fixed, optimize);
    }

    /**
     * Returns one [x, y] pair per ring vertex. As side effects it clears highlight and lock on
     * every document atom, may set them again on snapped atoms, and for named rings stores inner
     * coordinates in the drawing state's secondCoords.
     */
    public static float[][] computeCoordinates(AppContext view, Drawable object, DrawableAtom dummyAtom,
                                               RingType ringType, boolean fixed, boolean optimize) {

        // Clears marks left by the previous call before snapping may set them again.
        for(final Object o : view.getDocument().getAtoms()) {
            final DrawableAtom a = (DrawableAtom) o;
            a.setHighlighted(false);
            a.setLocked(false);
        }

        float[][] coords = null;
        if(object instanceof DrawableAtom) {
            final DrawableAtom atom = (DrawableAtom) object;

            float radius = 0;

            // If atom, create a ring outward from the core
            if(MathUtil.xnor(fixed, AppSettings.fixedBondLengths.value)) {
                radius = atom.getPosition2D().distance(dummyAtom.getPosition2D());
            }
            else {
                radius = (float) (AppSettings.bondsLength.value / 2.0f / Math.sin(Math.PI / ringType.getSize()));
            }

            double initialAngle = GeometryUtils.directionAngle(atom.getPosition2D(),
                    dummyAtom.getPosition2D(), 0.0, false);

            // The angle is adjusted only when optimize differs from the fixedBondAngles setting.
            // Beyond half of optimizeZoneSize, the direction is rounded to a multiple of π/6.
            // Example: 0.6 rad divided by 0.5236 is 1.15, which rounds to 1 and gives π/6.
            if(!MathUtil.xnor(optimize, AppSettings.fixedBondAngles.value)) {
                if(atom.getPosition2D().distance(dummyAtom.getPosition2D()) > AppSettings.optimizeZoneSize.value / 2.0f) {
                    final double angleSnappingDistance = Math.PI / 3;
                    final int approxAngle = (int) Math.round(initialAngle / (angleSnappingDistance / 2));
                    initialAngle = approxAngle * Math.PI / 6.0f;  // Snap to 30° angle
                }
                else {
                    // Inside the zone the dummy atom's direction is discarded, and the ring is
                    // oriented only from the bonds and rings already at the atom.
                    final double[] neighborAngles = GeometryUtils.neighborAngles(atom, false);
                    if(neighborAngles.length == 0) {
                        // Orient up (N, -π/2 rad) if first bond in empty space
                        initialAngle = Math.PI * 3 / 2.0;
                    }
                    else if(neighborAngles.length == 1) {
                        // Orient opposite (directly across from the bond)
                        initialAngle = neighborAngles[0] + Math.PI;
                    }
                    else {
                        // Orient into largest space in relation to neighboring bonds

                        // Keep list of areas within rings as to not overlap ring cores
                        atom.getFragment().update();
                        // Ring-centre directions are added to the bond directions so that the
                        // chosen gap avoids both neighbouring bonds and existing ring interiors.
                        // The combined list is sorted ascending before it is passed to
                        // findLargestGap.
                        final ArrayList<Double> sortingAngles = new ArrayList(
                                neighborAngles.length + atom.getRings().size());
                        for(final double neighborAngle : neighborAngles) {
                            sortingAngles.add(neighborAngle);
                        }

                        final Point2f atomPos = atom.getPosition2D();
                        for(final Object o : atom.getRings()) {
                            final RingShape shape = (RingShape) o;
                            sortingAngles.add(GeometryUtils.directionAngle(atomPos,
                                    GeometryUtils.toPoint2f(shape.getCenter()), 0, false));
                        }
                        Collections.sort(sortingAngles);

                        final double[] largestGap = new double[sortingAngles.size()];
                        for(int i = 0; i < largestGap.length; i++) {
                            largestGap[i] = sortingAngles.get(i);
                        }

                        // The first value of findLargestGap's result becomes the ring direction.
                        initialAngle = GeometryUtils.findLargestGap(largestGap)[0];
                    }
                }
            }
            coords = GeometryUtils.ringCoordinates(ringType.getSize(), radius, atom.getPosition2D(), initialAngle, false);
            // Named rings also get an inner vertex set with a radius 4 smaller and a last argument
            // of true. Generic rings leave secondCoords as it was.
            if(!ringType.isGenericRing()) {
                view.getDocument().getDrawingState().secondCoords = GeometryUtils.ringCoordinates(ringType.getSize(),
                        radius - 4, atom.getPosition2D(), initialAngle, true);
            }
        }
        else if(object instanceof DrawableBond) {
            float radius = 0;
            final DrawableBond bond = (DrawableBond) object;

            // Construct a ring from the bond
            // Create ring at both first and second atom locations and pick most optimal position
            radius = (float) (bond.getLength() / 2.0f / Math.sin(Math.PI / ringType.getSize()));
            // One candidate ring is built at each bond end. Each one's start angle is offset by
            // π/2 − π/n from the direction toward the other end; for a hexagon that offset is π/3.
            final double angle1 = GeometryUtils.directionAngle(bond.getFirstAtom().getPosition2D(),
                    bond.getSecondAtom().getPosition2D(), Math.PI / 2 - Math.PI / ringType.getSize(), false);
            final float[][] coords1 = GeometryUtils.ringCoordinates(ringType.getSize(), radius,
                    bond.getFirstAtom().getPosition2D(), angle1, false);

            final double angle2 = GeometryUtils.directionAngle(bond.getSecondAtom().getPosition2D(),
                    bond.getFirstAtom().getPosition2D(), Math.PI / 2 - Math.PI / ringType.getSize(), false);
            final float[][] coords2 = GeometryUtils.ringCoordinates(ringType.getSize(), radius,
                    bond.getSecondAtom().getPosition2D(), angle2, false);

            // Pick position closest to drawable radial motion vector
            float dist1 = 0, dist2 = 0;
            // When the absolute signedEdgeOffset of the dummy atom from the bond is below
            // previewPointSize, the side is chosen from the first atom's fragment. dist2 sums
            // distances to coords1 and dist1 sums distances to coords2, so the candidate lying
            // farther from the fragment wins.
            if(Math.abs(GeometryUtils.signedEdgeOffset(dummyAtom.getPosition2D(), bond.getFirstAtom().getPosition2D(),
                    bond.getSecondAtom().getPosition2D())) < AppSettings.previewPointSize.value) {
                // Ignore bond motion vector, use largest section

                for(int i = 0; i < coords1.length; i++) {
                    for(final Object o2 : bond.getFirstAtom().getFragment().getAtoms()) {
                        final BaseAtom atom = (BaseAtom) o2;
                        final Point2f point = atom.getPosition2D();
                        dist2 += point.distance(new Point2f(coords1[i][0], coords1[i][1]));
                        dist1 += point.distance(new Point2f(coords2[i][0], coords2[i][1]));
                    }
                }
            }
            else {
                // Otherwise the candidate whose vertices lie closer in total to the dummy atom is
                // chosen.
                for(final float[] c : coords1) {
                    dist1 += dummyAtom.getPosition2D().distance(new Point2f(c[0], c[1]));
                }
                for(final float[] c : coords2) {
                    dist2 += dummyAtom.getPosition2D().distance(new Point2f(c[0], c[1]));
                }
            }

            // The comparison is strict, so equal sums choose coords2 and its secondCoords.
            if(dist1 < dist2) {
                coords = coords1;
                if(!ringType.isGenericRing()) {
                    view.getDocument().getDrawingState().secondCoords = GeometryUtils.ringCoordinates(ringType.getSize(),
                            radius - 4, bond.getFirstAtom().getPosition2D(), angle1, true);
                }
            }
            else {
                coords = coords2;
                if(!ringType.isGenericRing()) {
                    view.getDocument().getDrawingState().secondCoords = GeometryUtils.ringCoordinates(ringType.getSize(),
                            radius - 4, bond.getSecondAtom().getPosition2D(), angle2, true);
                }
            }
        }

        // Snap to surrounding atoms
        if(AppSettings.drawingAutoConnect.value) {
            // Every vertex after the anchor, and after the bond's second atom in the bond case, is
            // checked against each document atom not already part of the start object. A vertex
            // within autoConnectCutoff is moved onto that atom's exact x and y, which lets the
            // constructors' equality test reuse it. Distance is measured from the unsnapped
            // vertex, so when several atoms are in range the last one in the list wins.
            for(int i = object instanceof DrawableBond ? 2 : 1; i < ringType.getSize(); i++) {
                final DrawableAtom tempAtom = new DrawableAtom(coords[i][0], coords[i][1]);
                for(final Object o : view.getDocument().getAtoms()) {
                    final DrawableAtom other = (DrawableAtom) o;
                    if(object instanceof DrawableAtom && other != object || object instanceof DrawableBond &&
                            !((DrawableBond) object).connects(other)) {

                        if(other.getPosition2D().distance(tempAtom.getPosition2D()) < AppSettings.autoConnectCutoff.value) {
                            coords[i][0] = other.getPosition3D().x;
                            coords[i][1] = other.getPosition3D().y;
                            other.setHighlighted(true);
                            other.setLocked(true);
                        }
                    }
                }
            }
            return coords;
        }

        return coords;
    }
}
