/*
 * Opens a perspective dialog for a spectrum plot and applies the result as one undoable edit. The
 * target is the canvas state's second object when it is a SpectrumPlot, otherwise the first
 * unlocked SPECTRUM shape; if neither exists nothing happens.
 */
package unnamed;

import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class EditPerspectiveAction extends MenuAction {
	public EditPerspectiveAction(AppContext appContext) {
		super(appContext, "Edit Perspective...");
	}

	@Override
	public final void perform() {
		SpectrumPlot plot = null;
		if ((this.appContext.getCanvas().getState().secondObject instanceof SpectrumPlot)) {
			plot = (SpectrumPlot) this.appContext.getCanvas().getState().secondObject;
		}
		if (plot == null) {
			// fall back to the first unlocked spectrum in the document
			Iterator iterator = this.appContext.getDocument().getShapes().iterator();
			while (iterator.hasNext()) {
				DrawableShape shape = (DrawableShape) iterator.next();
				if ((shape.getShapeType() == ObjectType.SPECTRUM) && (!shape.isLocked())) {
					plot = (SpectrumPlot) shape;
					break;
				}
			}
		}

		if (plot != null) {
			// The edit is built while the plot is still unchanged, and captureFinalState is called
			// only after copyTo, so the edit spans the dialog's changes.
			SpectrumPerspectiveEdit edit = new SpectrumPerspectiveEdit(
					this.appContext, plot);
			// The dialog works on a duplicate, so a cancelled dialog leaves the real plot as it
			// was.
			SpectrumPlot copy = (SpectrumPlot) plot.duplicate();
			SpectrumPerspectiveDialog dialog = new SpectrumPerspectiveDialog(
					this.appContext, copy);
			if (!dialog.isCancelled()) {
				copy.copyTo(plot);
				edit.captureFinalState();
				this.appContext.getUndoManager().addEdit(edit, true);
				this.appContext.refresh();
			}
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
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
