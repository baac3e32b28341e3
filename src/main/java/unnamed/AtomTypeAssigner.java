package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Assigns atom types to the atoms of a molecule by matching atom group
 * templates against it.
 */
public final class AtomTypeAssigner {

    /** Molecule being typed. */
    private AbstractMolecule molecule;

    /** Default atom group templates, sorted by degree. */
    private static final ArrayList sortedGroups = new ArrayList(GroupType.allTypes().length);

    /** Atom group templates built from the given type list. */
    private ArrayList groups;

    /** Array of assigned types. */
    private GroupType types[];

    private ArrayList typeList;
    
    static {
        // load the groups
        final ArrayList nonAromaticGroups = new ArrayList(GroupType.allTypes().length);
        // Templates that contain hydrogens go first, then the rest, each group sorted with
        // DegreeComparator; the type's position is stored in the template's index.
        for (int n = 0; n < GroupType.allTypes().length; n++) {
            final GroupType type = GroupType.allTypes()[n];
            if (type.getTemplate() != null) {
                final AbstractMolecule template = type.getTemplateMolecule();
                boolean hasHydrogens = false;
                for (final Iterator it = template.getAtoms().iterator(); it.hasNext();) {
                    if (((BaseAtom)it.next()).getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
                        hasHydrogens = true;
                        break;
                    }
                }
                if (hasHydrogens) sortedGroups.add(template);
                else nonAromaticGroups.add(template);
                template.setIndex(n);
            }
        }
        // sort both lists and add the groups without hydrogens after
        Collections.sort(sortedGroups, new DegreeComparator());
        Collections.sort(nonAromaticGroups, new DegreeComparator());
        sortedGroups.addAll(nonAromaticGroups);
    }

    /**
     * Creates an assigner for the given molecule.
     *
     * @param molecule Molecule to be assigned types.
     */
    public AtomTypeAssigner(final AbstractMolecule molecule, ArrayList theList) {
        this.molecule = molecule;
        this.typeList = theList;
        // groups is always set here, so the static sortedGroups only come into play if groups is
        // null.
        this.groups = new ArrayList(theList.size());
        // load the groups
        for (int n = 0; n < theList.size(); n++) {
            final GroupType type = (GroupType)theList.get(n);
            if (type.getTemplate() != null) {
                final AbstractMolecule template = type.getTemplateMolecule();
                groups.add(template);
                // The index points into theList, which is where assignTypes looks up the type.
                template.setIndex(n);
            }
        }
    }

    /**
     * Assigns types to atoms. After this method, {@link #getTypes()} may be
     * used to retrieve the assigned types.
     */
    public final void assignTypes() {
        types = new GroupType[molecule.getAtoms().size()];
        final SmartsFilter filter = new SmartsFilter(molecule);
        // Groups are applied in order, and a later match overwrites an earlier type for the same
        // atom.
        for (final Iterator it = (groups == null ? sortedGroups : groups).iterator(); it.hasNext();) {
            // apply the type of each matched group
            final AbstractMolecule currentGroup = (AbstractMolecule)it.next();
            final Iterator matchItor = filter.findMatches(currentGroup).iterator();
            while (matchItor.hasNext()) {
                final Iterator itor = ((HashMap)matchItor.next()).values().iterator();
                while (itor.hasNext())
                    types[molecule.getAtoms().indexOf((BaseAtom)itor.next())] = (groups == null ? GroupType.allTypes()[currentGroup.getIndex()] : (GroupType)typeList.get(currentGroup.getIndex()));
            }
        }
        // handle aromatic ring atoms
        molecule.update();
        final Iterator rItor = molecule.getGroups().iterator();
        while (rItor.hasNext()) {
            RingShape ring = (RingShape)rItor.next();
            if (ring.getRingType() == RingType.AROMATIC || ring.getRingType() == RingType.ANTIAROMATIC) {
                final Iterator aItor = ring.getAtoms().iterator();
                while (aItor.hasNext()) {
                    types[molecule.getAtoms().indexOf((BaseAtom)aItor.next())] = GroupType.AROMATIC;
                }
            }
        }
        // mark missing non-hydrogen types as NONE
        for (int n = 0; n < types.length; n++) {
            // Only heavy atoms fall back to NONE, so untyped hydrogens can still inherit their
            // neighbour's type below.
            if (types[n] == null && !((BaseAtom)molecule.getAtoms().get(n)).getSymbol().equals(Element2.HYDROGEN.getSymbol())) types[n] = GroupType.NONE;
        }
        // assign hydrogens to match heavy atom types
        for (int n = 0; n < types.length; n++) {
            final BaseAtom atom = (BaseAtom)molecule.getAtoms().get(n);
            if (atom.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
                // Only the hydrogen's first bond is used, so every hydrogen must have at least one
                // neighbour.
                if (types[n] == null) // untyped hydrogen takes its neighbour's type
                    types[n] = types[molecule.getAtoms().indexOf(atom.getNeighbors().iterator().next().getOtherAtom(atom))];
                else { // hydrogen on aromatic group
                    if (types[molecule.getAtoms().indexOf(atom.getNeighbors().iterator().next().getOtherAtom(atom))] == GroupType.AROMATIC)
                        types[n] = GroupType.AROMATIC;
                }
            }
        }
    }

    /**
     * Returns the assigned types. {@link #assignTypes()} should be called
     * before calling this method.
     *
     * @return Types where the int-position maps to the atom in the molecule's atom list
     * at the same index position.
     */
    public final GroupType[] getTypes() {
        return types;
    }
}
