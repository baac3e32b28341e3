package unnamed;

import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Fits the view of the focused spectrum, or else of the first unlocked spectrum, to all of its
 * data, as one undoable step.
 */
public final class ExpandPerspectiveAction extends MenuAction {
	public ExpandPerspectiveAction(AppContext appContext) {
		super(appContext, "Expand Perspective");
	}

	@Override
	public final void perform() {
		SpectrumPlot plot = null;
		// A focused object counts only if it is a spectrum.
		if ((this.context.getCanvas().getState().secondObject instanceof SpectrumPlot)) {
			plot = (SpectrumPlot) this.context.getCanvas().getState().secondObject;
		}
		if (plot == null) {
			Iterator iterator = this.context.getDocument().getShapes().iterator();
			while (iterator.hasNext()) {
				DrawableShape shape = (DrawableShape) iterator.next();
				// Locked spectra are skipped; with none left, nothing changes and no edit is
				// recorded.
				if ((shape.getShapeType() == ObjectType.SPECTRUM) && (!shape.isLocked())) {
					plot = (SpectrumPlot) shape;
					break;
				}
			}
		}

		if (plot != null) {
			// The edit keeps the view as it is now, so it must be built before redo fits the plot.
			ExpandedSpectrumPerspective edit = new ExpandedSpectrumPerspective(this.context, plot);
			edit.redo();
			// The edit is recorded after redo, so it holds a change already made.
			this.context.getUndoManager().addEdit(edit, true);
			this.context.refresh();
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
		// There is no description and, below, no key shortcut.
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
