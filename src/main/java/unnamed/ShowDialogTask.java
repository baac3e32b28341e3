package unnamed;

import javax.swing.JDialog;

/** Task responsible for displaying the manage abbreviations dialog. */
final class ShowDialogTask implements Runnable {
	/**
	 * The action argument is ignored; only the dialog is kept.
	 */
	private final JDialog dialog;

	ShowDialogTask(final ManageAbbreviationsAction action, final JDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		// The dialog is positioned before it is made visible.
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

}
