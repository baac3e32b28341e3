package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import gui.twod.ChemDocument;

/** Edit, Conform Document brings the style tool bar to the label size and line width it sets. */
class ConformDocumentTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theStyleToolBarShowsTheConformedSizeAndWidth() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        ChemDocument document = (ChemDocument) app.getWindow().getDocumentTabs().getSelectedDocument();
        String subtitle = document.getSubtitle();
        try {
            SwingUtilities.invokeLater(() -> EditorWindow.choose("Edit", "Conform Document..."));
            Dialog dialog = EditorWindow.awaitDialog("Conform to Chemical Document Settings");
            EditorWindow.onEdt(() -> {
                RendererComboBox choices = EditorWindow.button(RendererComboBox.class, c -> SwingUtilities.isDescendingFrom(c, dialog));
                for (int i = 0; i < choices.getItemCount(); i++)
                    if ("ACS Document 1996".equals(choices.getItemAt(i).toString()))
                        choices.setSelectedIndex(i);
            });
            answer(dialog, "Ok");
            answer(EditorWindow.awaitDialog("New Document Settings"), "No");
            EditorWindow.onEdt(() -> {
                FontMenu bar = app.getToolbarPanel().getEditTools();
                StyleComboBox width = EditorWindow.button(StyleComboBox.class, c -> c.getParent() == bar && "0.6".equals(c.getLabels()[1]));
                assertEquals(10, bar.sizeCombo.getSelectedItem());
                assertEquals("0.6", width.getLabels()[width.getSelectedIndex()]);
            });
        } finally {
            EditorWindow.onEdt(() -> {
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
                document.setSubtitle(subtitle);
                app.getFileWriter().refreshViews();
            });
        }
    }

    private static void answer(Dialog dialog, String text) throws Exception {
        JButton button = EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
        SwingUtilities.invokeLater(button::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(50);
    }
}
