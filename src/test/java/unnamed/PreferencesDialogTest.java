package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The preferences dialog, with its pages built as the start builds them: a setting changed on a
 * page and cancelled is back as it was, and the page shows it so when the dialog opens again.
 */
class PreferencesDialogTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aCancelledChangeIsShownUndoneWhenThePreferencesOpenAgain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        boolean before = AppSettings.documentDisplayWarnings.value;
        EditorWindow.onEdt(() -> {
            for (PreferencesPage page : PreferencesPage.getAll())
                page.initialize(app);
        });
        SettingsChangeAction dialog = open(app);
        // the first box of the warnings page shows whether warnings are shown at all
        EditorWindow.onEdt(() -> box().doClick(0));
        assertEquals(!before, AppSettings.documentDisplayWarnings.value);
        EditorWindow.onEdt(() -> button(dialog, "Cancel").doClick(0));
        assertEquals(before, AppSettings.documentDisplayWarnings.value);

        SettingsChangeAction again = open(app);
        EditorWindow.onEdt(() -> {
            assertEquals(before, box().isSelected());
            button(again, "Cancel").doClick(0);
        });
    }

    private static SettingsChangeAction open(AppContext app) throws Exception {
        SettingsChangeAction[] dialog = new SettingsChangeAction[1];
        EditorWindow.onEdt(() -> dialog[0] = new SettingsChangeAction(app, PreferencesPage.WARNINGS));
        // the dialog is modal: it is shown from a later event, and the test goes on once it shows
        SwingUtilities.invokeLater(dialog[0]::open);
        for (int i = 0; i < 100 && !dialog[0].isShowing(); i++)
            Thread.sleep(50);
        assertEquals(true, dialog[0].isShowing());
        return dialog[0];
    }

    private static JCheckBox box() {
        return EditorWindow.button(JCheckBox.class, b -> SwingUtilities.isDescendingFrom(b, PreferencesPage.WARNINGS.getPanel()));
    }

    private static AbstractButton button(SettingsChangeAction dialog, String text) {
        return EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
    }
}
