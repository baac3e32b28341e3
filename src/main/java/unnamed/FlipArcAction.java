/*
 * Menu action that flips the arc held as the document state's second object and registers the flip
 * for undo.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class FlipArcAction extends MenuAction {

	public FlipArcAction(AppContext view) {
		super(view, "Flip Arc");
	}

	@Override
    public final void configureMenuItem(JMenuItem b) {
	}

	@Override
    public final String getDescription() {
		return null;
	}

	@Override
    public final void perform() {
		DrawingState state = context.getDocument().getState();
		// The second object must be an ArrowLine; any other type makes the cast fail.
		DrawableShape curve = (DrawableShape) state.secondObject;
		FlippedArc flipped = new FlippedArc(context, (ArrowLine) curve);
		// The flip is applied by calling redo once, and then the same edit object is registered
		// with the undo manager.
		flipped.redo();
		context.getUndoManager().addEdit(flipped, true);
		context.refresh();
	}

	@Override
    public final void configureMenuItemAt(JMenuItem mi, int index) {
	}

	@Override
    public final KeyStroke getAccelerator() {
		return null;
	}

}
