package unnamed;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;

/**
 * A button group of tools that redraws the owner's view whenever another tool is chosen, so the
 * view shows the state of the new tool at once.
 */
public final class SelectionGroup extends ButtonGroup {

	private final Owner owner;

	public SelectionGroup(final Owner owner) {
		this.owner = owner;
	}

	@Override
	public final void setSelected(final ButtonModel model, final boolean selected) {
		// Read before super changes the selection, because afterwards the model would always equal
		// it. Deselecting never redraws.
		final boolean changed = selected && model != getSelection();
		super.setSelected(model, selected);
		if (changed) {
			owner.refreshView();
		}
	}
}
