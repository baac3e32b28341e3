package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** View, Unique IDs: the atoms are numbered as the mode just chosen numbers them. */
class UniqueIdsTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // Reset so other tests start with IDs hidden and the first mode.
        AppSettings.viewAtomIds.value = false;
        AppSettings.atomId.value = 0;
        EditorWindow.close();
    }

    private static String ids(AppContext app, Predicate<DrawableAtom> which) {
        StringBuilder ids = new StringBuilder();
        for (DrawableAtom atom : app.getDocument().getAtoms())
            if (which.test(atom))
                ids.append(atom.getProperty("*ICL_ATOM_ID").getText()).append(' ');
        // Drops the space after the last id.
        return ids.toString().trim();
    }

    @Test
    void morganIndicesNumberEachMoleculeFromOneByConnectivityTheFirstTimeTheyAreChosen() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // Set before the menu is chosen, so Morgan indices apply as a first choice.
        AppSettings.viewAtomIds.value = false;
        AppSettings.atomId.value = 0;
        EditorWindow.onEdt(() -> {
            // isobutanol put in from either end: the CH, of highest connectivity, is 1 and the O is 5
            EditorWindow.pasteText("OCC(C)C.CC(C)CO");
            EditorWindow.choose("View", "Unique IDs", "Morgan Indices");
            // Three neighbours picks the CH of each molecule; hydrogens are not counted.
            assertEquals("1 1", ids(app, atom -> atom.getNeighbors().size() == 3));
            assertEquals("5 5", ids(app, atom -> atom.getSymbol().equals("O")));
            // with the ids shown, the other mode numbers them again
            EditorWindow.choose("View", "Unique IDs", "Incremental");
            // Incremental numbers all ten atoms of both molecules in one run, in document order.
            assertEquals("1 2 3 4 5 6 7 8 9 10", ids(app, atom -> true));
        });
    }
}
