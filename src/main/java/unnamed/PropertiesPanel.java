package unnamed;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The fields of an attribute's settings dialog: its name, and the bold, italic and size of its
 * font. Each change goes straight to the attribute; the dialog records the changes as one edit
 * when it closes.
 */
final class PropertiesPanel extends JPanel {

	/** The attribute edited. */
	final Arrow item;

	final JTextField nameField;
	final JCheckBox boldBox;
	final JCheckBox italicBox;
	private final NumericTextField sizeField;

	PropertiesPanel(final SettingsDialog dialog, final AppContext context) {
		super(new GridBagLayout());
		item = dialog.format;
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// The name field starts with the item's key.
		nameField = new JTextField(item.getKey(), 15);
		nameField.addKeyListener(new TextChangeListener(this));

		final Font font = item.getFont();
		boldBox = new JCheckBox("Bold", font.isBold());
		boldBox.addActionListener(new FontStyleListener(this, context));
		italicBox = new JCheckBox("Italic", font.isItalic());
		italicBox.addActionListener(new FontStyleToggleListener(this, context));
		sizeField = new NumericTextField(3);
		sizeField.lock(true);
		// The current font size is shown as an integer.
		sizeField.setText(Integer.toString(font.getSize()));
		sizeField.addKeyListener(new FontSizeKeyListener(this, sizeField, context));

		final GridBagBuilder c = new GridBagBuilder();
		// Label cells get weightx 0, so any extra width goes to the field column. The rows are
		// Name, Size and Style.
		GridBagBuilder cell = c.nextRow();
		cell.weightx = 0.0D;
		add(new JLabel("Name:"), cell);
		cell = c.advanceColumn();
		// The name field stretches to fill its whole cell.
		cell.fill = GridBagConstraints.BOTH;
		add(nameField, cell);
		cell = c.nextRow();
		cell.weightx = 0.0D;
		add(new JLabel("Size:"), cell);
		cell = c.advanceColumn();
		add(sizeField, cell);
		cell = c.nextRow();
		cell.weightx = 0.0D;
		add(new JLabel("Style:"), cell);
		// The style boxes share one cell. The panel is not opaque, so the dialog's background
		// shows through.
		final JPanel styles = new JPanel();
		styles.setOpaque(false);
		styles.add(boldBox);
		styles.add(italicBox);
		cell = c.advanceColumn();
		add(styles, cell);
	}
}
