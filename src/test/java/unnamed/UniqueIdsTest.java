package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** View, Unique IDs: the atoms are numbered as the mode just chosen numbers them. */
class UniqueIdsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        AppSettings.viewAtomIds.value = false;
        AppSettings.atomId.value = 0;
        EditorWindow.close();
    }

    private static String ids(AppContext app) {
        StringBuilder ids = new StringBuilder();
        for (DrawableAtom atom : app.getDocument().getAtoms())
            ids.append(atom.getProperty("*ICL_ATOM_ID").getText()).append(' ');
        return ids.toString().trim();
    }

    @Test
    void morganIndicesNumberEachMoleculeFromOneTheFirstTimeTheyAreChosen() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        AppSettings.viewAtomIds.value = false;
        AppSettings.atomId.value = 0;
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCC.OCC");
            EditorWindow.choose("View", "Unique IDs", "Morgan Indices");
            assertEquals("1 2 3 1 2 3", ids(app));
            // with the ids shown, the other mode numbers them again
            EditorWindow.choose("View", "Unique IDs", "Incremental");
            assertEquals("1 2 3 4 5 6", ids(app));
        });
    }
}
