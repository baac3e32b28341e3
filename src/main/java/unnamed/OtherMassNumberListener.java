package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Asks for a mass number not in the atom's isotope list and sets it as one undoable edit. A
 * cancelled or unreadable entry changes nothing.
 */
final class OtherMassNumberListener implements ActionListener {
	private final MassNumberMenuItem item;
	private final DrawableAtom atom;

	OtherMassNumberListener(MassNumberMenuItem item, DrawableAtom atom) {
		this.item = item;
		this.atom = atom;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// An unset mass number (-1) shows an empty field rather than "-1".
		String answer = JOptionPane.showInputDialog(item.context.getMainWindow().getFrame(), "Mass number:",
				atom.getMassNumber() == -1 ? "" : Integer.toString(atom.getMassNumber()));
		// Null means the dialog was cancelled.
		if (answer == null) return;
		int massNumber;
		try {
			// Surrounding spaces are accepted; any other text that is not an integer ends the
			// action without a message.
			massNumber = Integer.parseInt(answer.trim());
		} catch (NumberFormatException e) {
			return;
		}
		// The record listener makes the edit, and makes none for the current value.
		new RecordChangeListener(item, atom, massNumber).actionPerformed(event);
	}
}
