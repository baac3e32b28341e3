package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Edits the nucleus of an atom, its mass number; an empty field means the natural abundance.
 * Apply sets the number on the atom, and Cancel puts back the number the atom had when the dialog
 * opened and closes it.
 */
final class AtomSettingsDialog extends JDialog {

	/** The dialog itself, as the cancel listener reads it. */
	final AtomSettingsDialog nucleusSettings = this;
	private final DrawableAtom atom;
	private final int originalMassNumber;
	private final NumericTextField massField = new NumericTextField(4);

	AtomSettingsDialog(final AppContext context, final DrawableAtom atom) {
		// The true flag makes the dialog modal, so setVisible blocks until it closes.
		super(context.getGui().getFrame(), "Atom Settings", true);
		this.atom = atom;
		// Read once here; Cancel puts this value back even after Apply.
		this.originalMassNumber = atom.getMassNumber();
		massField.lock(true);
		// -1 means no mass number, and the field then stays empty.
		if (originalMassNumber != -1) {
			massField.setText(Integer.toString(originalMassNumber));
		}
		final JPanel fields = new JPanel();
		fields.add(new JLabel("Mass Number:"));
		fields.add(massField);
		final JButton apply = new JButton("Apply");
		apply.addActionListener(new RunListener(this));
		final JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ReleaseAndCloseListener(this, context));
		final JPanel buttons = new JPanel();
		buttons.add(cancel);
		buttons.add(apply);
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
	}

	/**
	 * Gives the atom the mass number in the field, or none when the field is empty.
	 */
	final void applyChanges() {
		final int massNumber = massField.getValue();
		// Any value of 0 or below is stored as -1, the value for no mass number.
		atom.setMassNumber(massNumber > 0 ? massNumber : -1);
	}

	/**
	 * Gives the atom back the mass number it had when the dialog opened.
	 */
	final void release() {
		atom.setMassNumber(originalMassNumber);
	}
}
