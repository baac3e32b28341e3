/*
 * Pastes the benzene SMILES and checks that six atoms arrive. It then builds a ChartBuilder over
 * those atoms and asks its FlagUpdater for valence and overlap warnings. Neither kind may be
 * reported.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A line notation pasted as a chemical is laid out before its warnings are worked out. */
class PastedLineNotationTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void pastedRingCarriesNoValenceOrOverlapWarnings() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("c1ccccc1");
            assertEquals(6, app.getDocument().getAtoms().size());
            // The warnings are worked out fresh from the atoms as they lie after the paste, with
            // null as the second argument.
            FlagUpdater warnings = new ChartBuilder(app.getDocument().getAtoms(), null).getUpdateHelper();
            assertFalse(warnings.hasValenceWarnings());
            assertFalse(warnings.hasOverlapWarnings());
        });
    }
}
