package unnamed;

import java.util.ArrayList;

/**
 * The contents of the 3D scene: its molecules, the atoms and bonds they are drawn with, and the
 * other scene objects such as measurements. The lists are handed out directly, so the edits that
 * change the scene add to and remove from them.
 */
public final class EditHistory {

	private final ArrayList molecules = new ArrayList();
	private final ArrayList<AtomShape> atoms = new ArrayList<AtomShape>();
	private final ArrayList<RenderableBond> bonds = new ArrayList<RenderableBond>();
	private final ArrayList shapes = new ArrayList();

	/** The molecules of the scene. */
	public final ArrayList getMolecules() {
		return molecules;
	}

	public final ArrayList<AtomShape> getAtoms() {
		return atoms;
	}

	public final ArrayList<RenderableBond> getBonds() {
		return bonds;
	}

	/** Scene objects other than atoms and bonds, such as measurements. */
	public final ArrayList getShapes() {
		return shapes;
	}

	public final boolean isEmpty() {
		// Empty only when all four lists are.
		return molecules.isEmpty() && atoms.isEmpty() && bonds.isEmpty() && shapes.isEmpty();
	}

	/** Empties the scene. */
	public final void clear() {
		// The lists are emptied in place, so references already handed out see the empty scene.
		molecules.clear();
		atoms.clear();
		bonds.clear();
		shapes.clear();
	}
}
