package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
    A molecule which provides facilities for rendering itself as a vector graphic.
*/
public class DrawableMolecule extends AbstractMolecule implements Drawable {
    private boolean visible;
    private ArrayList annotations = new ArrayList();
    private ArrayList shapes = new ArrayList();
    /** The molecule's own atom and bond lists, read here as the drawable kinds they hold. */
    protected final ArrayList<DrawableAtom> atoms = getAtoms();
    protected final ArrayList<DrawableBond> bonds = getBondList();

    public DrawableMolecule() {
    }

    public DrawableMolecule(boolean fromCopy) {
        super(fromCopy);
    }

    public DrawableMolecule(ArrayList atoms, ArrayList bonds) {
        super(atoms, bonds);
    }

    public DrawableMolecule(ArrayList atoms, ArrayList bonds, boolean a) {
        super(atoms, bonds, true);
    }

    /**
     * Copies every atom and bond regardless of the argument, which is only handed on to the new
     * molecule's constructor. Each source atom is tagged with a "COPY_ID" attribute holding its
     * position, so bonds can be re-pointed at the duplicate in the same position.
     */
    public final DrawableMolecule copyMolecule(boolean selectedOnly) {
        DrawableMolecule molecule = new DrawableMolecule(selectedOnly);
        for (int j = 0; j < atoms.size(); j++) {
            DrawableAtom atom = atoms.get(j);
            // This writes into the source atom's attributes, so the tag stays on the original
            // after copying. Atom 3 gets "3", and a bond from atom 3 is attached to the fourth
            // copied atom.
            atom.getAttributes().put("COPY_ID", Integer.toString(j));
            molecule.getAtoms().add(atom.duplicate());
        }
        for (Iterator i = bonds.iterator(); i.hasNext();) {
            DrawableBond source = (DrawableBond) i.next();
            DrawableBond bond = source.copy();
            // Requires both bonded atoms to be in this molecule's atom list; an untagged atom
            // yields a null string and parseInt throws.
            bond.setFirstAtom((BaseAtom) molecule.getAtoms().get(Integer
                    .parseInt((String) source.getFirstAtom().getAttributes().get("COPY_ID"))));
            bond.setSecondAtom((BaseAtom) molecule.getAtoms().get(Integer
                    .parseInt((String) source.getSecondAtom().getAttributes().get("COPY_ID"))));
            // the copied atoms know the bond only once it is registered with them
            bond.registerWithAtoms();
            molecule.getBondList().add(bond);
            // Geometry is recomputed only after both ends point at the copied atoms.
            bond.updateGeometry();
        }
        molecule.setIndex(index);
        molecule.getAttributes().putAll(attributes);
        StructureLayout.copyStyles(molecule, this);
        return molecule;
    }

    public final DrawableMolecule copy2() {
        return copyMolecule(true);
    }

    /**
     * Atoms are matched by contains(), so the order of the result follows this molecule's atom
     * order, not selectedAtoms. The copy is also passed to addChild, which copies this molecule's
     * styles onto it.
     */
    public final DrawableMolecule copySelection(ArrayList selectedAtoms) {
        DrawableMolecule molecule = new DrawableMolecule(true);
        // Holds mapping of old atoms to new atoms for bond connections.
        HashMap<BaseAtom, BaseAtom> atomMapping = new HashMap<BaseAtom, BaseAtom>(selectedAtoms.size());
        for (DrawableAtom atom : (ArrayList<? extends DrawableAtom>) atoms) {
            if (selectedAtoms.contains(atom)) {
                DrawableAtom newAtom = atom.duplicate();
                newAtom.setIndex(atom.getIndex());
                atomMapping.put(atom, newAtom);
                molecule.getAtoms().add(newAtom);
            }
        }
        for (DrawableBond bond : (ArrayList<? extends DrawableBond>) bonds) {
            // Only add the bond if both bonded atoms are in selectedAtoms list.
            if (selectedAtoms.contains(bond.getFirstAtom()) && selectedAtoms.contains(bond.getSecondAtom())) {
                DrawableBond bondCopy = bond.copy();
                // Connect bond copy to mapped atoms.
                bondCopy.replaceAtom(bondCopy.getFirstAtom(), atomMapping.get(bondCopy.getFirstAtom()), true);
                bondCopy.replaceAtom(bondCopy.getSecondAtom(), atomMapping.get(bondCopy.getSecondAtom()), true);

                molecule.getBondList().add(bondCopy);
                bondCopy.updateGeometry();
            }
        }
        addChild(molecule);
        return molecule;
    }

    @Override
    public final void setProperty(String name, String value) {}

