package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.security.Permission;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The activation window the start shows without a licence: Reject and Cancel close it as its
 * close box does, which ends the program, and the licence is still refused.
 */
class ActivationWindowButtonsTest {

    @Test
    void rejectAndCancelCloseTheWindowAndTheProgram() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // the licence file is kept in the user's data folder; this runs only where none exists
        assumeFalse(AppSettings.elementTableFile.exists());
        SecurityManager previous = System.getSecurityManager();
        // the program's exit is stopped here, so the tests go on
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            for (String button : new String[] { "Reject", "Cancel" }) {
                ActivationFrame[] frame = new ActivationFrame[1];
                EditorWindow.onEdt(() -> {
                    // as the launch shows it when the licence check refuses
                    frame[0] = new ActivationFrame(InstallChoice.INSTALL);
                    frame[0].setVisible(true);
                    // For Cancel, Accept is pressed first, as the test reaches Cancel through it.
                    if (button.equals("Cancel"))
                        press(frame[0], "Accept");
                });
                SecurityException exit = assertThrows(SecurityException.class, () -> EditorWindow.onEdt(() -> press(frame[0], button)));
                // Checks that the program asked to exit with status 0.
                assertEquals("exit 0", exit.getMessage());
                // A frame that is not displayable was disposed, not only hidden.
                assertFalse(frame[0].isDisplayable());
            }
        } finally {
            // Restored even when an assertion fails, so later tests keep the previous manager.
            System.setSecurityManager(previous);
        }
        // Closing the window must not have accepted the licence.
        assertThrows(ActivationMessage.class, LicenseChecker::verifyLicense);
    }

    private static void press(ActivationFrame frame, String text) {
        EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, frame)).doClick();
    }
}
