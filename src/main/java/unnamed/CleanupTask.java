/*
 * Runs a subclass's cleaning over one or more reaction arrows as one undoable step: arrange
 * empties the outputs, lets applyClean fill them, wraps them in a compound action and applies it
 * with redo. getEdit returns null until arrange has run.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CleanupTask {
	protected final ArrayList inputs;
	protected final ArrayList outputs;

	private CompoundAction report;

	public CleanupTask(final ArrowLine reaction) {
		this.inputs = new ArrayList();
		this.outputs = new ArrayList();
		this.inputs.add(reaction);
	}

	public CleanupTask(final ArrayList reactions) {
		this.inputs = new ArrayList();
		this.outputs = new ArrayList();
		this.inputs.addAll(reactions);
	}

	public final void arrange() {
		this.outputs.clear();
		this.applyClean();
		// The name counts the inputs: one arrow gives "Cleaned 1 reaction", three give "Cleaned 3
		// reactions".
		report = new CompoundAction((AppContext) null, "Cleaned " + inputs.size()
				+ " reaction" + (inputs.size() > 1 ? "s" : ""), outputs);
		report.redo();
	}

	public final CompoundAction getEdit() {
		return this.report;
	}

	protected abstract void applyClean();
}