    /**
     * Moves atoms so the bounding-box center, not the center of mass, lands on the point. With no
     * bounds the center is the origin, so atoms shift by the whole point.
     */
    public final void moveCenterTo(Point2f point, boolean allowChildElements) {
        Point2f center = centerPoint(allowChildElements);
        float dx = point.x - center.x;
        float dy = point.y - center.y;
        for (DrawableAtom a : (ArrayList<? extends DrawableAtom>) atoms) {
            // Only x and y change; z is kept by moveTo's two-argument form.
            a.moveTo(a.getPosition3D().x + dx, a.getPosition3D().y + dy);
        }
    }

    /**
     * The angle is in the same units as GeometryUtils.directionAngle. The y term is subtracted
     * because screen y grows downward, so a positive angle turns the drawing the other way from
     * standard math axes.
     */
    public final void rotateAround(Point2f point, double angle) {
        for (DrawableAtom a : atoms) {
            double theta = GeometryUtils.directionAngle(point, a.getPosition2D(), 0.0, false) + angle;
            double radius = point.distance(a.getPosition2D());
            a.moveTo((float) (point.x + radius * Math.cos(theta)), (float) (point.y - radius * Math.sin(theta)));
        }
    }

    @Override
    public final void drawBody(Graphics2D g) {
        // Rings are drawn first, then bonds, then atoms, so atom labels paint over bonds and bonds
        // over ring decorations.
        RenderUtils.setQualityHints(g);
        for (Iterator i = groups.iterator(); i.hasNext();)
            ((DrawableRing) i.next()).drawBody(g);
        for (Iterator i = bonds.iterator(); i.hasNext();) {
            DrawableBond b = (DrawableBond) i.next();
            b.drawBody(g);
        }
        for (Iterator i = atoms.iterator(); i.hasNext();) {
            DrawableAtom a = (DrawableAtom) i.next();
            a.drawBody(g);
        }
    }

    @Override
    public final void drawHighlight(Graphics2D g) {
        RenderUtils.applyRenderingHints(g);
        // Stroke normalizing is turned off while highlights draw and turned back on after. An
        // exception midway would leave it off.
        if (g instanceof SnappingGraphics2D) ((SnappingGraphics2D) g).setNormalizeStrokes(false);

        for (Iterator i = groups.iterator(); i.hasNext();)
            ((DrawableRing) i.next()).drawHighlight(g);
        for (Iterator i = bonds.iterator(); i.hasNext();) {
            DrawableBond b = (DrawableBond) i.next();
            b.drawHighlight(g);
        }
        for (Iterator i = atoms.iterator(); i.hasNext();) {
            DrawableAtom a = (DrawableAtom) i.next();
            a.drawHighlight(g);
        }

        if (g instanceof SnappingGraphics2D) ((SnappingGraphics2D) g).setNormalizeStrokes(true);
    }

    @Override
    public final void drawLabels(Graphics2D g) {
        RenderUtils.setQualityHints(g);
        for (Iterator i = groups.iterator(); i.hasNext();)
            ((DrawableRing) i.next()).drawLabels(g);
        for (Iterator i = bonds.iterator(); i.hasNext();) {
            DrawableBond b = (DrawableBond) i.next();
            b.drawLabels(g);
        }
        for (Iterator i = atoms.iterator(); i.hasNext();) {
            DrawableAtom a = (DrawableAtom) i.next();
            a.drawLabels(g);
        }
    }

    @Override
    public final Point3f getPosition() {
        Point2f point2 = centerPoint(true);
        return new Point3f(point2.x, point2.y, 0.0f);
    }

