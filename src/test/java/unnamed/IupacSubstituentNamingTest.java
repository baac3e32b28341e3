package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Structures pasted into the editor and named as Structure, Generate IUPAC Name names them: rings
 * and chains cited as substituents, five-membered rings drawn with double bonds, and a nitro group
 * drawn with two double bonds.
 */
class IupacSubstituentNamingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /**
     * Pastes through the editor and names the document's first molecule, so the structure is named
     * as the editor builds it from the text.
     */
    private static String name(String smiles) throws Exception {
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> EditorWindow.pasteText(smiles));
        return new NameGenerator().generateName((AbstractMolecule) app.getDocument().getMolecules().get(0));
    }

    @Test
    void namesSubstituentsByTheirOwnNumberingAndDrawnRingsAndGroupsAsTheyStand() throws Exception {
        // This is skipped without a display, since the helper opens the editor window.
        assumeFalse(GraphicsEnvironment.isHeadless());
        assertEquals("2-phenyl-1-ethanol", name("OCCC1=CC=CC=C1"));
        assertEquals("(2-chloroethyl)benzene", name("ClCCC1=CC=CC=C1"));
        assertEquals("(oxolan-2-yl)methanol", name("OCC1CCCO1"));
        assertEquals("furan", name("C1=CC=CO1"));
        assertEquals("1/H~/-indole", name("C1=CC=C2C(=C1)C=CN2"));
        // The nitro group is drawn with two N=O bonds here, and still takes the nitro prefix.
        assertEquals("nitrobenzene", name("O=N(=O)C1=CC=CC=C1"));
    }
}
