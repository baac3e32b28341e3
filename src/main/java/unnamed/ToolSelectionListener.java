package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * An action listener to listen for changes to the selected tool for the
 * component generator.
 */
final class ToolSelectionListener implements ActionListener {

	final ComponentGenerator editor;
	private final JPanel panel;
	private final BaseDialog parentFrame;

	/**
	 * Constructs this listener with the editor data that needs updating.
	 * Instead of creating actions for each type of data, these actions are
	 * combined into a single listener.
	 * 
	 * @param editor
	 *            the associated parent component editor
	 * @param panel
	 *            the panel hosting the tool tree
	 * @param parentFrame
	 *            the dialog owner of this listener's panel
	 */
	ToolSelectionListener(ComponentGenerator editor, JPanel panel,
			BaseDialog parentFrame) {
		// assign fields
		this.editor = editor;
		this.panel = panel;
		this.parentFrame = parentFrame;
	}

	/**
	 * Updates the tree (for tools) and related data for the selected tool.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// check for group information
		Object checkedObject = editor.typeSelector.getSelectedItem();
		// A separator entry cannot be chosen as a tool, so the selection moves to the entry just
		// above it; this relies on a separator never being the first entry.
		if (checkedObject.equals("SEPARATOR")) {
			editor.typeSelector.setSelectedIndex(editor.typeSelector
					.getSelectedIndex() - 1);
			checkedObject = editor.typeSelector.getSelectedItem();
		}
		RendererType checked = (RendererType) checkedObject;
		// One slot for the top-level group plus one for each sub-kind.
		Vector<Object> content = new Vector<Object>(checked.getCanvasTypes().length + 1);
		// reconstruct tree
		Vector<Object> topContents = new NamedEntryVector(this, checked);
		topContents.addAll(Arrays.asList(checked.getLeadingItems()));
		topContents.addAll(Arrays.asList(checked.getTrailingItems()));
		content.add(topContents);
		for (RendererType type : checked.getCanvasTypes()) {
			Vector<Object> branch = new NamedVector(this, type);
			branch.addAll(Arrays.asList(type.getLeadingItems()));
			branch.addAll(Arrays.asList(type.getTrailingItems()));
			content.add(branch);
		}
		// store the tree
		editor.auxiliary = new StyledTree(content);
		// Rows are expanded from the bottom up so that opening a row does not shift the indices of
		// rows not yet visited.
		for (int i = editor.auxiliary.getRowCount() - 1; i >= 0; i--)
			editor.auxiliary.expandRow(i);
		// The check-box handler is rebuilt for each new tree so it never refers to a tree that was
		// replaced.
		editor.treePanel = new CheckBoxTreeHandler(editor.auxiliary);
		// update tree panel
		SmallScrollPane view = new SmallScrollPane(editor.auxiliary);
		// The old scroll pane is removed first so the panel only ever holds the current tree.
		panel.removeAll();
		panel.add(view, BorderLayout.CENTER);
		// clear additional controls
		editor.controlPanel.removeAll();
		// add still more controls as necessary
		switch (checked) {
		// hyperlink button
		case HYPERLINK:
			editor.controlPanel.add(new JLabel("Link URL:"));
			JTextField hyperlinkField = new JTextField(12);
			hyperlinkField.addKeyListener(new TextFieldSyncListener(this,
					hyperlinkField));
			editor.controlPanel.add(hyperlinkField);
			editor.controlPanel.add(new JLabel("Hover Color:"));
			ColorChooserPanel colorPanel = new ColorChooserPanel(
					editor.hyperColorSpec);
			editor.controlPanel.add(colorPanel);
			break;
		// molecule rotator
		case ROTATOR:
			editor.controlPanel.add(new JLabel("3D Rotation:"));
			CheckBoxPanel rotatePanel = new CheckBoxPanel(editor.rotate3DSpec,
					"");
			editor.controlPanel.add(rotatePanel);
			break;
		// molecule 2D to 3D transformer
		case TRANSFORMER:
			editor.controlPanel.add(new JLabel("3D Rotation:"));
			CheckBoxPanel transformPanel = new CheckBoxPanel(
					editor.transform3DSpec, "");
			editor.controlPanel.add(transformPanel);
			break;
		// generic settings
		default:
			// no extra data is needed
		}
		// clear loaded data if different type
		if (editor.canvas != null)
			if (checked.getTargetClass() == null
					|| (editor.loadedContent != null && editor.loadedContent
							.getClass() != checked.getTargetClass())) {
				// Data is dropped when the new tool needs none, or when its class differs from
				// what the tool expects, so an earlier choice cannot feed the wrong component
				// type.
				editor.loadedContent = null;
				editor.dataLabel
						.setText("<html><body><span style=\"color:#c10000;\">NONE</span></body></html>");
			}
		// Revalidation is needed because the tree and control panels were swapped while the dialog
		// was already showing.
		parentFrame.validate();
	}

}
