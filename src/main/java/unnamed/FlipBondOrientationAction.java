/*
 * Menu command that reverses the orientation of one bond as an undoable edit.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class FlipBondOrientationAction extends MenuAction {

	public FlipBondOrientationAction(final AppContext context) {
		super(context, "Flip Bond Orientation");
	}

	@Override
	public final void perform() {
		DrawingState state;
		DrawableBond bond;
		// The bond held as secondObject in the controller state is used first. Without it, the
		// first selected bond is used, so a bond must then be selected.
		if((bond=(DrawableBond)(state=context.getController().getState())
		.secondObject)==null){
			bond=(DrawableBond)context.getSelection().getBonds().get(0);
		}
		final FlipBondAction flip;
		(flip=new FlipBondAction(context, bond)).redo();
		context.getUndoManager().addEdit(flip, true);
		context.refresh();
	}
	
	@Override
	public final void configureMenuItem(final JMenuItem i) {
		// intentional
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem thisItem, final int targetIndex) {
		// intentional
	}
	
	@Override
	public final String getDescription() {
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
