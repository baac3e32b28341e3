/*
 * Builds and shows a new search settings dialog each time it fires. Two sliders are bound to
 * AppSettings entries for the file size limit and the result count, followed by a warning note and
 * a checkbox for excluding PDB files. The form sits in a scroll pane without a horizontal bar,
 * above a button bar with Default and Done. The Default button reaches this action and the form
 * through an ActionTrigger.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

final class SearchSettingsAction implements ActionListener {

	private SearchPanel dialog;
	private final AppContext context;

	SearchSettingsAction(final SearchPanel dialog, final AppContext context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		final BaseDialog d;
		final JComponent p;
		final SearchSettingsPanel form;
		ValueSliderPanel sizeSlider;
		ValueSliderPanel resultSlider;
		final SmallScrollPane scrollPane;
		final JButton defaultButton;
		p = (d = new BaseDialog(context.getWindowHost().getFrame(), "Search Settings"))
				.getContentPanel();
		d.setTall(500);
		(form = new SearchSettingsPanel(dialog)).addTitle("File Restrictions");
		form.addLabeledField("Search File Size Restriction",
				sizeSlider = new ValueSliderPanel(AppSettings.searchWidgetFileSizeMax, 0, 500, 100, "Small",
						"Large", 1, null, false, false));
		sizeSlider.setUnitText("KB");
		form.addLabeledField("Maximum Number of Search Results",
				resultSlider = new ValueSliderPanel(AppSettings.searchWidgetMaxResults, 0, 500, 100, "Few",
						"Many", 1, null, false, false));
		resultSlider.setUnitText("results");
		form.addNoteRow("Allowing larger file sizes and larger result sets will significantly increase runtimes and increase the chance of running out of memory. Be careful of wide searches where large files are searched (e.g. molecular dynamics trajectory output), as they will overextend ChemDoodle's memory.");
		form.addTitle("Format Restrictions");
		// The empty string leaves the checkbox without text of its own, since the row label
		// already names it.
		form.addLabeledField("Exclude PDB Files", new CheckBoxPanel(AppSettings.searchWidgetExcludePdb, ""));
		(scrollPane = new SmallScrollPane(form)).setBorder(null);
		// The form wraps to the 500 pixel
		// width.
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane takes the centre and the button bar the south edge, by their
		// BorderLayout constraint names.
		p.add(scrollPane, "Center");
		(defaultButton = new JButton("Default")).addActionListener(new ActionTrigger(this, form));
		// Done comes from createCloseButton for this dialog and sits beside Default in the bar.
		p.add(ComponentUtil.createButtonBar(new Component[] {defaultButton, ComponentUtil.createCloseButton(d, "Done")}, null), "South");
		d.setVisible(true);
	}
}
