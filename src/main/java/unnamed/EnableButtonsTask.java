/*
 * Runnable that sets the OK and Apply buttons of the listener's dialog to one enabled state, fixed
 * when the task is built.
 */
package unnamed;

final class EnableButtonsTask implements Runnable {
	private FieldsNotEmptyListener owner;
	private final boolean enabled;

	EnableButtonsTask(FieldsNotEmptyListener paramFieldsNotEmptyListener, boolean paramBoolean) {
		owner = paramFieldsNotEmptyListener;
		enabled = paramBoolean;
	}

	public final void run() {
		owner.dialog.okButton.setEnabled(enabled);
		owner.dialog.applyButton.setEnabled(enabled);
	}
}
