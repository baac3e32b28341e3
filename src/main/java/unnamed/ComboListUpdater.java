package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Fills the template list with the names of the group chosen in the combo box.
 */
final class ComboListUpdater implements ActionListener {

	private final TemplatesPanel panel;
	private final JComboBox groupBox;
	private final JList templateList;

	ComboListUpdater(final TemplatesPanel panel, final JComboBox groupBox, final JList templateList) {
		this.panel = panel;
		this.groupBox = groupBox;
		this.templateList = templateList;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The list must use a DefaultListModel, or this cast throws ClassCastException.
		final DefaultListModel model = (DefaultListModel) templateList.getModel();
		// The list is cleared first, so a null group leaves it empty.
		model.clear();
		final MaterialTemplate group = (MaterialTemplate) groupBox.getSelectedItem();
		// A group with no templates gives no names.
		if (group != null && group.getNames() != null) {
			for (final String name : group.getNames()) {
				model.addElement(name);
			}
		}
	}
}
