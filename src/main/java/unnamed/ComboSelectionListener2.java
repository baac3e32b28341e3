package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Choosing a template group shows its list and loads its selected template into the preview.
 */
final class ComboSelectionListener2 implements ActionListener {

	private final TemplatesPanel panel;

	ComboSelectionListener2(final TemplatesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The separator between the built-in and the user's groups is not a group.
		if (!(panel.categoryBox.getSelectedItem() instanceof MaterialTemplate)) {
			return;
		}
		final MaterialTemplate selectedCategory = (MaterialTemplate) panel.categoryBox.getSelectedItem();
		// The old preview is removed while the field still refers to it, before the field is
		// replaced.
		panel.controlPanel.remove(panel.previewPane);
		panel.previewPane = selectedCategory.getPanelHolder();
		// The description is taken at the selected index, so getDescriptions must line up with the
		// entry list.
		if (selectedCategory.entryList.getSelectedValue() != null) {
			panel.loadTemplate(((TemplateEntry) selectedCategory.entryList.getSelectedValue()).name,
					selectedCategory.getDescriptions()[selectedCategory.entryList.getSelectedIndex()], false);
		}
		panel.controlPanel.add(panel.previewPane, panel.constraints2);
		// validate lays out the swapped child, and repaint shows it.
		panel.controlPanel.validate();
		panel.controlPanel.repaint();
	}
}
