/*
 * Brings up the main window at launch and then shows the optional quick-start and update checks
 * and an activation reminder. Activation failures from startup become an error and exit, or a
 * message followed by the activation frame. The window is built and shown, focused, given its
 * sidebar and default tool, and only then are the startup progress closed and modal windows
 * enabled.
 */
package gui.twod;

import java.util.Calendar;

import unnamed.ActivationFrame;
import unnamed.ActivationMessage;
import unnamed.AppContext;
import unnamed.AppSettings;
import unnamed.CriticalErrorDialog;
import unnamed.InstallChoice;
import unnamed.LicenseExpiryNotifier;
import unnamed.LoginState;
import unnamed.MessageDialog;
import unnamed.MessageType;
import unnamed.ModalWindowManager;
import unnamed.QuickStartDialog;
import unnamed.UpdateCheckHandler;

final class LaunchTask implements Runnable {

    @Override
    public void run() {
        try {
            // The window is built and shown before focus, the sidebar and the default tool are set
            // through the context.
            ChemDoodle chem = new ChemDoodle();
            chem.initialSetup(false);
            chem.setVisible(true);
            AppContext.getInstance().getWorkspace().getDrawingArea().requestFocusInWindow();
            AppContext.getInstance().getSidebar().initialize();
            AppContext.getInstance().getToolManager().setTool(AppContext.getInstance().getToolManager().getDefaultTool());
            // The progress display closes only once the window is ready, and modal windows are
            // enabled after that.
            ChemDoodle.startupProgress.close();
            ModalWindowManager.enable();
            if (AppSettings.showQuickStartGuide.value) {
                new QuickStartDialog(AppContext.getInstance());
            }
            if (AppSettings.checkUpdatesDuringSplash.value) {
                new UpdateCheckHandler(AppContext.getInstance(), false).start();
            }
            // The reminder is skipped when any of these holds: an unrestricted login with
            // showElectronConfiguration off, a non-empty institution with the site alert off, or
            // more than 30 whole days to expiry. For example, expiry 45 days ahead skips it and 10
            // days ahead shows it. A non-numeric expiry throws and reaches the generic catch.
            if (!((LoginState.isUnrestricted() && !AppSettings.showElectronConfiguration.value) || (AppSettings.institutionOfDiscovery.value.length() > 0 && !AppSettings.siteAlertExpiration.value) || (Long.parseLong(AppSettings.isotopeHalfLife.value) - Calendar.getInstance().getTimeInMillis()) / 86400000L > 30)) {
                AppContext.getInstance().showActivationReminder();
            }
        } catch (ActivationMessage ie) {
            // Codes 3 and 6 show an error, delete the element table file and exit without the
            // activation frame. Codes 1, 4 and 7 start the expiry notifier and warn, then continue
            // like every other code.
            if (ie.getCode() == 3) {
                MessageDialog md = new MessageDialog(MessageType.ERROR, ie, null, null);
                md.show();
                AppSettings.elementTableFile.delete();
                AppContext.getInstance().exit();
                return;
            } else if (ie.getCode() == 6) {
                MessageDialog md = new MessageDialog(MessageType.ERROR, ie, null, null);
                md.show();
                AppSettings.elementTableFile.delete();
                AppContext.getInstance().exit();
                return;
            } else if (ie.getCode() == 1 || ie.getCode() == 4 || ie.getCode() == 7) {
                new LicenseExpiryNotifier(AppContext.getInstance()).startAsync();
                MessageDialog md = new MessageDialog(MessageType.WARNING, ie, null, null);
                md.show();
            }

            // Every other code ends at the activation frame. The progress display is set busy
            // before the frame shows and is closed once setVisible returns.
            ActivationFrame frame = new ActivationFrame(InstallChoice.INSTALL);
            ChemDoodle.startupProgress.setBusy(true);
            ChemDoodle.startupProgress.updateProgress("Please Input Verification Code", false);
            frame.setVisible(true);
            ChemDoodle.startupProgress.close();
        } catch (Exception e) {
            // Any other failure shows a critical error and leaves the progress display busy with a
            // failure message, without exiting.
            MessageDialog md = new MessageDialog(MessageType.ERROR, new CriticalErrorDialog(e), null, null);
            md.show();
            e.printStackTrace();
            ChemDoodle.startupProgress.setBusy(true);
            ChemDoodle.startupProgress.updateProgress("Loading Failed", false);
        }
    }
}
