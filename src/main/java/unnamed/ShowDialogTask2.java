/*
 * Runnable that centres the dialog it was given on screen and then shows it; the
 * ManageTemplatesAction argument is not kept.
 */
package unnamed;

import javax.swing.JDialog;

final class ShowDialogTask2 implements Runnable {
    private final JDialog dialog;

    ShowDialogTask2(ManageTemplatesAction managetemplatesaction, JDialog jdialog) {
        dialog = jdialog;
    }

    @Override
    public final void run() {
        ComponentUtil.centerOnScreen(dialog);
        dialog.setVisible(true);
    }
}
