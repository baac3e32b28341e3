package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.JXLabel;

/**
 * Shows the generated script in a read-only dialog with a button to copy it.
 */
final class ExportHtmlListener implements ActionListener {

	/**
	 * The parent component editor.
	 */
	final ComponentGenerator editor;

	/**
	 * The parent owner of the component editor.
	 */
	private final BaseDialog parentFrame;

	/**
	 * Constructs this action listener with a parent component editor and frame
	 * owner.
	 * 
	 * @param editor
	 *            the parent editor
	 * @param parentFrame
	 *            the parent frame, used to inherit focus when a message dialog
	 *            is shown
	 */
	ExportHtmlListener(ComponentGenerator editor, BaseDialog parentFrame) {
		// assign fields
		this.editor = editor;
		this.parentFrame = parentFrame;
	}

	/**
	 * Listens to the "Generate Component" button being clicked to call for the
	 * script dialog to be shown.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// ensure component data was selected
		RendererType selected = (RendererType) editor.typeSelector.getSelectedItem();
		Class<?> target = selected.getTargetClass();
		// Tools that need data are stopped here until data is chosen; tools with a null target
		// class go ahead without any.
		if (target != null && editor.loadedContent == null) {
			// do nothing if not ready
			String title = "Missing Data";
			String message = "Please use the Select button above to choose the data to be displayed in this component.";
			new MessageDialog(MessageType.WARNING, new MessageContent(title,
					message), parentFrame, null).show();
			// end method
			return;
		}
		// build script dialog
		BaseDialog dialog = new BaseDialog(parentFrame, "Generated Component");
		JComponent panel = dialog.getContentPanel();
		// A fixed 450 by 450 preferred size keeps long scripts from stretching the dialog.
		panel.setPreferredSize(new Dimension(450, 450));
		// prepare label
		JXLabel label = new JXLabel(
				"<html>Copy and paste the following <i>Javascript</i> into your <i>HTML</i> file to view this content on your webpage. Make sure you install <b>ChemDoodle Web Components</b> on your website first.</html>");
		label.setLineWrap(true);
		label.setBorder(new EmptyBorder(5, 5, 5, 5));
		panel.add(label, BorderLayout.NORTH);
		// prepare script area
		JTextArea textArea = new JTextArea();
		textArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
		textArea.setEditable(false);
		panel.add(new SmallScrollPane(textArea), BorderLayout.CENTER);
		// generate script
		String script = editor.generateScript();
		// The script is generated once and shared by the text area and the copy button, so both
		// hold the same text.
		textArea.setText(script);
		// The repaint is started after the text is set so the new content gets drawn.
		new RepaintThread(textArea).start();
		// add button bar
		JButton closeButton = ComponentUtil.createCloseButton(dialog, "Close");
		// The Close button is the default, so Enter dismisses the dialog.
		dialog.getRootPane().setDefaultButton(closeButton);
		JButton copyButton = new JButton("Copy to Clipboard");
		// The copy button is given the same script string shown in the text area.
		copyButton.addActionListener(new HelpLinkListener(this, script));
		dialog.add(ComponentUtil.createButtonBar(new Component[] { copyButton,
				closeButton }, null), BorderLayout.SOUTH);
		// show dialog
		dialog.setVisible(true);
	}

}
