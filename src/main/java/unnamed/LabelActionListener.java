/*
 * When the dialog's action fires, it attaches one label to each selected molecule. Each label
 * targets the molecule's first atom, sits below it and uses the display mode chosen in the combo
 * box. All labels are pasted as a single undoable edit named after the molecule count. The dialog
 * is then closed and the view refreshed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

final class LabelActionListener implements ActionListener {
	private AttachUpdatingLabelAction frame;
	private final RendererComboBox typeSelector;
	private final BaseDialog dialog;
	
	LabelActionListener(final AttachUpdatingLabelAction frame, final RendererComboBox typeSelector, final BaseDialog dialog) {
		this.frame = frame;
		this.typeSelector = typeSelector;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		final ArrayList molecules = this.frame.app.getSelection().getMolecules();
		final ArrayList labels = new ArrayList(molecules.size());
		for(final Iterator it = molecules.iterator(); it.hasNext();) {
			final DrawableMolecule mol = (DrawableMolecule)it.next();
			LabelShape label = new LabelShape(new Point2f());
			// Each molecule needs at least one atom, because index 0 is read without a check.
			label.setTarget((DrawableAtom)mol.getAtoms().get(0));
			// Indices 0 to 3 map to the display mode with the same number. Any other index, such
			// as -1 for no selection, leaves the label's default mode.
			switch (this.typeSelector.getSelectedIndex()) {
			case 0:
				label.setDisplayMode(0);
				break;
			case 1:
				label.setDisplayMode(1);
				break;
			case 2:
				label.setDisplayMode(2);
				break;
			case 3:
				label.setDisplayMode(3);
				break;
			default:
				break;
			}
			label.setBelowTarget(true);
			label.refreshText();
			labels.add(label);
		}
		
		final PasteEdit pasteAction = new PasteEdit(this.frame.app, new ArrayList(0), labels);
		pasteAction.redo();
		// For example, with 3 selected molecules the undo entry reads "Labelled 3 molecules".
		pasteAction.setLabel("Labelled " + molecules.size() + " molecules");
		this.frame.app.getUndoManager().addEdit(pasteAction, true);
		this.dialog.dispose();
		frame.app.refresh();
	}
}
