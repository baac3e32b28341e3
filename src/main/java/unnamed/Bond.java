/*
 * Models an abstract bond between two atoms, with an order and a list of the rings it belongs to.
 * It keeps each atom's neighbour list in step with the bond: constructing a bond registers it with
 * both atoms, detach, unlink and removeFromAtoms take it out, and replaceAtom moves it from one
 * atom to another. Many methods are alternate names that delegate to getFirstAtom, getSecondAtom,
 * getOrder, connects, registerWithAtoms or updateRings. Ring geometry is computed by updateRings
 * and cached until the next call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point3f;

public abstract class Bond extends AbstractChemObject {

    /**
     * Either atom may be null; getPosition, registerWithAtoms and detach check for that, but the
     * length, angle and removeFromAtoms methods need both atoms set.
     */
    protected BaseAtom atom1;
    protected BaseAtom atom2;
    protected BondOrder bondOrder;
    /**
     * This class never adds to the list itself; getRings hands out this live list, and isInRing
     * and isAromatic read it.
     */
    protected final ArrayList<RingShape> properties = new ArrayList<>();
    /**
     * Holds the BondGeometry from the last updateRings call, or null when that geometry was
     * invalid or updateRings has not run.
     */
    private BondGeometry rings;

    public Bond(BaseAtom atom1, BaseAtom atom2) {
        // Defaults the order to SINGLE.
        this(atom1, atom2, BondOrder.SINGLE);
    }

    public Bond(BaseAtom atom1, BaseAtom atom2, BondOrder bondOrder) {
        this.atom1 = atom1;
        this.atom2 = atom2;
        this.bondOrder = bondOrder;
        // Registering here puts the bond into both atoms' neighbour lists as soon as it exists.
        this.registerWithAtoms();
    }

    @Override
    public final Point3f getPosition() {
        // Midpoint of the two 3D positions: atoms at (0,0,0) and (2,4,0) give (1,2,0). If either
        // atom is missing, a new origin point is returned.
        if (this.atom1 != null && this.atom2 != null) {
            Point3f point3f = new Point3f(this.atom1.getPosition3D());
            point3f.add(this.atom2.getPosition3D());
            point3f.scale(0.5f);
            return point3f;
        }
        return new Point3f();
    }

    public final void updateRings() {
        this.rings = new BondGeometry(this);
        // rings stays null when the geometry is invalid, so getBondGeometry can return null.
        if (!this.rings.isValid()) {
            this.rings = null;
        }

    }

    public final void registerWithAtoms() {
        // The contains check stops repeated calls (link, register, update paths) from listing the
        // bond twice.
        if (this.atom1 != null && !this.atom1.getNeighbors().contains(this)) {
            this.atom1.getNeighbors().add(this);
        }
        if (this.atom2 != null && !this.atom2.getNeighbors().contains(this)) {
            this.atom2.getNeighbors().add(this);
        }
    }

    public BaseAtom getFirstAtom() {
        return this.atom1;
    }

    /**
     * getAtom1, getStartAtom and getBeginAtom all return atom1 through getFirstAtom; getAtom2 and
     * getEndAtom return atom2 through getSecondAtom.
     */
    public BaseAtom getAtom1() {
        return getFirstAtom();
    }

    public BaseAtom getAtom2() {
        return getSecondAtom();
    }

    /** The molecule the bond's atoms belong to. */
    public final AbstractMolecule getMolecule() {
        return this.atom1 == null ? null : this.atom1.getDocument();
    }

    /**
     * sharesAtomWith, getBondOrder, getType, containsAtom, getOther and getOtherNode only forward
     * to sharesAtom, getOrder, connects and getOtherAtom.
     */
    public final boolean sharesAtomWith(Bond bond) {
        return sharesAtom(bond);
    }

    public final BondOrder getBondOrder() {
        return getOrder();
    }

    public final BondOrder getType() {
        return getOrder();
    }

    public final boolean containsAtom(BaseAtom atom) {
        return connects(atom);
    }

    public final BaseAtom getOther(BaseAtom atom) {
        return getOtherAtom(atom);
    }

    public final BaseAtom getOtherNode(BaseAtom atom) {
        return getOtherAtom(atom);
    }

    public BaseAtom getStartAtom() {
        return getFirstAtom();
    }

    public BaseAtom getEndAtom() {
        return getSecondAtom();
    }

    public final BaseAtom getBeginAtom() {
        return getFirstAtom();
    }

    /**
     * Both setters change only the field; neither atom's neighbour list is touched, so the lists
     * follow only through detach and registerWithAtoms.
     */
    public final void setFirstAtom(BaseAtom atom1) {
        this.atom1 = atom1;
    }

    public BaseAtom getSecondAtom() {
        return this.atom2;
    }

    public final void setSecondAtom(BaseAtom atom2) {
        this.atom2 = atom2;
    }

    public final BondOrder getOrder() {
        return this.bondOrder;
    }

    public void setType(BondOrder bondOrder) {
        this.bondOrder = bondOrder;
        // Changing the order calls setActive(true) on the first atom's document. This is skipped
        // when there is no first atom or that atom has no document.
        if (this.atom1 != null && this.atom1.getDocument() != null) {
            this.atom1.getDocument().setActive(true);
        }
    }

    /**
     * Compares by reference, so an atom not on the bond yields null; if both ends are the same
     * atom, that atom is returned.
     */
    public final BaseAtom getOtherAtom(BaseAtom atom) {
        if (atom == this.atom1) {
            return this.atom2;
        }
        if (atom == this.atom2) {
            return this.atom1;
        }
        return null;
    }

    public final boolean connects(BaseAtom atom) {
        return this.atom1 == atom || this.atom2 == atom;
    }

    @Override
    public String getName() {
        return "Bond";
    }

    public final boolean sharesAtom(Bond bond) {
        // True when either of this bond's atoms is on the other bond. spansAtomsOf needs both, so
        // two bonds over the same pair of atoms span each other in either direction.
        return bond.containsAtom(this.atom1) || bond.containsAtom(this.atom2);
    }

    public final boolean spansAtomsOf(Bond bond) {
        return bond.containsAtom(this.atom1) && bond.containsAtom(this.atom2);
    }

    /**
     * Swaps the old atom (first argument) for the new one (second) at whichever end holds it,
     * checking the first end first. Returns false and changes nothing when the old atom is not on
     * the bond. With updateNeighbors the bond also moves between the two atoms' neighbour lists;
     * unlike registerWithAtoms, the add here does not check for an existing entry.
     */
    public final boolean replaceAtom(BaseAtom atom1, BaseAtom atom2, boolean updateNeighbors) {
        if (this.atom1 == atom1) {
            if (updateNeighbors) {
                this.atom1.getNeighbors().remove(this);
                atom2.getNeighbors().add(this);
            }
            this.atom1 = atom2;
            return true;
        }
        if (this.atom2 == atom1) {
            if (updateNeighbors) {
                this.atom2.getNeighbors().remove(this);
                atom2.getNeighbors().add(this);
            }
            this.atom2 = atom2;
            return true;
        }
        return false;
    }

    // More names the editing code asks the bond under.
    public final BondOrder getBondStyle() {
        return getOrder();
    }

    /** The atom the bond is drawn from, the narrow end of a wedge: the second of a flipped bond. */
    public final BaseAtom getOrigin() {
        return this instanceof DrawableBond && ((DrawableBond) this).isFlipped() ? getSecondAtom() : getFirstAtom();
    }

    /** The first atom as drawn, whose molecule holds the bond. */
    public final DrawableAtom getHolder() {
        return (DrawableAtom) getFirstAtom();
    }

    /** True for the bond's own atoms, which a walk from the bond leaves out. */
    public final boolean isExcluded(BaseAtom atom) {
        return connects(atom);
    }

    /**
     * Same as refresh: replaces the cached ring geometry.
     */
    public final void update() {
        updateRings();
    }

    /** Takes the bond out of both atoms' neighbour lists, whatever document they are in. */
    public final void detach() {
        if (this.atom1 != null) {
            this.atom1.getNeighbors().remove(this);
        }
        if (this.atom2 != null) {
            this.atom2.getNeighbors().remove(this);
        }
    }

    // The names the editing code links and unlinks a bond under.
    public final void unlink() {
        detach();
    }

    /**
     * link and register both forward to registerWithAtoms, so they are safe to repeat without
     * duplicating entries.
     */
    public final void link() {
        registerWithAtoms();
    }

    public final void register() {
        registerWithAtoms();
    }

    public final boolean hasAtom(BaseAtom atom) {
        return connects(atom);
    }

    /** Recomputes the bond's ring geometry after its atoms moved. */
    public final void refresh() {
        updateRings();
    }

    public final void removeFromAtoms() {
        // Unlike detach, an atom is left alone when it has no document.
        if (this.atom1.getDocument() != null) {
            this.atom1.getNeighbors().remove(this);
        }
        if (this.atom2.getDocument() != null) {
            this.atom2.getNeighbors().remove(this);
        }
    }

    /** The rings the bond belongs to. */
    public final ArrayList<RingShape> getRings() {
        return this.properties;
    }

    /** True when the bond belongs to at least one ring. */
    public final boolean isInRing() {
        return !this.properties.isEmpty();
    }

    /**
     * Returns true at the first ring of type AROMATIC and false when the bond is in no ring.
     */
    public final boolean isAromatic() {
        Iterator iterator = this.properties.iterator();
        while (iterator.hasNext()) {
            RingShape ringShape;
            if ((ringShape = (RingShape) iterator.next()).getRingType() != RingType.AROMATIC)
                continue;
            return true;
        }
        return false;
    }

    public final float getLength3D() {
        // Euclidean distance between the 3D positions; getLength2D does the same on the 2D
        // positions.
        return this.atom1.getPosition3D().distance(this.atom2.getPosition3D());
    }

    public final float getLength2D() {
        return this.atom1.getPosition2D().distance(this.atom2.getPosition2D());
    }

    public double getAngle() {
        return getDirectionAngle();
    }

    public final double getDirectionAngle() {
        // Measures the direction from atom1's 2D position towards atom2's through
        // GeometryUtils.directionAngle, with offset 0 and the flag false.
        return GeometryUtils.directionAngle(this.atom1.getPosition2D(), this.atom2.getPosition2D(), 0.0, false);
    }

    public final BondGeometry getBondGeometry() {
        // May be null; see rings.
        return this.rings;
    }

    /**
     * A new two-element list, atom1 then atom2, which can contain nulls.
     */
    public final ArrayList getAtoms() {
        ArrayList arrayList;
        (arrayList = new ArrayList(2)).add(this.atom1);
        arrayList.add(this.atom2);
        return arrayList;
    }
}
