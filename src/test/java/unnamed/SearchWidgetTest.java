/*
 * Writes small MOL and PDB files into a temporary folder and runs the search widget over them. It
 * polls the status label until the search reports completion, then reads the atom counts of the
 * hits to check the file size limit, the result cap and the PDB exclusion. A second test matches a
 * two-part salt exactly against itself without any window. A third adds two molecules, selects one
 * of them, and checks that Structure, Find fills the widget with that fragment alone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Search widget keeps to its settings, and Structure > Find... searches with the selection. */
class SearchWidgetTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // The widget's dialog is hidden and its size reset before the window closes, so it is not
        // left shown after these tests.
        EditorWindow.onEdt(() -> {
            SearchPanel search = AppContext.instance().getWidgetManager().getDataPanel();
            search.hideDialog();
            search.resetSize();
        });
        EditorWindow.close();
    }

    /** A MOL file of a chain of carbons, about 90 bytes an atom. */
    private static String chain(int carbons) {
        // The counts line gives carbons atoms and carbons - 1 bonds in the fixed-width V2000
        // layout; for example, chain(3) writes "  3  2".
        StringBuilder mol = new StringBuilder(String.format("chain%n  test%n%n%3d%3d  0  0  0  0  0  0  0  0999 V2000%n", carbons, carbons - 1));
        for (int i = 0; i < carbons; i++)
            mol.append(String.format("%10.4f%10.4f    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0%n", 1.5 * i, 0.75 * (i % 2)));
        for (int i = 1; i < carbons; i++)
            mol.append(String.format("%3d%3d  1  0  0  0  0%n", i, i + 1));
        return mol.append("M  END\n").toString();
    }

    @Test
    void aSearchKeepsToTheFileSizeResultCountAndPdbSettings(@TempDir Path dir) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        for (int carbons = 2; carbons <= 4; carbons++)
            Files.writeString(dir.resolve("chain" + carbons + ".mol"), chain(carbons));
        // At about 90 bytes an atom, the 40-carbon file comes to several kilobytes and is expected
        // to fall outside the size limit set below. The PDB ethane would match the query but is
        // left out by the PDB setting.
        Files.writeString(dir.resolve("long.mol"), chain(40));
        Files.writeString(dir.resolve("ethane.pdb"), "HETATM    1  C1  ETH     1       0.000   0.000   0.000  1.00  0.00           C\n"
                + "HETATM    2  C2  ETH     1       1.500   0.000   0.000  1.00  0.00           C\nCONECT    1    2\nEND\n");
        AppContext app = EditorWindow.open();
        SearchPanel search = app.getWidgetManager().getDataPanel();
        // The panel's folder is saved so the finally block can put it back; the three settings are
        // reset rather than restored.
        File folder = search.folder;
        try {
            search.folder = dir.toFile();
            AppSettings.searchWidgetFileSizeMax.value = 1;
            AppSettings.searchWidgetExcludePdb.value = true;
            // Only the three small chains are expected, as their atom counts sorted ascending.
            assertEquals(List.of(2, 3, 4), ethaneHits(app, search));
            AppSettings.searchWidgetMaxResults.value = 2;
            // With the cap at 2, only two of the three chains come back; which two is not checked.
            assertEquals(2, ethaneHits(app, search).size());
        } finally {
            search.folder = folder;
            AppSettings.searchWidgetFileSizeMax.reset();
            AppSettings.searchWidgetMaxResults.reset();
            AppSettings.searchWidgetExcludePdb.reset();
        }
    }

    /** Searches the folder for ethane as a substructure; the atom counts of the hits, sorted. */
    private static List<Integer> ethaneHits(AppContext app, SearchPanel search) throws Exception {
        EditorWindow.onEdt(() -> {
            // The query is ethane, which every chain of two or more carbons contains as a
            // substructure.
            search.setQuery(new ArrayList<>(List.of(ChemDocument.parseText("CC", FileFormat.SMILES))));
            new SearchWorker(app, search).execute();
        });
        boolean[] complete = new boolean[1];
        // The label is read on the event thread up to 100 times at 100 ms, about ten seconds in
        // all; the loop stops early once the label says the search is complete.
        for (int wait = 0; wait < 100 && !complete[0]; wait++) {
            Thread.sleep(100);
            EditorWindow.onEdt(() -> complete[0] = search.getStatusLabel().getText().contains("Search complete"));
        }
        assertTrue(complete[0]);
        List<Integer> atoms = new ArrayList<>();
        for (Object hit : search.getSelections())
            atoms.add(((DrawableMolecule) ((List<?>) hit).get(0)).getAtoms().size());
        Collections.sort(atoms);
        return atoms;
    }

    @Test
    void aSaltOfTwoPartsMatchesItselfEntirely() {
        // the search widget's "entire" match of a file's structure against the query
        SubgraphSearch file = new SubgraphSearch(ChemDocument.parseText("CC(=O)[O-].[Na+]", FileFormat.SMILES));
        assertTrue(file.matchesExact(ChemDocument.parseText("CC(=O)[O-].[Na+]", FileFormat.SMILES)));
    }

    @Test
    void findSearchesWithTheSelectedFragment() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            DrawableMolecule propane = ChemDocument.parseText("CCC", FileFormat.SMILES);
            DrawableMolecule benzene = ChemDocument.parseText("c1ccccc1", FileFormat.SMILES);
            app.getBoard().addItems(new ArrayList<>(List.of(propane, benzene)), new ArrayList<DrawableShape>());
            app.getSelection().selectGroups(new ArrayList<>(List.of(propane)));
            // The actions are refreshed after the selection changes and before Find is chosen from
            // the menu.
            app.updateActions();
            EditorWindow.choose("Structure", "Find...");
            SearchPanel search = app.getWidgetManager().getDataPanel();
            assertTrue(search.isVisible());
            assertEquals(1, search.getMatches().size());
            // Three atoms means the match is the selected propane, not the six-atom benzene.
            assertEquals(3, ((DrawableMolecule) search.getMatches().get(0)).getAtoms().size());
        });
    }
}
