package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * Clicking an atom of the template preview makes it the substitution point and takes up the
 * template tool, so the next click in the drawing places the template by that atom.
 */
final class ClickSelectListener extends MouseAdapter {

	private final TemplatesPanel panel;
	private final AppContext context;

	ClickSelectListener(final TemplatesPanel panel, final AppContext context) {
		this.panel = panel;
		this.context = context;
	}

	@Override
	public final void mouseClicked(final MouseEvent e) {
		final DrawableAtom atom = HoverHighlightListener.atomAt(panel, e.getX(), e.getY());
		if (atom == null) {
			return;
		}
		// Only the clicked atom stays selected; the selection of every other atom of the preview
		// is cleared.
		for (final DrawableAtom other : (ArrayList<DrawableAtom>) panel.molecule.getAtoms()) {
			other.setSelected2(other == atom);
		}
		panel.focusIndex = panel.molecule.getAtoms().indexOf(atom);
		// The drawing state holds its own copy of the template, which gets the same point.
		final DrawingState state = context.getEditor().getDrawingState();
		// The copy's size is checked so that a copy with fewer atoms is never indexed out of
		// range; with no copy, only the preview changes.
		if (state.molecule != null && panel.focusIndex < state.molecule.getAtoms().size()) {
			for (int i = 0; i < state.molecule.getAtoms().size(); i++) {
				((DrawableAtom) state.molecule.getAtoms().get(i)).setSelected2(i == panel.focusIndex);
			}
		}
		context.getToolManager().setTool(context.getToolManager().getTemplateTool());
		panel.repaint();
	}
}
