/*
 * Menu action that turns the document's molecules into a reaction around one arrow. It uses the
 * focused arrow if there is one, otherwise the first arrow among the document's shapes. Molecules
 * whose center lies left of the arrow's center go on one side and all others on the other. The
 * resulting edit is applied, then recorded for undo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class BuildImpliedReactionAction extends MenuAction {

	public BuildImpliedReactionAction(AppContext context) {
		super(context, "Build Implied Reaction");
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final void perform() {
		// use the focused arrow, or else the first arrow in the document
		ArrowLine arrow = null;
		DrawingState ds;
		if (context.getEditor().getState().secondObject != null && context.getEditor().getState().secondObject instanceof ArrowLine) {
			ds = context.getEditor().getState();
			arrow = (ArrowLine) ds.secondObject;
		} else {
			Iterator iterator = context.getDocument().getShapes().iterator();
			while (iterator.hasNext()) {
				DrawableShape shape = (DrawableShape) iterator.next();
				if (shape instanceof ArrowLine) {
					arrow = (ArrowLine) shape;
					break;
				}
			}
		}
		// split the molecules into those left and those right of the arrow
		arrow.getGeometry().recalculate();
		ArrayList<DrawableAtom> leftM = new ArrayList<DrawableAtom>();
		ArrayList<DrawableAtom> rightM = new ArrayList<DrawableAtom>();
		for (DrawableMolecule m : context.getDocument().getMolecules()) {
			// A molecule whose center x equals the arrow's center x falls to the right side. Only
			// the first atom of each molecule is collected into either list.
			if (m.centerPoint(true).x < arrow.getGeometry().centerX) {
				leftM.add((DrawableAtom) m.getAtoms().get(0));
			} else {
				rightM.add((DrawableAtom) m.getAtoms().get(0));
			}
		}
		ReactionEdit re = new ReactionEdit(context, arrow, arrow.getPlusMarkers(), arrow.getPlusMarkersBack(), leftM, rightM, true);
		// The edit is applied directly before it is handed to the undo manager, so the undo
		// manager receives a change that has already taken effect. The view is then refreshed.
		re.redo();
		context.getUndoManager().addEdit(re, true);
		context.refresh();
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int mask) {
	}
}
