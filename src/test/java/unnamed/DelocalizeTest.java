/*
 * Pastes two Kekulé benzenes, selects only the first and runs Structure, Delocalize. Each
 * molecule's bond orders are compared as a space-separated string. The selected benzene must get
 * six RESONANCE bonds, the other must keep its bond orders, and Undo must give the first benzene
 * the second one's string again. The second test does the same for a benzene placed with the
 * Benzene ring button, after the canvas has been painted once.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Structure > Delocalize turns the bonds of the selected molecules into resonance bonds, and only theirs. */
class DelocalizeTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /**
     * Joins each bond's order from the molecule's bond list with single spaces. Six resonance
     * bonds, for example, give "RESONANCE" six times, so two molecules can be compared as plain
     * strings.
     */
    private static String orders(DrawableMolecule molecule) {
        StringBuilder orders = new StringBuilder();
        for (Object bond : molecule.getBondList())
            orders.append(((Bond) bond).getOrder()).append(' ');
        return orders.toString().trim();
    }

    @Test
    void onlyTheSelectedBenzeneIsDelocalizedAndUndoTakesItBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("C1=CC=CC=C1.C1=CC=CC=C1");
            DrawableMolecule first = app.getDocument().getMolecules().get(0);
            DrawableMolecule second = app.getDocument().getMolecules().get(1);
            // The second benzene's orders before Delocalize. This string is the expected result
            // both for that benzene afterwards and for the first benzene after Undo.
            String kekule = orders(second);
            // the marquee around the first benzene's atoms
            Rectangle2D box = null;
            // The box starts as a zero-size rectangle at the first atom, and add widens it to take
            // in each further atom, so it ends as the first benzene's extent.
            for (Object atom : first.getAtoms())
                if (box == null)
                    box = new Rectangle2D.Float(((DrawableAtom) atom).getPosition2D().x, ((DrawableAtom) atom).getPosition2D().y, 0, 0);
                else
                    box.add(((DrawableAtom) atom).getPosition2D().x, ((DrawableAtom) atom).getPosition2D().y);
            // the pasted molecules come selected: a click on empty canvas drops them first
            app.getMainWindow().getToolPanel().getRectMarqueeButton().doClick();
            EditorWindow.click((int) box.getMaxX() + 300, (int) box.getMaxY() + 300);
            // An 8 px margin on each side of the box encloses all six atoms of the first benzene.
            // The count check below shows that none of the second benzene's atoms are taken in.
            EditorWindow.marquee((int) box.getX() - 8, (int) box.getY() - 8, (int) box.getMaxX() + 8, (int) box.getMaxY() + 8);
            assertEquals(6, app.getSelection().getAtoms().size());
            // The menu is updated for the new selection before Delocalize is chosen from it.
            app.getMenu().update();

            EditorWindow.choose("Structure", "Delocalize");
            assertEquals("RESONANCE RESONANCE RESONANCE RESONANCE RESONANCE RESONANCE", orders(first));
            assertEquals(kekule, orders(second));

            EditorWindow.choose("Edit", "Undo");
            assertEquals(kekule, orders(first));
        });
    }

    @Test
    void aBenzeneDrawnWithTheRingToolIsDelocalizedAndUndoTakesItBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(RingButton.class, b -> "Benzene".equals(b.getToolTipText())).performAction();
            // Both clicks are at (100, 100). The document's first molecule is then taken to be the
            // placed ring.
            EditorWindow.click(100, 100);
            EditorWindow.click(100, 100);
            DrawableMolecule ring = app.getDocument().getMolecules().get(0);
            String kekule = orders(ring);
            // the canvas draws the drawn ring before the user picks the menu
            app.getMainWindow().getDrawingPanel().paint(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
            EditorWindow.choose("Edit", "Select", "All");
            app.getMenu().update();

            EditorWindow.choose("Structure", "Delocalize");
            assertEquals("RESONANCE RESONANCE RESONANCE RESONANCE RESONANCE RESONANCE", orders(ring));
            EditorWindow.choose("Edit", "Undo");
            assertEquals(kekule, orders(ring));
        });
    }
}
