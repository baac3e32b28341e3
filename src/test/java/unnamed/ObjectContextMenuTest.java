package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The context menu of the object under the pointer, with nothing selected. */
class ObjectContextMenuTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static List<String> labels(JPopupMenu menu) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getComponentCount(); i++)
            if (menu.getComponent(i) instanceof JMenuItem)
                labels.add(((JMenuItem) menu.getComponent(i)).getText());
        return labels;
    }

    @Test
    void aTextAreaOffersFittingToTheMarginsAndEveryObjectEndsWithItsStyleAsDefault() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            TextArea area = new TextArea(new Point2f(100, 100), new Point2f(300, 200));
            app.getDocument().getShapes().add(area);
            app.getDocument().getState().setSecondObject(area);
            JPopupMenu menu = new JPopupMenu();
            app.getMenu().buildPopupMenu(menu);
            List<String> labels = labels(menu);
            assertTrue(labels.contains("Fit Text Area to Margins..."), labels.toString());
            assertEquals("Use Style as Default", labels.get(labels.size() - 1));

            DrawableAtom atom = new DrawableAtom("C", 50, 50);
            app.getDocument().getState().setSecondObject(atom);
            menu = new JPopupMenu();
            app.getMenu().buildPopupMenu(menu);
            labels = labels(menu);
            assertEquals("Use Style as Default", labels.get(labels.size() - 1));
            app.getDocument().getState().setSecondObject(null);
        });
    }
}
