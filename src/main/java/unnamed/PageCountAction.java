/*
 * Opens a modal-style dialog for choosing how many page rows and columns the document spans. The
 * fields start from the current settings, and SizeConfirmListener handles Ok.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

public final class PageCountAction extends MenuAction {
	
	public PageCountAction(final AppContext context) {
		super(context, "Number of Pages...");
	}
	
	@Override
	public final void perform() {
		final BaseDialog dialog=new BaseDialog(context.getDisplay().getFrame(),
			"Number of Pages");
		final JComponent root=dialog.getContentPanel();
		final JPanel pagePanel=new JPanel();
		pagePanel.setBorder(new TitledBorder("Pages"));
		pagePanel.add(new JLabel("Row Count:"));
		// Two-column numeric fields, prefilled from pageRowCount and pageColumnCount so the dialog
		// shows the current layout.
		final NumericTextField rowField=new NumericTextField(2);
		rowField.setText(Integer.toString(AppSettings.pageRowCount.value));
		pagePanel.add(rowField);
		pagePanel.add(new JLabel("Column Count:"));
		final NumericTextField columnField=new NumericTextField(2);
		columnField.setText(Integer.toString(AppSettings.pageColumnCount.value));
		pagePanel.add(columnField);
		root.add(pagePanel, BorderLayout.CENTER);
		final JButton accept=new JButton("Ok");
		// Making Ok the default button lets Enter confirm the dialog.
		dialog.getRootPane().setDefaultButton(accept);
		// The listener receives both fields and the dialog so it can read the values and close it.
		accept.addActionListener(new SizeConfirmListener(this,
			rowField, columnField, dialog));
		// The button bar places Close before Ok along the bottom.
		root.add(ComponentUtil.createButtonBar(new Component[]{
			ComponentUtil.createCloseButton(dialog, null),
			accept},
		null), BorderLayout.SOUTH);
		// Shown only after every component has been added.
		dialog.setVisible(true);
	}
	
	@Override
	public final void configureMenuItem(final JMenuItem i) {
		// intentional
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem i, final int targetIndex) {
		// intentional
	}
	
	@Override
	public final String getDescription() {
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
