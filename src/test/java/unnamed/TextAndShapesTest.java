/*
 * Drives the text, shape and text area tools on the event thread with clicks and drags, and sends
 * mouse events straight to the drawing panel. It then reads the shapes the document holds. A press
 * and release at (300, 500), below the areas drawn between y 250 and 330, ends text area editing
 * and commits the text. Tests that change the style tool bar or the zoom set them back in a
 * finally block. The main frame, which several tests pack and show, is hidden before the window is
 * closed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The text tool places labels, and the shape tool draws lines, arrows, brackets and text areas by
 * dragging; a click with the text area tool opens a text area again.
 */
class TextAndShapesTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> AppContext.instance().getMainWindow().getMainFrame().setVisible(false));
        EditorWindow.close();
    }

    @Test
    void aClickWithTheTextToolPlacesALabelWithItsText() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The tool's text is set before the tool is chosen. The click then places a label with
            // that text, its min corner at the click point (50, 60).
            app.getToolManager().getTextTool().setText("Hello");
            app.getToolManager().setTool(app.getToolManager().getTextTool());
            EditorWindow.click(50, 60);
            assertEquals(1, app.getDocument().getShapes().size());
            DrawableShape label = app.getDocument().getShapes().get(0);
            assertEquals(ObjectType.LABEL, label.getShapeType());
            assertEquals("Hello", label.getText());
            assertEquals(new Point2f(50f, 60f), label.getMinCorner());
            // Undo must remove the label again, leaving no shapes, so placing it is one undoable
            // step.
            EditorWindow.choose("Edit", "Undo");
            assertTrue(app.getDocument().getShapes().isEmpty());
        });
    }

    @Test
    void aDragWithTheShapeToolDrawsTheChosenShapeFromPressToRelease() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            ShapeDrawTool shapes = app.getToolManager().getShapeTool();
            shapes.setShapeType(ObjectType.LINE);
            app.getToolManager().setTool(shapes);
            // The press and release points become the line's min and max corners.
            EditorWindow.drag(50, 50, 150, 50);
            // The shape type changes while the tool stays active, and the next drag uses the new
            // type. Shapes are kept in creation order, so index 0 is the line and index 1 is the
            // bracket.
            shapes.setShapeType(ObjectType.BRACKET);
            EditorWindow.drag(50, 80, 150, 120);

            assertEquals(2, app.getDocument().getShapes().size());
            DrawableShape line = app.getDocument().getShapes().get(0);
            DrawableShape bracket = app.getDocument().getShapes().get(1);
            assertEquals(ObjectType.LINE, line.getShapeType());
            assertEquals(new Point2f(50f, 50f), line.getMinCorner());
            assertEquals(new Point2f(150f, 50f), line.getMaxCorner());
            assertEquals(ObjectType.BRACKET, bracket.getShapeType());
            assertEquals(new Point2f(50f, 80f), bracket.getMinCorner());
            assertEquals(new Point2f(150f, 120f), bracket.getMaxCorner());
        });
    }

    @Test
    void aPressBesideANewTextAreaEndsItsEditingAndKeepsItsText() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // the text area's editor is laid over the shown drawing
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            // The predicate accepts any TextAreaTool found; running its action makes the text area
            // tool active.
            EditorWindow.button(TextAreaTool.class, b -> true).performAction();
            // The drag from (150, 250) to (350, 330) opens a new text area with its editor active.
            EditorWindow.drag(150, 250, 350, 330);
            assertTrue(app.getTextEditor().isEditing());
            app.getTextEditor().getTextAreaEditor().getTextPane().setText("Yield 85%");

            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // The events go straight to the panel's listener methods, at (300, 500) below the
            // area, with no modifiers, one click and the left button.
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            assertFalse(app.getTextEditor().isEditing());
            assertEquals(1, app.getDocument().getShapes().size());
            assertEquals(ObjectType.TEXT_AREA, app.getDocument().getShapes().get(0).getShapeType());
            // The shape's text must contain the typed words; other content around them is allowed.
            assertTrue(app.getDocument().getShapes().get(0).getText().contains("Yield 85%"));
        });
    }

    @Test
    void fontAndSizeChosenOnTheStyleToolBarGoToTheSelectedTextOfATextArea() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // The bar is fetched outside the event-thread block so the finally block can reset it.
        StyleToolBar bar = app.getToolPanelManager().getEditTools();
        try {
            EditorWindow.onEdt(() -> {
                app.getMainWindow().getMainFrame().pack();
                app.getMainWindow().getMainFrame().setVisible(true);
                EditorWindow.button(TextAreaTool.class, b -> true).performAction();
                EditorWindow.drag(150, 250, 350, 330);
                JTextPane pane = app.getTextEditor().getTextAreaEditor().getTextPane();
                pane.replaceSelection("Yield 85%");
                // Characters 0 to 5 are the word Yield, so only that run should take the new font
                // and size.
                pane.select(0, 5);
                bar.familyCombo.setSelectedIndex(FontComboBox.getFamilyNames().indexOf("Serif"));
                // After each choice, the popup closing is fired as a user's pick would do, and the
                // choice is then expected to reach the selected text.
                bar.familyCombo.firePopupMenuWillBecomeInvisible();
                bar.sizeCombo.setSelectedItem(20);
                bar.sizeCombo.firePopupMenuWillBecomeInvisible();

                AttributeSet yield = pane.getStyledDocument().getCharacterElement(0).getAttributes();
                assertEquals("Serif", StyleConstants.getFontFamily(yield));
                assertEquals(20, StyleConstants.getFontSize(yield));
                // Character 7 is the 5 of 85%, outside the selection, so it must keep the display
                // font's size.
                AttributeSet rest = pane.getStyledDocument().getCharacterElement(7).getAttributes();
                assertEquals(AppSettings.displayFont.value.getSize(), StyleConstants.getFontSize(rest));
                DrawingPanel panel = app.getMainWindow().getDrawingPanel();
                // The press beside the area ends editing before the finally block resets the bar.
                panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
                panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            });
        } finally {
            EditorWindow.onEdt(() -> {
                // Puts the family and size combo boxes back to the display font's values.
                bar.setFamily(AppSettings.displayFont.value.getFamily(), false);
                bar.setSize(AppSettings.displayFont.value.getSize(), false);
            });
        }
    }

    @Test
    void aSizeChosenForATextAreasTextWhileZoomedIsKeptAsChosen() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        StyleToolBar bar = app.getToolPanelManager().getEditTools();
        ZoomComboBox zoom = app.getToolbar().getDrawTools().getZoomBox();
        try {
            EditorWindow.onEdt(() -> {
                app.getMainWindow().getMainFrame().pack();
                app.getMainWindow().getMainFrame().setVisible(true);
                // At 150% zoom the chosen 24 must be stored as 24, not scaled to 16 or 36.
                zoom.setSelectedItem("150%");
                EditorWindow.button(TextAreaTool.class, b -> true).performAction();
                EditorWindow.drag(150, 250, 450, 330);
                JTextPane pane = app.getTextEditor().getTextAreaEditor().getTextPane();
                pane.replaceSelection("Plain words BIG end");
                // Characters 12 to 15 of the text are BIG.
                pane.select(12, 15);
                bar.sizeCombo.setSelectedItem(24);
                bar.sizeCombo.firePopupMenuWillBecomeInvisible();
                DrawingPanel panel = app.getMainWindow().getDrawingPanel();
                panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
                panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
                assertFalse(app.getTextEditor().isEditing());

                // The text is read from the committed shape's own editor pane, so the size must
                // survive the end of editing.
                StyledDocument text = app.getDocument().getShapes().get(0).getEditorPane().getStyledDocument();
                assertEquals(24, StyleConstants.getFontSize(text.getCharacterElement(12).getAttributes()));
                // Character 0, in Plain, was not selected and must keep the display font size.
                assertEquals(AppSettings.displayFont.value.getSize(), StyleConstants.getFontSize(text.getCharacterElement(0).getAttributes()));
            });
        } finally {
            EditorWindow.onEdt(() -> {
                // The zoom goes back to 100% and the size combo back to the display font size.
                zoom.setSelectedItem("100%");
                bar.setSize(AppSettings.displayFont.value.getSize(), false);
            });
        }
    }

    @Test
    void aTextAreaOpenedAgainWithItsToolClosesOnAPressBesideWithTheAddedText() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getMainWindow().getMainFrame().pack();
            app.getMainWindow().getMainFrame().setVisible(true);
            // The same tool is kept so its action can be run again later.
            TextAreaTool textArea = EditorWindow.button(TextAreaTool.class, b -> true);
            textArea.performAction();
            EditorWindow.drag(150, 250, 350, 330);
            app.getTextEditor().getTextAreaEditor().getTextPane().setText("NaCl");
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            assertFalse(app.getTextEditor().isEditing());

            // a click on it with the text area tool opens it again
            textArea.performAction();
            // The point (200, 270) lies inside the area dragged from (150, 250) to (350, 330), so
            // the existing area opens for editing.
            EditorWindow.click(200, 270);
            assertTrue(app.getTextEditor().isEditing());
            Document text = app.getTextEditor().getTextAreaEditor().getTextPane().getDocument();
            // Inserting at the document's length appends after NaCl, so the committed text should
            // read NaCl (1 M).
            text.insertString(text.getLength(), " (1 M)", null);

            panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            panel.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 500, 1, false, MouseEvent.BUTTON1));
            assertFalse(app.getTextEditor().isEditing());
            // Still one shape: reopening edited the existing area instead of adding a second one.
            assertEquals(1, app.getDocument().getShapes().size());
            assertTrue(app.getDocument().getShapes().get(0).getText().contains("NaCl (1 M)"));
        });
    }
}
