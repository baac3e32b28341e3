package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Adds or removes hydrogens for the selection in the active document.
 */
public final class FromSelectionAction extends MenuAction {
	public FromSelectionAction(AppContext context) {
		super(context, "From Selection");
	}
	
	public final void perform() {
	
		HydrogenAdder ha = new HydrogenAdder(context.getSelection().getAtoms());
		ha.setCompactLabels(!AppSettings.hydrogensAddAsAtoms.value);
		// Setting values other than 0 and 1 leave the adder's default hydrogen mode unchanged.
		switch (AppSettings.hydrogensAddToCarbons.value) {
			case 0 :
				ha.setHydrogenMode(SaturationMode.NEVER);
				break;
			case 1 :
				ha.setHydrogenMode(SaturationMode.UNSATURATED);
				break;
		}
		// The hydrogens are computed first and then applied through the context, so the changes
		// land in the active document.
		ha.updateHydrogens();
		ha.applyChanges(context);

		// getAddedAtoms holds the atoms that were affected; isAdded tells whether they were added
		// or collapsed.
		if (!ha.getAddedAtoms().isEmpty()) {
			ArrayList newcoll = new ArrayList(context.getSelection().getAtoms());
			ArrayList bondcol = new ArrayList(context.getSelection().getShapes());
			if (ha.isAdded()) {
				// hydrogen addition mode: add new hydrogen atoms
				for (Iterator iter = ha.getAddedAtoms().iterator(); iter.hasNext(); ) {
					DrawableAtom da = (DrawableAtom) iter.next();
					newcoll.add(da);
				}
			} else {
				// collapse mode: remove new hydrogen atoms
				newcoll.removeAll(ha.getAddedAtoms());
			}
			// The shape selection is kept as it was; only the atom selection is updated.
			context.getSelection().select(newcoll, bondcol);
			context.refresh();
		}
	}
	
	public final String getDescription() {
		return null;
	}

	public final void configureMenuItem(JMenuItem item) {}

	public final KeyStroke getAccelerator() {
		// The keystroke is the menu shortcut key plus Shift and H.
		return KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit()
			.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
	}
	
	public final void configureMenuItemAt(JMenuItem item, int  state) {}
}
