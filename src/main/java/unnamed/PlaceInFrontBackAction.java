package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class PlaceInFrontBackAction extends MenuAction {
	public PlaceInFrontBackAction(AppContext context) {
		super(context, "Place");
	}

	/**
	 * Runs the edit, then registers it as already executed with the undo manager, and refreshes
	 * the view.
	 */
	@Override
	public final void perform() {
		// The second selected object must be a DrawableShape, or the cast throws.
		DrawableShape shape=(DrawableShape) context.getEditor().getSelection().secondObject;
		PlaceShapeEdit state = new PlaceShapeEdit(context, shape);
		state.execute();
		context.getUndoManager().addEdit(state, true);
		context.refresh();
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
		// The label depends on whether the shape is filled; an item made while no shape is picked
		// (the menu bar's, or a popup's over an atom) keeps its own.
		if (!(context.getEditor().getSelection().secondObject instanceof DrawableShape)) return;
		DrawableShape shape=(DrawableShape) context.getEditor().getSelection().secondObject;
		item.setText("Place in " + (shape.isFilled() ? "Back" : "Front") + " of Structures");
	}

	/** The items made for this action, by slot: 0 the menu bar's, 1 the popup menu's. */
	public final JMenuItem[] getOptions() {
		return getMenuItems();
	}

	/** Brings the item's text up to date with the picked shape. */
	public final void select(JMenuItem item) {
		configureMenuItem(item);
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
