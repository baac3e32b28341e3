/*
 * Drives the editor window to copy and paste structures through the system clipboard, and undoes
 * the pastes. Each window test is skipped when no display is available. It gets the application
 * through EditorWindow.open and runs its steps on the event dispatch thread through onEdt, closing
 * the window once after the class. The ODG test reads back a drawing it has just written, with and
 * without the program's document inside. The last test needs no window: it checks that duplicating
 * an atom copies the style of its charge.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Structures go to the system clipboard as documents and come from it as chemical text, or, when
 * copied in the program, as copies of the objects themselves.
 */
class CopyPasteTest {

    /**
     * Runs once after every test of the class, so the window is closed only when all tests are
     * done.
     */
    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void textCopiedElsewherePastesAsOneStructureWithItsBonds() throws Exception {
        // assumeFalse marks the test as skipped, not failed, when no display is available.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // Text from another program: the SMILES C-C(O)-C has 4 heavy atoms and 3 bonds, all in
            // one molecule.
            EditorWindow.pasteText("CC(O)C");
            assertEquals(4, app.getDocument().getAtoms().size());
            assertEquals(3, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
            // One undo removes the whole pasted structure, so the bond count is 0 again.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(0, app.getDocument().getBonds().size());
        });
    }

    @Test
    void copyingPutsTheSelectionOnTheClipboardAsAChemDoodleDocument() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // With the bond tool, the drag from (100,100) to (140,100) draws a bond. The later
            // click at (200,100) falls outside the marquee (80,80)-(150,120), so only the dragged
            // bond and its two atoms are selected and copied.
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.click(200, 100);
            EditorWindow.marquee(80, 80, 150, 120);
            EditorWindow.choose("Edit", "Copy");

            // The clipboard contents are read back as an ICL stream and parsed with the ICL
            // format, decoded with the program's standard charset.
            Transferable copied = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            ChemDocument document = FileFormat.ICL.createDocument();
            try (InputStream in = (InputStream) copied.getTransferData(PasteHandler.iclFlavor)) {
                document.read(new TokenReader(new BufferedReader(new InputStreamReader(in, AppSettings.standardCharset.value)), "clipboard"), true);
            }
            // Only what the marquee held: 2 atoms and 1 bond.
            assertEquals(2, document.getAtoms().size());
            assertEquals(1, document.getBonds().size());
        });
    }

    @Test
    void pastingWhatWasCopiedAddsASecondMoleculeWithItsOwnBondUntilUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.marquee(80, 80, 160, 120);
            EditorWindow.choose("Edit", "Copy");
            app.getSelection().clearSelection();
            app.updateActions();

            EditorWindow.choose("Edit", "Paste");
            // The paste adds a second copy: 2 + 2 atoms, 1 + 1 bonds, and a second molecule.
            assertEquals(4, app.getDocument().getAtoms().size());
            assertEquals(2, app.getDocument().getBonds().size());
            assertEquals(2, app.getDocument().getMolecules().size());
            // The pasted molecule comes after the original in the molecule list.
            DrawableMolecule copy = app.getDocument().getMolecules().get(1);
            assertEquals(1, copy.getBondList().size());
            // The copy's bond must also be in the document's own bond list, not only in the
            // molecule.
            assertTrue(app.getDocument().getBonds().containsAll(copy.getBondList()));
            // the paste is selected, so it can be moved at once
            assertTrue(app.getSelection().getAtoms().containsAll(copy.getAtoms()));

            // One undo removes the whole paste and brings back 2 atoms, 1 bond and 1 molecule.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
        });
    }

    @Test
    void anOdgDrawingOfTheProgramPastesAsTheStructureItCarries() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            // what Save Image does for ODG: the drawing with the program's document inside
            ByteArrayOutputStream odg = new ByteArrayOutputStream();
            // Writes the current drawing, the 2 atoms and 1 bond from the drag, as an ODG zip.
            new OdgFileFormat().writeZipTo(new BufferedOutputStream(odg), app.getDocument().getAtoms(),
                    app.getDocument().getBonds(), app.getDocument().getShapes());

            // Pastes directly through PasteHandler with a Transferable that offers only the ODG
            // flavor. The structure inside is added to the 2 atoms already drawn, which gives 4.
            PasteHandler.paste(app, offering(PasteHandler.odgFlavor, odg.toByteArray()),
                    new ClipboardFormat(PasteHandler.odgFlavor, 0, ""));
            assertEquals(4, app.getDocument().getAtoms().size());
            assertEquals(2, app.getDocument().getBonds().size());
            assertEquals(2, app.getDocument().getMolecules().size());
        });

        // a drawing without the program's document is reported, and nothing is inserted
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // The export reads the document's lists, so it runs on the event dispatch thread like
        // every other access to the document.
        EditorWindow.onEdt(() -> new OdgFileFormat().exportWithOptions(new BufferedOutputStream(plain),
                app.getDocument().getAtoms(), app.getDocument().getBonds(), app.getDocument().getShapes(), false));
        Throwable[] thrown = new Throwable[1];
        // The paste is posted without waiting on it, so the test thread stays free to find and
        // close the error dialog the paste opens. Anything the paste throws is kept in thrown,
        // since an exception on the event thread would not reach this test.
        SwingUtilities.invokeLater(() -> {
            try {
                PasteHandler.paste(app, offering(PasteHandler.odgFlavor, plain.toByteArray()),
                        new ClipboardFormat(PasteHandler.odgFlavor, 0, ""));
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        Dialog dialog = EditorWindow.awaitDialog("Image Filetype Error");
        SwingUtilities.invokeAndWait(dialog::dispose);
        // Once the dialog has gone, the atom count is still 4, so the failed paste inserted
        // nothing.
        EditorWindow.onEdt(() -> assertEquals(4, app.getDocument().getAtoms().size()));
        assertNull(thrown[0]);
    }

    /**
     * Offers a single flavor. Every getTransferData call returns a new stream over the same bytes,
     * whatever flavor is asked, so each read starts at the first byte.
     */
    private static Transferable offering(DataFlavor offered, byte[] bytes) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] { offered };
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return offered.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) {
                return new ByteArrayInputStream(bytes);
            }
        };
    }

    @Test
    void aCopiedAtomTakesTheChargeStyleOfTheOriginalAndLeavesItAsItWas() {
        DrawableAtom atom = new DrawableAtom("N", 0, 0, 0);
        atom.setCharge(1);
        // Flips the current style rather than setting a fixed value, so the check holds whichever
        // style is the default.
        boolean circled = !((ChargeLabel) atom.getCharge()).style.value;
        ((ChargeLabel) atom.getCharge()).style.value = circled;
        // The copy must carry the flipped style, and duplicating must leave the original's style
        // as it was.
        DrawableAtom copy = atom.duplicate();
        assertEquals(circled, ((ChargeLabel) atom.getCharge()).style.value);
        assertEquals(circled, ((ChargeLabel) copy.getCharge()).style.value);
    }
}
