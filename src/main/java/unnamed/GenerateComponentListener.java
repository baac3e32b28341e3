package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the editor's own dialog once any data the chosen tool needs has been selected.
 */
final class GenerateComponentListener implements ActionListener {

	/**
	 * The parent component editor.
	 */
	private ComponentGenerator editor;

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
	GenerateComponentListener(ComponentGenerator editor, BaseDialog parentFrame) {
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
		// A tool with a target class must have its data loaded first; the check matches the export
		// listener.
		if (target != null && editor.loadedContent == null) {
			// do nothing if not ready
			String title = "Missing Data";
			String message = "Please use the Select button above to choose the data to be displayed in this component.";
			new MessageDialog(MessageType.WARNING, new MessageContent(title,
					message), parentFrame, null).show();
			// end method
			return;
		}
		// show dialog
		editor.showDialog();
	}

}
