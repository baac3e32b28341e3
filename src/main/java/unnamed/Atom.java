/*
 * Concrete atom that supplies a display name, a duplicate operation and a Molecule-typed document
 * accessor on top of the inherited base atom state.
 */
package unnamed;

import javax.vecmath.Point3f;

public final class Atom extends BaseAtom
{
    public Atom() {
    }
    
    public Atom(final String s, final Point3f Point3f) {
        super(s, Point3f);
    }
    
    public Atom(final String s) {
        super(s);
    }
    
    @Override
    public final String getName() {
        return "Basic Atom";
    }
    
    @Override
    public final Atom duplicate() {
        // The copy takes this atom's name, position, flags and attribute entries.
        final Atom Atom = new Atom(this.name2, this.position);
        Atom.setFlags(this.flags);
        Atom.getAttributes().putAll(this.attributes);
        return Atom;
    }
    
    @Override
    public final AbstractMolecule getDocument() {
        return (Molecule)super.getDocument();
    }
}