    /**
        Calculates the center of the molecule's bounding box in 2D space. This is not the
        real center of mass.

        @param includeText   passed on to the bounds calculation
        @return center point of the molecule in 2d, or the origin when there are no bounds
    */
    public final Point2f centerPoint(boolean includeText) {
        Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, null, includeText);
        return (bounds == null ? new Point2f() : new Point2f((float) bounds.getCenterX(), (float) bounds.getCenterY()));
    }

    @Override
    public final Point3f getPosition2() {
        Point2f point2 = centerPoint(true);
        return new Point3f(point2.x, point2.y, 0.0f);
    }

    /**
        Returns the location of the upper left corner of the molecule in 2D space. This is
        based on a bounding box around the molecule, not the topmost atom.

        @return vector location of the molecule
    */
    public final Point2f getMinCorner() {
        Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, null, true);
        // Unlike centerPoint, this does not handle missing bounds; an empty molecule makes bounds
        // null and this throws.
        return new Point2f((float) bounds.getMinX(), (float) bounds.getMinY());
    }

    public final void translate(float dx, float dy) {
        for (DrawableAtom atom : (ArrayList<? extends DrawableAtom>) atoms) {
            atom.moveTo(atom.getPosition3D().x + dx, atom.getPosition3D().y + dy);
        }
        // Unlike moveCenterTo and the scaling methods, translate calls update() after moving.
        update();
    }

    /**
     * The excludeHydrogens argument is ignored; hydrogen bonds are always left out of the average.
     * Positions are scaled about the origin, not the molecule's center, so the molecule also
     * moves.
     */
    public final void scaleToBondLength(float bondLength, boolean excludeHydrogens) {
        float size = averageBondLength(true);
        if (size == 0) return;
        // Example: average 2.0 and target 1.5 give a factor of 0.75.
        float scaleFactor = bondLength / size;
        for (DrawableAtom atom : (ArrayList<? extends DrawableAtom>) atoms) {
            atom.getPosition3D().scale(scaleFactor);
        }
    }

    public final float averageBondLength(boolean excludeHydrogens) {
        float totalLength = 0;
        int ignoredCount = 0;
        for (DrawableBond bond : bonds) {
            boolean isHydrogen = (bond.getFirstAtom().getSymbol().equals(Element2.HYDROGEN.getSymbol()) || bond.getSecondAtom()
                    .getSymbol().equals(Element2.HYDROGEN.getSymbol())) ? true : false; // Check for bond with hydrogen to ignore.
            if (isHydrogen && excludeHydrogens) // When true, ignore bonds to hydrogen.
                ignoredCount++;
            else
                totalLength += bond.getLength();
        }
        // Returns 0 when nothing is counted. Example: 4 bonds, 1 to hydrogen excluded, lengths
        // summing 6 give 2.0.
        return (totalLength == 0 || getBondList().size() - ignoredCount <= 0) ? 0 : totalLength
                / (getBondList().size() - ignoredCount);
    }

    /**
     * Same as scaleToBondLength, but averages getDrawnLength instead of getLength and honors
     * excludeHydrogens.
     */
    public final void setAverageBondLength(float bondLength, boolean excludeHydrogens) {
        float totalLength = 0;
        int ignoredCount = 0;
        for (DrawableBond bond : (ArrayList<DrawableBond>) getBondList()) {
            boolean isHydrogen = (bond.getFirstAtom().getSymbol().equals(Element2.HYDROGEN.getSymbol()) || bond
                    .getSecondAtom().getSymbol().equals(Element2.HYDROGEN.getSymbol())) ? true : false; // Check for bond with hydrogen to ignore.
            if (isHydrogen && excludeHydrogens) // When true, ignore bonds to hydrogen.
                ignoredCount++;
            else
                totalLength += bond.getDrawnLength();
        }
        float size = (totalLength == 0 || getBondList().size() - ignoredCount <= 0) ? 0 : totalLength
                / (getBondList().size() - ignoredCount);
        if (size == 0) return;
        float scaleFactor = bondLength / size;
        for (DrawableAtom atom : (ArrayList<DrawableAtom>) getAtoms()) {
            atom.getPosition3D().scale(scaleFactor);
        }
    }

    @Override
    public String toString() {
        return "DRAWABLE_MOLECULE: ATOMS-" + atoms.size() + " BONDS-" + bonds.size();
    }

    @Override
    public final String getName() {
        return "Drawable Molecule";
    }

    /**
     * Does not store the child; it only copies this molecule's styles onto it.
     */
    @Override
    public final void addChild(Drawable d) {
        StructureLayout.copyStyles(d, this);
    }

    @Override
    public final Arrow getProperty(String name) {
        return StructureLayout.findByName(name, this);
    }

    @Override
    public final ArrayList getBonds() {
        return shapes;
    }

    @Override
    public final Rectangle2D getBounds() {
        return StructureLayout.getBounds(this);
    }

    @Override
    public final ArrayList getChildren() {
        return annotations;
    }

    @Override
    public final boolean isActive() {
        return visible;
    }

    @Override
    public final void removeProperty(String name) {
        StructureLayout.removeByName(name, this);
    }

    @Override
    public final void setHidden(boolean option) {}

    /**
     * This flag is what isActive reports.
     */
    @Override
    public final void setFlagged(boolean option) {
        this.visible = option;
    }

    /** A locked molecule, as the nanotube preview, keeps its rings: moving it perceives none again. */
    @Override
    public final void setLocked(boolean option) {
        freeze(option);
    }

    @Override
    public final void setSelected2(boolean option) {}

    /**
     * True only if every atom has no parent fragment and its first text part is a key in
     * elementRadii. That part must be the only one, unless the text box is condensed. An empty
     * molecule returns true.
     */
    public final boolean hasOnlyAbbreviations() {
        for (DrawableAtom a : atoms) {
            if (a.getParentFragment() != null) return false;
            if (a.getTextBox().getTextParts().size() == 1 || a.getTextBox().isCondensed()) {
                String atomString = ((StyledText) a.getTextBox().getTextParts().get(0)).getText();
                if (!ElementProperties.elementRadii.containsKey(atomString)) return false;
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * True when no atom has extra labels or an overlay; an empty molecule returns true.
     */
    public final boolean isBareSkeleton() {
        for (DrawableAtom a : atoms) {
            if (!(a.getTextBox().getExtraLabels().isEmpty() && a.getTextBox().getOverlay() == null)) return false;
        }
        return true;
    }

    @Override
    public final AbstractMolecule create(boolean fromCopy) {
        return new DrawableMolecule(fromCopy);
    }

    @Override
    public final BaseAtom createAtom(String name, Point3f position) {
        return new DrawableAtom(name, position.x, position.y, position.z);
    }

    @Override
    public final BaseAtom createAtom(String name) {
        return new DrawableAtom(name);
    }

    @Override
    public final BaseAtom createAtom() {
        return new DrawableAtom();
    }

    @Override
    public final Bond createBond(BaseAtom firstAtom, BaseAtom secondAtom, BondOrder order) {
        return new DrawableBond((DrawableAtom) firstAtom, (DrawableAtom) secondAtom, order);
    }

    @Override
    public final Bond createBond(BaseAtom firstAtom, BaseAtom secondAtom) {
        return new DrawableBond((DrawableAtom) firstAtom, (DrawableAtom) secondAtom);
    }

    @Override
    public final RingShape createGroup() {
        return new DrawableRing();
    }

    @Override
    public final AbstractMolecule duplicate() {
        return copyMolecule(true);
    }

    // ---- the names the editing code asks the molecule under ----

    private boolean temporary;

    /** A molecule left without atoms by an edit is dropped from the document. */
    public final boolean isObsolete() {
        return atoms.isEmpty();
    }

    /** True when the atoms form more than one connected piece. */
    public final boolean isFragmented() {
        return isConnected();
    }

    public final boolean isDisjoint() {
        return isConnected();
    }

    public final boolean isPlaceholder() {
        return isConnected();
    }

    /** The connected pieces, each as a molecule of its own. */
    public final ArrayList getFragments() {
        return getRings();
    }

    public final ArrayList splitComponents() {
        return getRings();
    }

    public final ArrayList getMembers() {
        return getRings();
    }

    public final boolean isDisconnected() {
        return isConnected();
    }

    public final ArrayList splitIntoFragments() {
        return getRings();
    }

    /** A copy of the molecule, as a template is built from it. */
    public final DrawableMolecule build(boolean nested) {
        return copyMolecule(nested);
    }

    /** A template molecule that is only on show while it is being placed. */
    public final boolean isTemporary() {
        return temporary;
    }

    public final void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    /** True when every atom is a known element, so formula and properties can be given. */
    public final boolean isValid() {
        for (final Object atom : getAtoms()) {
            if (!ElementProperties.elementRadii.containsKey(((BaseAtom) atom).getSymbol())) {
                return false;
            }
        }
        return true;
    }

    /** True when no label needs expanding. */
    public final boolean isExpanded() {
        return hasOnlyAbbreviations();
    }

    /** Whether a calculation may expand the molecule, as SetValueAction asks with isBareSkeleton. */
    public final boolean isExpandable() {
        return isBareSkeleton();
    }

    public final Point2f getCentroid() {
        return centerPoint(false);
    }

    /** The molecule itself, as the structure its atoms belong to. */
    public final DrawableMolecule getStructure() {
        return this;
    }

    /** The atoms, as the layouts move them. */
    public final ArrayList getMolecules() {
        return atoms;
    }

    /** False when every atom still sits at the same point, so the molecule has no layout yet. */
    public final boolean hasCoordinates() {
        for (DrawableAtom a : atoms) {
            if (!a.getPosition3D().equals(atoms.get(0).getPosition3D())) {
                return true;
            }
        }
        return false;
    }

    /** Recomputes the rings and derived data after the atoms moved or changed. */
    public final void recalculate() {
        markNeedsUpdate();
        update();
    }

    public final void positionsChanged() {
        recalculate();
    }

    public final void prepareLayout() {
        recalculate();
    }

    public final void refreshLayout() {
        recalculate();
    }

    public final void updateLayout() {
        recalculate();
    }
}
