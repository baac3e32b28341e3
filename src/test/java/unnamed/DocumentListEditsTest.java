/*
 * Builds ClearDocumentEdit and DeleteEdit directly on the lists that the shared AppContext's
 * drawing hands out. Each test runs redo and then undo, and checks the lists after each step. No
 * window is opened. emptyTheDrawing clears all four lists after every test, so the next test
 * starts from an empty drawing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The clear and delete edits act on the drawing's lists as the hub hands them out. */
class DocumentListEditsTest {

    private final AppContext app = AppContext.instance();
    private final DrawingContext drawing = app.getDocument();

    @AfterEach
    void emptyTheDrawing() {
        drawing.getAtoms().clear();
        drawing.getBonds().clear();
        drawing.getMolecules().clear();
        drawing.getShapes().clear();
    }

    @Test
    void clearingTheDocumentTakesEveryKindOutAndUndoPutsThemBack() {
        DrawableAtom c = new DrawableAtom("C", 0f, 0f);
        DrawableAtom o = new DrawableAtom("O", 20f, 0f);
        DrawableBond bond = new DrawableBond(c, o);
        // The molecule gets its own new lists holding the two atoms and the bond, separate from
        // the drawing's lists.
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(c, o)), new ArrayList(Arrays.asList(bond)));
        LabelShape label = new LabelShape(new Point2f(50f, 50f));
        drawing.getAtoms().addAll(Arrays.asList(c, o));
        drawing.getBonds().add(bond);
        drawing.getMolecules().add(molecule);
        drawing.getShapes().add(label);

        // as the clear button builds it
        ClearDocumentEdit edit = new ClearDocumentEdit(app, drawing.getAtoms(), drawing.getBonds(), drawing.getMolecules(), drawing.getShapes());
        // redo alone carries out the clear here; no other call comes before it.
        edit.redo();
        assertTrue(drawing.getAtoms().isEmpty() && drawing.getBonds().isEmpty());
        assertTrue(drawing.getMolecules().isEmpty(), "the molecules are cleared too");
        assertTrue(drawing.getShapes().isEmpty());

        edit.undo();
        // Undo must put back the same objects, in their former order, into each list.
        assertEquals(Arrays.asList(c, o), drawing.getAtoms());
        assertEquals(Arrays.asList(bond), drawing.getBonds());
        assertEquals(Arrays.asList(molecule), drawing.getMolecules());
        assertEquals(Arrays.asList(label), drawing.getShapes());
    }

    @Test
    void deletingSelectedShapesTakesThemOffThePage() {
        LabelShape label = new LabelShape(new Point2f(50f, 50f));
        drawing.getShapes().add(label);

        // the third list of the delete edit is the shapes, as the superatom tool passes them
        DeleteEdit edit = new DeleteEdit(app, new ArrayList(0), new ArrayList(0), new ArrayList(Arrays.asList(label)));
        edit.redo();
        assertTrue(drawing.getShapes().isEmpty());
        edit.undo();
        assertEquals(Arrays.asList(label), drawing.getShapes());
    }
}
