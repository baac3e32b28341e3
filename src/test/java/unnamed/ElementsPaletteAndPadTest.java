/*
 * One long test drives the shared editor window on the event thread. It first opens the Line
 * Notation Pad on a pasted selection and checks that text typed with nothing selected survives a
 * repaint. It then clears the drawing, pastes a methyl-ring SMILES, opens the Elements palette by
 * feeding press and release events to its listeners, and applies group and element buttons to
 * chain-end atoms, checking the formula after each. The finally block restores the carbon button
 * and hides the pad, palette and frame.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The left tool bar's Elements button opens the palette of common elements and groups, whose
 * Propyl and Acetyl buttons give their groups; the Line Notation Pad shows the selected structure.
 */
class ElementsPaletteAndPadTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** The element or group button of the tooltip, in the popup of either palette. */
    private static ToolButton item(String tooltip) {
        // The search covers every open window, so the button is found whether the palette's popup
        // or the tool bar holds it. The first match by tooltip wins.
        return EditorWindow.button(ToolButton.class, b -> tooltip.equals(b.getToolTipText()));
    }

    private static String formula(AppContext app) {
        DrawableMolecule molecule = (DrawableMolecule) app.getDocument().getMolecules().get(0);
        // Strips tags and whitespace, so any markup in the formula text does not affect the
        // comparison with plain strings such as C9H12.
        return new FormulaCitation().buildFormula(new MoleculeExpander().expandAbbreviations(molecule, false)).replaceAll("<[^>]*>|\\s", "");
    }

    private static void clickOn(DrawableAtom atom) {
        // Model coordinates are scaled to panel pixels and rounded to the nearest pixel.
        EditorWindow.click((int) Math.round(atom.getPosition3D().x * AppSettings.scale.value), (int) Math.round(atom.getPosition3D().y * AppSettings.scale.value));
    }

    @Test
    void theElementsButtonReachesTheGroupsAndThePadShowsTheSelection() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            try {
                EditorWindow.pasteText("CC(=O)Oc1ccccc1C(=O)O");
                EditorWindow.choose("Edit", "Select", "All");
                // Refreshes the menu after the selection, since choose throws if Line Notation Pad
                // is still disabled.
                app.getMenu().update();
                EditorWindow.choose("Structure", "Line Notation Pad");
                LineNotationPad pad = app.getWidgetManager().getLayerPanel();
                // The pasted SMILES has nine carbons and four oxygens and no explicit hydrogens,
                // so the pad holds 13 atoms.
                assertEquals(13, pad.atoms.size());
                assertTrue(pad.stringField.getText().startsWith("C"), pad.stringField.getText());
                // typed with nothing selected, the string stays as the drawing is painted again
                app.getSelection().clearSelection();
                pad.stringField.setText("c1ccncc1");
                app.getDocument().getState().dirty = true;
                // paintImmediately paints synchronously, so the repaint of the dirty drawing has
                // happened before the field is read.
                app.getMainWindow().getDrawingPanel().paintImmediately(app.getMainWindow().getDrawingPanel().getVisibleRect());
                assertEquals("c1ccncc1", pad.stringField.getText());
                pad.hideDialog();
                
                EditorWindow.choose("Edit", "Select", "All");
                EditorWindow.choose("Edit", "Clear");

                // Packing and showing the frame puts the tool bars on screen, which the isShowing
                // check on the palette's buttons needs.
                app.getMainWindow().getMainFrame().pack();
                app.getMainWindow().getMainFrame().setVisible(true);
                EditorWindow.pasteText("Cc1ccccc1");
                // a click on the Elements button of the left tool bar
                ElementPaletteGroup elements = app.getToolPanelManager().getAlignTools();
                // Each of the button's mouse listeners gets a press and then a release at (5, 5),
                // inside the button, as a real click would deliver them.
                for (MouseListener listener : elements.getMouseListeners()) {
                    listener.mousePressed(new MouseEvent(elements, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                    listener.mouseReleased(new MouseEvent(elements, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
                }
                assertTrue(item("Propyl Group").isShowing(), "the palette of groups opens");
                for (String[] group : new String[][] {{"Propyl Group", "C9H12"}, {"Acetyl Group", "C8H8O"}}) {
                    item(group[0]).doClick();
                    DrawableAtom end = null;
                    // Keeps the last atom with exactly one neighbour. In C1=CC=CC=C1C (toluene,
                    // C7H8) only the methyl carbon qualifies, and clicking it with Propyl replaces
                    // it to give C6H5–C3H7, which is C9H12.
                    for (DrawableAtom atom : app.getDocument().getAtoms())
                        if (atom.getNeighbors().size() == 1)
                            end = atom;
                    clickOn(end);
                    assertEquals(group[1], formula(app), group[0]);
                }
                // from the periodic table, Pr stays the element
                item("Praseodymium").doClick();
                // Atom 0 gets the element, whichever atom that is; the check only needs Pr
                // somewhere in the formula.
                clickOn((DrawableAtom) app.getDocument().getAtoms().get(0));
                assertTrue(formula(app).contains("Pr"), formula(app));
            } finally {
                // Runs even when an assertion fails, restoring the carbon button and hiding the
                // pad, the palette and the frame before the next test.
                item("Carbon").doClick();
                app.getWidgetManager().getLayerPanel().hideDialog();
                app.getToolPanelManager().setShown(false);
                app.getMainWindow().getMainFrame().setVisible(false);
            }
        });
    }
}
