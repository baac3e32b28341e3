package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import gui.twod.ChemDocument;

/**
 * A switch of document tabs brings the style tool bar to the label size and line width in force
 * in the tab now shown.
 */
class StyleToolBarFollowsTabsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void selectTabRightAndLeftShowTheStyleOfTheTabNowShown() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // The secondary options are saved as XML first, because conforming the new tab changes
        // them; the finally block restores them.
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        try {
            // what the tool bar shows for the first tab's settings, as Conform Document brings it
            EditorWindow.onEdt(() -> app.getFileWriter().refreshViews());
            List<Object> first = shown(app);
            EditorWindow.onEdt(() -> EditorWindow.choose("File", "New"));
            // After this the new tab is conformed, and it shows label size 10 and line width 0.6
            // below.
            ConformDocumentTest.conformToAcs1996();
            // From the new tab, Select Tab Right brings back the first tab, so the bar must return
            // to its style.
            EditorWindow.onEdt(() -> EditorWindow.choose("Window", "Select Tab Right"));
            assertEquals(first, shown(app));
            EditorWindow.onEdt(() -> EditorWindow.choose("Window", "Select Tab Left"));
            assertEquals(List.of(10, "0.6"), shown(app));
        } finally {
            EditorWindow.onEdt(() -> {
                // History is cleared and the document marked saved so Close does not stop at a
                // save prompt.
                app.getHistory().reset();
                ((ChemDocument) app.getWindow().getDocumentPane().getDocument()).setSaved(true);
                EditorWindow.choose("File", "Close");
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
                app.getFileWriter().refreshViews();
            });
        }
    }

    /** The label size and line width the style tool bar shows. */
    private static List<Object> shown(AppContext app) throws Exception {
        List<Object> shown = new ArrayList<>();
        EditorWindow.onEdt(() -> {
            StyleToolBar bar = app.getToolbarPanel().getEditTools();
            // The line width box is told apart from other style boxes on the bar by its second
            // label, 0.6.
            StyleComboBox widths = EditorWindow.button(StyleComboBox.class, c -> c.getParent() == bar && "0.6".equals(c.getLabels()[1]));
            shown.add(bar.sizeCombo.getSelectedItem());
            shown.add(widths.getLabels()[widths.getSelectedIndex()]);
        });
        return shown;
    }
}
