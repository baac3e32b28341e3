/*
 * Assigns R/S stereo labels as one menu action. With atoms selected, every selected atom goes
 * through the assigner twice, once per checker class, and all resulting commands are grouped into
 * a single undoable step. With no selection, only the atom held as the drawing state's second
 * object is checked, and only its first command is pushed. The view is refreshed either way, and
 * the shortcut is the menu shortcut key plus Shift plus 8.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AssignRSAction extends MenuAction {

	public AssignRSAction(AppContext c0) {
		super(c0, "Assign R/S (CIP)");
	}

	@Override
	public void perform() {
		UndoableEdit es;
		if (context.getSelection().hasAtoms()) {
			final StereochemistryAssigner scv = new StereochemistryAssigner();
			for (final DrawableAtom vo : (ArrayList<DrawableAtom>) context.getSelection().getAtoms()) {
				DrawableAtom next = vo;
				scv.applyStereoClass(next, StereoChecker.class);
			}
			// This second pass starts only after the first pass has covered every selected atom,
			// and its commands join the same assigner's list.
			for (final DrawableAtom vo : (ArrayList<DrawableAtom>) context.getSelection().getAtoms()) {
				DrawableAtom next = vo;
				scv.applyStereoClass(next, AtomStereoHelper.class);
			}
			if (!scv.getCommands().isEmpty()) {
				// The count is of commands, not atoms, so five commands give "Discovered 5".
				final String message = "Discovered " + scv.getCommands().size() + " <b>R/S</b>  stereocenters";
				final CompoundAction ca = new CompoundAction(context, message, scv.getCommands());
				this.context.getUndoRedo().push(ca, true);
			}
		} else {
			final DrawingState de = context.getPage().getDrawingState();
			final DrawableAtom atom = (DrawableAtom)de.secondObject;
			final StereochemistryAssigner scv = new StereochemistryAssigner();
			scv.applyStereoClass(atom, StereoChecker.class);
			if (!scv.getCommands().isEmpty()) {
				es = (UndoableEdit)scv.getCommands().get(0);
				this.context.getUndoRedo().push(es, true);
			}
		}
		context.refresh();
	}

	@Override
	public void configureMenuItemAt(JMenuItem item0, int topHeight0) {}

	@Override
	public void configureMenuItem(JMenuItem item0) {}

	@Override
	public KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_8, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK);
	}

	@Override
	public String getDescription() {
		return null;
	}
}
