/*
 * Undoable edit that sets the z coordinate of a fixed list of atoms to zero and keeps each atom's
 * earlier z so undo can put it back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AtomFlattener extends UndoableEdit {
	private final ArrayList atoms;
	private final float[] originalZ;
	
	public AtomFlattener(final AppContext context, final ArrayList atoms) {
		super(context);
		this.atoms = new ArrayList();
		
		if (atoms != null) this.atoms.addAll(atoms);
		// A null list gives an empty edit. originalZ is filled by index from the same list that
		// was copied, so atom i and originalZ[i] stay paired in undo.
		this.originalZ = new float[atoms == null ? 0 : atoms.size()];
		for (int i = 0; i < this.originalZ.length; i++) this.originalZ[i] = ((DrawableAtom) atoms.get(i)).getPosition3D().z;
	}
	
	@Override public final void redo() {
		final Iterator j = this.atoms.iterator();
		while (j.hasNext()) {
			final BaseAtom atom = (BaseAtom) j.next();
			atom.getPosition3D().z = 0.0F;
		}
	}
	
	@Override public final void undo() {
		for (int i = 0; i < this.atoms.size(); i++) {
			final DrawableAtom atom = (DrawableAtom) this.atoms.get(i);
			atom.getPosition3D().z = this.originalZ[i];
		}
	}
	
	@Override public final String getDescription() {
		return "Flattened " + this.atoms.size() + " atoms";
	}
}
