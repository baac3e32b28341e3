package unnamed;

import java.util.ArrayList;

public abstract class Measurer {
	protected final NmrSimulation settings;
	protected BaseAtom document;
	protected float total;
	protected final ArrayList<ListOption> collected;

	public Measurer(final NmrSimulation settings) {
		collected = new ArrayList();
		this.settings = settings;
	}

	public final void setDocument(final BaseAtom document) {
		this.document = document;
	}

	protected final ArrayList getCollected() {
		return collected;
	}

	/**
	 * Resets the collected list and the total, and clears the selection and path name of every
	 * atom, before the subclass's collect runs.
	 */
	public final float measure() {
		collected.clear();
		total = 0.0f;
		// Throws a NullPointerException if setDocument has not been called.
		for (final BaseAtom a : (ArrayList<BaseAtom>) document.getDocument().getAtoms()) {
			a.setSelected(false);
			a.setName(null);
		}
		collect();
		return total;
	}

	public abstract void collect();
}
