/*
 * Pastes ethanol, opens the preferences on the visuals page, sets its slider to 300 and presses
 * OK. It then answers the two message dialogs that follow: No to making the settings the default
 * and Yes to rescaling. Finally it checks that the first bond now measures 30. Modal dialogs are
 * opened and clicked from later events through invokeLater, while the test thread polls for them
 * to show or close.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A new bond length in the preferences offers to rescale a drawing of molecules. */
class RescaleForNewBondLengthTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /**
     * Depth-first search of the component tree that returns the first JSlider, or null if there is
     * none. A child container that holds a slider is searched twice: once to test it and once to
     * return the slider.
     */
    private static JSlider slider(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof JSlider)
                return (JSlider) child;
            if (child instanceof Container && slider((Container) child) != null)
                return slider((Container) child);
        }
        return null;
    }

    /** The next question shown after the one before, or null when none comes. */
    private static MessageDialog question(MessageDialog before) throws InterruptedException {
        // Polls 40 times at 50 ms each, about two seconds, for a showing MessageDialog other than
        // the earlier one.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window instanceof MessageDialog && window != before && window.isShowing())
                    return (MessageDialog) window;
        }
        return null;
    }

    private static void answer(Window dialog, String text) {
        JButton button = EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
        // Clicking from a later event keeps a modal dialog that the click opens from blocking the
        // caller.
        SwingUtilities.invokeLater(button::doClick);
    }

    @Test
    void theDrawingOfMoleculesIsScaledToTheNewBondLength() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        SettingsChangeAction[] preferences = new SettingsChangeAction[1];
        EditorWindow.onEdt(() -> {
            for (PreferencesPage page : PreferencesPage.getAll())
                page.initialize(app);
            EditorWindow.pasteText("CCO");
            app.getSelection().clearSelection();
            preferences[0] = new SettingsChangeAction(app, PreferencesPage.VISUALS);
        });
        SwingUtilities.invokeLater(preferences[0]::open);
        // Waits up to 100 × 50 ms for the modal preferences dialog to show.
        for (int i = 0; i < 100 && !preferences[0].isShowing(); i++)
            Thread.sleep(50);
        EditorWindow.onEdt(() -> slider(PreferencesPage.VISUALS.getPanel()).setValue(300));
        answer(preferences[0], "OK");
        // first whether the settings become the default ones, then whether to rescale
        MessageDialog keep = question(null);
        answer(keep, "No");
        // Passing the first question excludes it, so a dialog still closing is not taken for the
        // rescale question.
        MessageDialog rescale = question(keep);
        assertNotNull(rescale);
        answer(rescale, "Yes");
        // Waits for the Yes answer to close the question before the bond length is checked.
        for (int i = 0; i < 40 && rescale.isShowing(); i++)
            Thread.sleep(50);
        EditorWindow.onEdt(() -> {
            DrawableBond bond = app.getDocument().getBonds().get(0);
            // The two bonded atoms must lie 30 apart, within 0.01, after the rescale.
            assertEquals(30, bond.getFirstAtom().getCoordinates().distance(bond.getSecondAtom().getCoordinates()), 0.01);
        });
    }
}
