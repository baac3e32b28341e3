package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A form for one entry: its name, value and type. OK and Apply are enabled only while all three
 * are filled in; the form stays centred in the dialog, and a click on it puts the focus in the
 * field nearest the click.
 */
final class FormDialog extends JDialog {

	final JTextField nameField = new JTextField(15);
	final JTextField valueField = new JTextField(15);
	final JTextField typeField = new JTextField(15);
	final JButton okButton = new JButton("OK");
	final JButton applyButton = new JButton("Apply");
	final JComponent content;

	FormDialog(final Frame owner, final String title) {
		// The dialog is modal.
		super(owner, title, true);
		final JPanel form = new JPanel(new GridLayout(3, 2, 5, 5));
		form.add(new JLabel("Name:"));
		form.add(nameField);
		form.add(new JLabel("Value:"));
		form.add(valueField);
		form.add(new JLabel("Type:"));
		form.add(typeField);
		final JPanel buttons = new JPanel();
		buttons.add(applyButton);
		buttons.add(okButton);
		// OK and Apply start disabled because all three fields start empty; the field listeners
		// enable them.
		okButton.setEnabled(false);
		applyButton.setEnabled(false);
		content = new JPanel(new BorderLayout());
		content.add(form, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		// CenteringLayout keeps the form in the middle of the dialog as it resizes.
		final JPanel centre = new JPanel(new CenteringLayout(this));
		centre.add(content);
		// The listener sits on the outer panel, so a click anywhere around the form reaches
		// handleClick.
		centre.addMouseListener(new DiagramMouseAdapter(this));
		for (final JTextField field : new JTextField[] { nameField, valueField, typeField }) {
			// Each field gets its own listener, so a change in any of the three rechecks them all.
			field.getDocument().addDocumentListener(new FieldsNotEmptyListener(this, field));
		}
		setContentPane(centre);
		pack();
	}

	/**
	 * Puts the focus in the field nearest the clicked point.
	 */
	static void handleClick(final FormDialog dialog, final Point point) {
		JTextField nearest = null;
		double best = Double.MAX_VALUE;
		for (final JTextField field : new JTextField[] { dialog.nameField, dialog.valueField, dialog.typeField }) {
			// The click point is in content-pane coordinates, so each field's centre is converted
			// into them before measuring.
			final Point centre = new Point(field.getWidth() / 2, field.getHeight() / 2);
			final Point at = javax.swing.SwingUtilities.convertPoint(field, centre, dialog.getContentPane());
			final double distance = at.distance(point);
			// The comparison is strict, so on a tie the earlier field wins: name before value, and
			// value before type.
			if (distance < best) {
				best = distance;
				nearest = field;
			}
		}
		if (nearest != null) {
			nearest.requestFocusInWindow();
		}
	}
}
