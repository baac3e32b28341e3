package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * Opens the abbreviation form: a label, the SMILES it expands to, a description and the number of
 * connections it takes. Mode 0 adds a new abbreviation, mode 1 alters the given one.
 */
public final class AddAbbreviationAction extends MenuAction {

	public AddAbbreviationAction(AppContext context) {
		super(context, "Add Recognized...");
	}

	@Override
	public final void perform() {
		// From the menu there is no list to refresh, so saving writes the abbreviations out.
		applyEdit(null, 0, null);
	}

	/**
	 * Shows the form, filled from original when it is given. The list, when given, is refilled
	 * after a save.
	 */
	public final void applyEdit(Compound original, int mode, JList list) {
		// Mode 0 gives the Add title; any other mode is treated as Alter.
		BaseDialog dialog = new BaseDialog(context.getGui().getFrame(), mode == 0 ? "Add Abbreviation" : "Alter Abbreviation");
		JComponent content = dialog.getContentPanel();

		JPanel form = new JPanel(new GridBagLayout());
		form.setBorder(new EmptyBorder(10, 10, 10, 10));
		GridBagBuilder g = new GridBagBuilder();
		// When adding, the fields start empty; when altering, they start from the original's name,
		// SMILES and group.
		JTextField labelField = new JTextField(original == null ? "" : original.getName(), 20);
		JTextField smilesField = new JTextField(original == null ? "" : original.getSmiles(), 20);
		JTextField descriptionField = new JTextField(original == null ? "" : original.getGroup(), 20);
		// The index is the number of bonds the abbreviation takes.
		JComboBox structureCombo = new JComboBox(new String[] {"0", "1", "2", "3", "4"});
		// A new abbreviation starts at one bond; a kind above 4 is shown as 4, the last choice.
		structureCombo.setSelectedIndex(original == null ? 1 : Math.min(original.getKind(), 4));

		addRow(form, g, "Abbreviation:", labelField);
		addRow(form, g, "SMILES:", smilesField);
		addRow(form, g, "Description:", descriptionField);
		addRow(form, g, "Bonds:", structureCombo);

		JButton save = new JButton(mode == 0 ? "Add" : "Alter");
		// The listener gets the field objects themselves, so it reads what is typed by the time
		// Save is pressed.
		save.addActionListener(new SaveAbbreviationListener(this, mode, labelField, smilesField, descriptionField, original, structureCombo, list, dialog));
		// Pressing Enter in any field triggers Save.
		dialog.getRootPane().setDefaultButton(save);

		content.add(form, BorderLayout.CENTER);
		content.add(ComponentUtil.createButtonBar(new Component[] {ComponentUtil.createCloseButton(dialog, null), save}, null), BorderLayout.SOUTH);
		// Packed before centring, so the centring uses the dialog's final size.
		dialog.pack();
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	private static void addRow(JPanel form, GridBagBuilder g, String title, Component field) {
		// Each row puts the title right-aligned in one column and the field left-aligned in the
		// next, so all titles line up against their fields.
		GridBagBuilder labelConstraints = g.nextRow();
		labelConstraints.anchor = GridBagConstraints.LINE_END;
		form.add(new JLabel(title), labelConstraints);
		GridBagBuilder fieldConstraints = g.advanceColumn();
		fieldConstraints.anchor = GridBagConstraints.LINE_START;
		form.add(field, fieldConstraints);
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
