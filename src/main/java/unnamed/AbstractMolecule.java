/*
 * Holds a molecule's atoms, bonds and ring groups in lists and gives every concrete molecule the
 * same geometry, graph and copying operations, while subclasses supply the factories for atoms,
 * bonds, groups and copies. Structural edits set a dirty flag through markNeedsUpdate. Update then
 * rebuilds links with the ring perception helper once, unless the molecule is frozen, and
 * refreshes every group's centre and radius on each call. The three copy methods rebuild the same
 * graph in another family of atom and bond types. They link each bond to its new atoms through a
 * COPY_ID index written into each source atom's attributes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import javax.vecmath.Point3f;

public abstract class AbstractMolecule extends AbstractChemObject {

    /**
     * Built as an AtomList given this molecule, not as a plain list; getAtoms hands out this same
     * list, so a caller that adds to it skips addAtom's type check but not the list's own
     * behaviour.
     */
    protected final ArrayList<BaseAtom> atoms;
    /**
     * Built as a BondList given this molecule; getBondList hands out this same list.
     */
    protected final ArrayList<Bond> bonds;
    /**
     * Ring perception helper; update points it at this molecule and asks it to rebuild links.
     */
    private final AbstractCycleSolver atomFactoryState;
    private final RingUpdater ringState;
    /**
     * Ring shapes refreshed on every update call, whether the molecule is dirty or not.
     */
    protected final ArrayList<RingShape> groups;
    /**
     * Alias of this, handed to the ring perception helper in update.
     */
    final AbstractMolecule self = this;
    final boolean nested;
    // <dirty state>
    boolean needsUpdate = false;
    private boolean frozen = false;

    // </dirty state>
    boolean active = true;

    public AbstractMolecule() {
        this(false);
    }

    public AbstractMolecule(boolean nested) {
        atoms = new AtomList(this);
        bonds = new BondList(this);
        atomFactoryState = new RingPerceptionAlgorithm();
        ringState = new RingUpdater();
        groups = new ArrayList<>();
        this.nested = nested;
    }

    /**
     * A molecule of the given atoms and bonds: atoms of no molecule join it, while atoms of another
     * molecule, as a selection measured or scaled here, stay in theirs.
     */
    public AbstractMolecule(ArrayList<BaseAtom> atoms, ArrayList<Bond> bonds, boolean nested) {
        // Sets up the empty lists first; atoms are then added one by one so each one's previous
        // owner can be set back.
        this(nested);
        for (BaseAtom atom : atoms) {
            // The owner is read before the add and set back after it when there was one, so an
            // atom already in a molecule keeps that molecule, while an ownerless atom keeps
            // whatever the add gave it.
            final AbstractMolecule own = atom.getDocument();
            this.atoms.add(atom);
            if (own != null) atom.setDocument(own);
        }
        // Bonds are added as given, with no check that their atoms are in the atom list.
        this.bonds.addAll(bonds);
    }

    public AbstractMolecule(ArrayList<BaseAtom> atoms, ArrayList<Bond> bonds) {
        this(atoms, bonds, false);
    }

    @Override
    public Point3f getPosition() {
        // Returns the centre of the axis-aligned box around all atoms, not the mean of their
        // positions: atoms at x = 0, 1 and 10 give x = 5. The bounds start at the infinities so
        // the first atom sets them; with no atoms each axis adds positive to negative infinity and
        // yields NaN.
        Point3f min = new Point3f((float) Double.POSITIVE_INFINITY, (float) Double.POSITIVE_INFINITY,
                (float) Double.POSITIVE_INFINITY);
        Point3f max = new Point3f((float) Double.NEGATIVE_INFINITY,
                (float) Double.NEGATIVE_INFINITY,
                (float) Double.NEGATIVE_INFINITY);
        for (BaseAtom a : atoms) {
            min.x = Math.min(a.getPosition3D().x, min.x);
            min.y = Math.min(a.getPosition3D().y, min.y);
            min.z = Math.min(a.getPosition3D().z, min.z);
            max.x = Math.max(a.getPosition3D().x, max.x);
            max.y = Math.max(a.getPosition3D().y, max.y);
            max.z = Math.max(a.getPosition3D().z, max.z);
        }
        return new Point3f((max.x + min.x) / 2, (max.y + min.y) / 2, (max.z + min.z) / 2);
    }

    /**
     * Moves every atom by one offset, the gap from the current box centre to the target, so the
     * box centre lands on the target: centre (2, 0, 0) and target (5, 1, 0) add (3, 1, 0) to the
     * point each atom returns from getPosition3D.
     */
    public final void translate(Point3f to) {
        Point3f pos = getPosition();
        float diffX = to.x - pos.x;
        float diffY = to.y - pos.y;
        float diffZ = to.z - pos.z;
        for (BaseAtom a : atoms) {
            Point3f atomPos = a.getPosition3D();
            atomPos.x += diffX;
            atomPos.y += diffY;
            atomPos.z += diffZ;
        }
    }

    @Override
    public String getName() {
        return "Molecule";
    }

    public final boolean isEmpty() {
        return atoms.isEmpty();
    }

    public final ArrayList getAtoms() {
        return atoms;
    }

    public final ArrayList getBondList() {
        return bonds;
    }

    public final ArrayList<RingShape> getGroups() {
        return groups;
    }

    /**
     * Adds only Bond instances; any other object, null included, is ignored and gives false.
     */
    public final boolean addBond(Object obj) {
        if (obj instanceof Bond) {
            return bonds.add((Bond) obj);
        }
        return false;
    }

    /**
     * Whether a bond added to the molecule brings along its atoms not yet in it: so for a molecule
     * made with the flag set, as the components of a molecule are built bond by bond.
     */
    public boolean addsBondAtoms() {
        return nested;
    }

    /**
     * Same type filter as addBond, for atoms.
     */
    public final boolean addAtom(Object obj) {
        if (obj instanceof BaseAtom) {
            return atoms.add((BaseAtom) obj);
        }
        return false;
    }

    /**
     * Same type filter, for ring shapes.
     */
    public final boolean addGroup(Object obj) {
        if (obj instanceof RingShape) {
            return groups.add((RingShape) obj);
        }
        return false;
    }

    /**
     * Marks the atoms reachable from the first atom by a breadth-first search over bonds, using
     * each atom's selection flag as the visited mark, then reports whether any atom was left
     * unmarked; an empty molecule gives false. The selection flags of all atoms are overwritten as
     * a side effect.
     */
    public final boolean isConnected() {
        if (atoms.isEmpty()) {
            return false;
        }

        // build bfs graph for connected check
        for (BaseAtom x : atoms) {
            // Every visited mark is cleared first, since selection flags left over from earlier
            // would otherwise stop the search early.
            x.setSelected(false);
        }
        BaseAtom source = atoms.get(0);
        LinkedQueue q = new LinkedQueue();
        q.offer(source);
        source.setSelected(true);
        while (!q.isEmpty()) {
            BaseAtom node = (BaseAtom) q.remove();
            HashSet<Bond> bonds = node.getNeighbors();
            for (Bond bond : bonds) {
                BaseAtom next = bond.getOtherAtom(node);
                if (!next.isSelected()) {
                    q.offer(next);
                    next.setSelected(true);
                }
            }

        }

        for (BaseAtom a : atoms) {
            if (!a.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Detaches every atom from its molecule before handing the atom list to ConnectedComponents,
     * and returns that helper's components.
     */
    public final ArrayList getRings() {
        for (BaseAtom a : atoms) {
            a.setDocument((AbstractMolecule) null);
        }

        final ConnectedComponents system = new ConnectedComponents(atoms, true);
        return system.getComponents();
    }

    /**
     * The link rebuild runs only when the dirty flag is set and the molecule is not frozen, and it
     * clears the flag first; the group refresh below runs on every call.
     */
    public final void update() {
        if (needsUpdate && !frozen) {
            needsUpdate = false;
            this.atomFactoryState.setGraph(this.self);
            this.atomFactoryState.rebuildLinks();
        }
        // Each group's centre and radius are recomputed before the RingUpdater pass on that same
        // group.
        for (RingShape x : groups) {
            x.updateCenterAndRadius();
            RingUpdater.update(x);
        }
    }

    public final void markNeedsUpdate() {
        needsUpdate = true;
    }

    /**
     * Sets frozen to the argument; while frozen, update does not rebuild links.
     */
    public final void freeze(boolean yes) {
        frozen = yes;
    }

    public final boolean isActive2() {
        return active;
    }

    public final void setActive(boolean a) {
        active = a;
    }

    public abstract AbstractMolecule create(boolean isFragment);

    public abstract BaseAtom createAtom();

    public abstract BaseAtom createAtom(String name);

    public abstract BaseAtom createAtom(String name, Point3f pos);

    public abstract Bond createBond(BaseAtom in, BaseAtom out);

    public abstract Bond createBond(BaseAtom in, BaseAtom out, BondOrder order);

    /**
     * @param inAtoms List of atoms in group.
     * @param inBonds List of bonds in group.
     * @return newly created ring.
     */
    public final RingShape createGroup(ArrayList inAtoms, ArrayList inBonds) {
        // Starts from the subclass's empty group and copies references to the given atoms and
        // bonds into it. The raw lists are cast unchecked, so an element of the wrong type fails
        // only when the loop reads it. The new group is not put into this molecule's group list;
        // addGroup does that.
        RingShape ring = createGroup();
        for (BaseAtom a : (ArrayList<BaseAtom>) inAtoms) {
            ring.getAtoms().add(a);
        }
        for (Bond b : (ArrayList<Bond>) inBonds) {
            ring.getBonds().add(b);
        }
        return ring;
    }

    public abstract RingShape createGroup();

    /**
     * Adds the bonds to a fresh group and then lets buildRing work from the same list; like
     * createGroup, it leaves the ring out of the group list.
     */
    public final RingShape createRing(ArrayList inBonds) {
        RingShape ring = createGroup();
        for (Bond b : (ArrayList<Bond>) inBonds) {
            ring.getBonds().add(b);
        }
        ring.buildRing(inBonds);
        return ring;
    }

    @Override
    public abstract AbstractMolecule duplicate();

    /**
     * Rebuilds this molecule as a Molecule of Atom and BasicBond objects with the same symbols,
     * positions, orders, attributes, index and nesting flag. Each source atom first gets COPY_ID
     * set to its list position, a mark that stays on the source and is carried into the copy by
     * the attribute copy. Each bond then finds its new ends by parsing that mark, so both of its
     * atoms must be in this molecule's list: an atom at position 2 gets "2", and a bond to it
     * links to mm.atoms.get(2).
     */
    public final Molecule copy() {
        Molecule mm = new Molecule(nested);
        for (int i = 0; i < atoms.size(); i++) {
            BaseAtom a = atoms.get(i);
            a.getAttributes().put("COPY_ID", Integer.toString(i));
            Atom a2 = new Atom(a.getSymbol(), a.getPosition3D());
            a2.getAttributes().putAll(a.getAttributes());
            mm.atoms.add(a2);
        }
        for (Bond b : bonds) {
            BaseAtom first = mm.atoms.get(Integer.parseInt((String) b.getAtom1().getAttributes().get("COPY_ID")));
            BasicBond copied = new BasicBond(first, mm.atoms.get(Integer.parseInt((String) b.getSecondAtom().getAttributes().get("COPY_ID"))), b.getOrder());
            copied.getAttributes().putAll(b.getAttributes());
            mm.bonds.add(copied);
        }
        mm.setIndex(this.index);
        mm.getAttributes().putAll(this.attributes);
        return mm;
    }

    /**
     * Same scheme as copy, building a ShapeModel of AtomShape and RenderableBond objects; the
     * casts hold because only AtomShape objects are added to the new list.
     */
    public final ShapeModel copyAlt() {
        ShapeModel mm = new ShapeModel(nested);
        for (int i = 0; i < atoms.size(); i++) {
            BaseAtom a = atoms.get(i);
            a.getAttributes().put("COPY_ID", Integer.toString(i));
            AtomShape a2 = new AtomShape(a.getSymbol(), a.getPosition3D());
            a2.getAttributes().putAll(a.getAttributes());
            mm.atoms.add(a2);
        }
        for (Bond b : bonds) {
            AtomShape first = (AtomShape) mm.atoms.get(Integer.parseInt((String) b.getAtom1().getAttributes().get("COPY_ID")));
            RenderableBond copied = new RenderableBond(first, (AtomShape) mm.atoms.get(Integer.parseInt((String) b.getSecondAtom().getAttributes().get("COPY_ID"))), b.getOrder());
            copied.getAttributes().putAll(b.getAttributes());
            mm.bonds.add(copied);
        }
        mm.setIndex(this.index);
        mm.getAttributes().putAll(this.attributes);
        return mm;
    }

    /**
     * Same scheme again for a DrawableMolecule, passing the three coordinates to DrawableAtom one
     * by one instead of the point itself.
     */
    public final DrawableMolecule copyPoints() {
        DrawableMolecule mm = new DrawableMolecule(nested);
        for (int i = 0; i < atoms.size(); i++) {
            BaseAtom a = atoms.get(i);
            a.getAttributes().put("COPY_ID", Integer.toString(i));
            DrawableAtom a2 = new DrawableAtom(a.getSymbol(), a.getPosition3D().x, a.getPosition3D().y, a.getPosition3D().z);
            a2.getAttributes().putAll(a.getAttributes());
            mm.atoms.add(a2);
        }
        for (Bond b : bonds) {
            DrawableAtom first = mm.atoms.get(Integer.parseInt((String) b.getAtom1().getAttributes().get("COPY_ID")));
            DrawableBond copied = new DrawableBond(first, mm.atoms.get(Integer.parseInt((String) b.getSecondAtom().getAttributes().get("COPY_ID"))), b.getOrder());
            copied.getAttributes().putAll(b.getAttributes());
            mm.bonds.add(copied);
        }
        mm.setIndex(this.index);
        mm.getAttributes().putAll(this.attributes);
        return mm;
    }
}
