package unnamed;

import javax.swing.JComboBox;
import javax.swing.JDialog;

/**
 * A window of document settings: the application whose document it changes, and its combo of
 * choices.
 */
abstract class OwnerWindow extends JDialog {

	final AppContext context;
	final JComboBox settingsCombo = new JComboBox();

	OwnerWindow(final AppContext context, final String title) {
		// The dialog is owned by the application's frame.
		super(context.getGui().getFrame(), title);
		this.context = context;
	}
}
