/*
 * Drives the whole editor window on the event thread and reads what the widgets show. The first
 * two tests show the frame, paste a text such as CCO, select all and force a synchronous paint of
 * the drawing panel. They then read the widget's visible text through the recursive text helper.
 * closeWindow hides every widget and the main frame before closing, and each test is skipped when
 * no display is available.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The widgets opened from Window, Widgets follow each change of the drawing once it is painted; one
 * opened from the tool bar's Widgets drop-down shows the drawing as it is.
 */
class WidgetsFollowTheDrawingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // Widgets and frame are hidden on the event thread before EditorWindow.close, so nothing a
        // test left showing stays open after the class.
        EditorWindow.onEdt(() -> {
            // getPanels yields plain Objects, and each one is cast to ToolDialog, so a panel of
            // any other type would throw ClassCastException here.
            for (Object widget : AppContext.instance().getWidgetManager().getPanels())
                ((ToolDialog) widget).hideDialog();
            AppContext.instance().getMainWindow().getMainFrame().setVisible(false);
        });
        EditorWindow.close();
    }

    /** The text the widget shows, without its markup. */
    private static String text(Component component) {
        StringBuilder text = new StringBuilder();
        // The component's own text comes first with each tag turned into a space, then each
        // child's text in component order; for example a pane holding <b>Atoms</b> gives " Atoms
        // ", which the collapse below turns into " Atoms ".
        if (component instanceof JTextComponent)
            text.append(((JTextComponent) component).getText().replaceAll("<[^>]*>", " ")).append(' ');
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                text.append(text(child));
        // Collapsing whitespace runs lets the assertions match phrases such as "3 2 1 0" however
        // the table cells were spaced.
        return text.toString().replaceAll("\\s+", " ");
    }

    private static void paint(AppContext app) {
        JComponent drawing = app.getMainWindow().getDrawingPanel();
        // paintImmediately paints the visible area at once instead of queuing a repaint, so the
        // assertions that follow already see what the widgets took from this paint.
        drawing.paintImmediately(drawing.getVisibleRect());
    }

    @Test
    void statisticsElementalAnalysisAndHistoryFollowPasteSelectAllAndUndo() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The frame is packed and shown so that the drawing panel has a non-empty visible
            // rectangle to paint.
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            WindowLayoutManager widgets = app.getWidgetManager();
            // each item shows its widget only when it is hidden, as an earlier default workspace may not leave it
            for (Object widget : widgets.getPanels())
                ((ToolDialog) widget).hideDialog();
            for (String widget : new String[] {"Doodle Statistics", "Elemental Analysis", "History"})
                EditorWindow.choose("Window", "Widgets", widget);
            // CCO gives the 3 atoms, 2 bonds and 1 molecule that the statistics row is checked
            // for.
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Edit", "Select", "All");
            paint(app);
            StatisticsPanel statistics = widgets.getPrimaryPanel();
            // The second argument is the full pane text, reported if the check fails.
            assertTrue(text(statistics.editorPane).contains("Atoms Bonds Molecules Shapes 3 2 1 0"), text(statistics.editorPane));
            assertTrue(text(statistics.editorPane).contains("Number of Selected Atoms: 3"));
            // Mass percentages of carbon, hydrogen and oxygen, each printed to two decimals.
            assertTrue(text(widgets.getStatusPanel()).contains("C-52.14; H-13.13; O-34.73"), text(widgets.getStatusPanel()));
            // The history list is expected to hold two entries at this point.
            assertEquals(2, widgets.getSecondaryPanel().list.getModel().getSize());

            // After one undo and a fresh paint, the statistics read all zeros and the analysis
            // shows its empty message.
            EditorWindow.choose("Edit", "Undo");
            paint(app);
            assertTrue(text(statistics.editorPane).contains("Atoms Bonds Molecules Shapes 0 0 0 0"));
            assertTrue(text(widgets.getStatusPanel()).contains("No Content Available"));
        });
    }

    @Test
    void propertiesOfAnIsomerWithTheSameFormulaAreItsOwn() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            // The properties widget is hidden first, so choosing it from the menu shows it.
            PropertiesWidget properties = app.getWidgetManager().getDialogPanel();
            properties.hideDialog();
            EditorWindow.choose("Window", "Widgets", "Properties");
            EditorWindow.pasteText("CCCC");
            EditorWindow.choose("Edit", "Select", "All");
            paint(app);
            assertTrue(text(properties.infoPane).contains("Rotatable Bonds 1"), text(properties.infoPane));
            // As in the test above, one undo leaves the drawing empty before the isomer is pasted,
            // so the pane describes only the isomer.
            EditorWindow.choose("Edit", "Undo");
            // isobutane, C4H10 as butane
            EditorWindow.pasteText("CC(C)C");
            EditorWindow.choose("Edit", "Select", "All");
            paint(app);
            String shown = text(properties.infoPane);
            // The same formula with no rotatable bond and its own boiling point shows that the
            // values come from the structure, not from the formula alone.
            assertTrue(shown.contains("Rotatable Bonds 0") && shown.contains("Boiling Point 290.68 K"), shown);
        });
    }

    @Test
    void statisticsOpenedFromTheToolBarDropDownShowTheDrawingAsItIs() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            StatisticsPanel statistics = app.getWidgetManager().getPrimaryPanel();
            // Hidden first so the first click of the drop-down shows the widget.
            statistics.hideDialog();
            EditorWindow.pasteText("CCCC");
            // The tool-bar item is found by its tooltip. performAction shows the widget, which
            // already counts the four-atom chain even though no paint call comes before the check.
            EditorWindow.button(ToolWindowItem.class, b -> "Doodle Statistics".equals(b.getToolTipText())).performAction();
            assertTrue(statistics.isShowing());
            assertTrue(text(statistics.editorPane).contains("Atoms Bonds Molecules Shapes 4 3 1 0"), text(statistics.editorPane));
            // the drop-down hides it again, as Window, Widgets does
            EditorWindow.button(ToolWindowItem.class, b -> "Doodle Statistics".equals(b.getToolTipText())).performAction();
            assertFalse(statistics.isShowing());
        });
    }
}
