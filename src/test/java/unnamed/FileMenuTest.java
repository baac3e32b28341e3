/*
 * Exercises the File menu against a real editor window. Most tests build a drawing, write it with
 * saveAs, then read the file back through app.getModel().load or the document pane and compare
 * atoms, bonds, shapes or formulas. Files live in a per-test temporary folder. saveAs both writes
 * the file and binds it to the current document, which Restore, the tab label and reopening rely
 * on. The MRV test puts back the global settings it changes, and closeWindow runs once after all
 * tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.ChemDocument;
import gui.twod.DocumentTabBar;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the File menu does with a document that has a file: an edit enables Restore, which reads the
 * file again in place of the drawing; opening a file that is open already shows its document with
 * its own contents; the program's own format keeps labels and lines, and a broken one fails to
 * open; Save As writes a drawing with a label as a spectrum file too; a document's tab is marked
 * "*" only while it has unsaved changes; a single electron drawn on an atom is kept in a molfile,
 * and with an isotope in an MRV file.
 */
class FileMenuTest {

    @TempDir
    Path folder;

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Saves the drawing as Save does for a document with a file, and gives the document that file. */
    private static File saveAs(AppContext app, File file, FileFormat format) {
        // saveTo writes the drawing in the given format. setFile then records the file's name,
        // path and format on the pane, and setSaved(true) clears the unsaved state so the document
        // looks just saved.
        app.getMainWindow().getMenuBar().getFileActions().getSaveAsAction().saveTo(file.getPath(), format, null);
        app.getWindow().getDocumentPane().setFile(file.getName(), file.getPath(), format);
        ((ChemDocument) app.getWindow().getDocumentPane().getDocument()).setSaved(true);
        return file;
    }

    @Test
    void anEditEnablesRestoreWhichReadsTheFileInPlaceOfTheDrawing() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("propanol.mol").toFile();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCCO");
            saveAs(app, file, FileFormat.MOL);
            // Resetting the history leaves no edit after the save, so Restore starts disabled.
            app.getHistory().reset();
            assertFalse(EditorWindow.menu("File", "Restore").isEnabled());
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // a new bond clear of the pasted molecule, wherever the paste put it
            float right = 0;
            for (DrawableAtom atom : app.getDocument().getAtoms())
                right = Math.max(right, atom.getPosition2D().x);
            // The click lands 100 pixels right of the rightmost atom's scaled position, so the new
            // atoms join nothing. With four pasted atoms, any addition makes the count exceed
            // four.
            EditorWindow.click((int) (right * AppSettings.scale.value) + 100, 300);
            assertTrue(EditorWindow.menu("File", "Restore").isEnabled());
            assertTrue(app.getDocument().getAtoms().size() > 4);
            // what Restore's reading of the file does once it has asked
            app.getModel().load(FileFormat.MOL, new TokenReader(file));
            // Propanol's four atoms and three bonds replace the drawing, and the added atoms are
            // gone.
            assertEquals(4, app.getDocument().getAtoms().size());
            assertEquals(3, app.getDocument().getBonds().size());
        });
    }

    @Test
    void aDocumentOpenAgainIsShownWithItsOwnContents() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("ethanol.mol").toFile();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            saveAs(app, file, FileFormat.MOL);
            // New shows an empty document, while the saved one stays open under its path.
            EditorWindow.choose("File", "New");
            assertTrue(app.getDocument().getAtoms().isEmpty());
            // Open finds the file among the open documents and shows it
            assertTrue(app.getGui().getDocumentPane().isOpen(file.getPath(), null));
            // showDocument switches to the open document instead of reading the file again, and
            // its three atoms come back.
            app.getGui().getDocumentPane().showDocument(file.getPath(), null);
            assertEquals(3, app.getDocument().getAtoms().size());
            EditorWindow.choose("File", "Close");
        });
    }

    @Test
    void aSingleElectronAddedToEthaneIsSavedAsAMolfileRadicalAndOpensAgainAsOne() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("ethyl.mol").toFile();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC");
            DrawableAtom carbon = app.getDocument().getAtoms().get(0);
            // The button is picked by its tooltip prefix among the AddAttributeAction buttons. The
            // click at the carbon's scaled position puts the electron on that carbon.
            EditorWindow.button(AddAttributeAction.class, b -> b.getToolTipText().startsWith("Add Single Electron")).performAction();
            EditorWindow.click((int) Math.round(carbon.getPosition3D().x * AppSettings.scale.value), (int) Math.round(carbon.getPosition3D().y * AppSettings.scale.value));
            // The bullet marks the unpaired electron in the formula.
            assertEquals("C2H5\u2022", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)));
            saveAs(app, file, FileFormat.MOL);
            // The molfile's radical line has one entry, for atom 1, with value 2, which the V2000
            // format uses for a doublet.
            assertTrue(new String(Files.readAllBytes(file.toPath())).contains("M  RAD  1   1   2"));
            app.getModel().load(FileFormat.MOL, new TokenReader(file));
            assertEquals("C2H5\u2022", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)));
        });
    }

    @Test
    void anMrvFileKeepsAnIsotopeAndASingleElectron() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("ethyl.mrv").toFile();
        // an MRV file, opened, sets the drawing settings of its own
        float length = AppSettings.bondsLength.value, thickness = AppSettings.bondsLineThickness.value, spacing = AppSettings.bondsUnsaturatedSpacing.value;
        boolean absolute = AppSettings.bondsAbsoluteUnsaturatedWidth.value;
        Font font = AppSettings.displayFont.value;
        try {
            EditorWindow.onEdt(() -> {
                EditorWindow.pasteText("[13CH3]C");
                // Atom 1 is the unlabelled carbon of [13CH3]C, so the electron goes there while
                // atom 0 keeps its 13C isotope.
                DrawableAtom carbon = app.getDocument().getAtoms().get(1);
                EditorWindow.button(AddAttributeAction.class, b -> b.getToolTipText().startsWith("Add Single Electron")).performAction();
                EditorWindow.click((int) Math.round(carbon.getPosition3D().x * AppSettings.scale.value), (int) Math.round(carbon.getPosition3D().y * AppSettings.scale.value));
                // The isotope shows as [13C] beside the plain carbon in the formula.
                assertEquals("C[13C]H5\u2022", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)));
                saveAs(app, file, FileFormat.MRV);
                app.getModel().load(FileFormat.MRV, new TokenReader(file));
                assertEquals("C[13C]H5\u2022", new FormulaCitation().buildFormula(app.getDocument().getMolecules().get(0)));
            });
        } finally {
            // Restored even when an assertion fails, so later tests draw with the settings they
            // started with.
            AppSettings.bondsLength.value = length;
            AppSettings.bondsLineThickness.value = thickness;
            AppSettings.bondsUnsaturatedSpacing.value = spacing;
            AppSettings.bondsAbsoluteUnsaturatedWidth.value = absolute;
            AppSettings.displayFont.value = font;
        }
    }

    /** The label the tab bar, as wide as in the shown window, draws on the current document's tab. */
    private static String tabLabel(AppContext app) {
        DocumentTabBar tabs = app.getDocumentPane().getOverlay();
        // The size and the off-screen paint come before the name is read, so the name is taken
        // after the bar has drawn at that width.
        tabs.setSize(700, 24);
        tabs.paint(new BufferedImage(700, 24, BufferedImage.TYPE_INT_RGB).getGraphics());
        return app.getDocumentManager().getCurrent().getName();
    }

    @Test
    void aDocumentsTabIsMarkedOnlyWhileItHasUnsavedChanges() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("methanol.mol").toFile();
        EditorWindow.onEdt(() -> {
            EditorWindow.choose("File", "New");
            // The title of a new document with nothing changed, so no star yet.
            String title = app.getDocumentManager().getCurrent().getTitle();
            assertEquals(title, tabLabel(app));
            EditorWindow.pasteText("CO");
            // The paste is an unsaved change, so the label gains the star prefix.
            assertEquals("*" + title, tabLabel(app));
            saveAs(app, file, FileFormat.MOL);
            // After saveAs the label is the file's name, without the star.
            assertEquals("methanol.mol", tabLabel(app));
            EditorWindow.choose("File", "Close");
        });
    }

    @Test
    void aDrawingSavedInTheProgramsOwnFormatOpensWithItsLabelAndLine() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("shapes.icl").toFile();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CO");
            app.getToolManager().getTextTool().setText("Hello");
            app.getToolManager().setTool(app.getToolManager().getTextTool());
            // The text tool places a label reading Hello at (50, 60).
            EditorWindow.click(50, 60);
            ShapeDrawTool shapes = app.getToolManager().getShapeTool();
            shapes.setShapeType(ObjectType.LINE);
            app.getToolManager().setTool(shapes);
            // A horizontal line from (300, 50) to (400, 50).
            EditorWindow.drag(300, 50, 400, 50);
            saveAs(app, file, FileFormat.ICL);
            EditorWindow.choose("File", "New");
            app.getModel().load(FileFormat.ICL, new TokenReader(file));
            assertEquals(2, app.getDocument().getAtoms().size());
            // Two shapes come back: the label and the line, in the order they were drawn.
            assertEquals(2, app.getDocument().getShapes().size());
            DrawableShape label = app.getDocument().getShapes().get(0);
            assertEquals(ObjectType.LABEL, label.getShapeType());
            assertEquals("Hello", label.getText());
            DrawableShape line = app.getDocument().getShapes().get(1);
            assertEquals(ObjectType.LINE, line.getShapeType());
            // The line's far corner is at the drag's end point.
            assertEquals(new Point2f(400f, 50f), line.getMaxCorner());
            // Resetting the history and setting the saved mark make the loaded document count as
            // unchanged before Close.
            app.getHistory().reset();
            ((ChemDocument) app.getWindow().getDocumentPane().getDocument()).setSaved(true);
            EditorWindow.choose("File", "Close");
        });
    }

    @Test
    void undoBackPastAnOpenEmptiesThePageAndRedoPutsTheFileBackOnce() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("butanol.mol").toFile();
        // A V2000 molfile of butan-1-ol whose counts line gives five atoms and four bonds.
        Files.write(file.toPath(), ("butan-1-ol\n\n\n  5  4  0  0  0  0  0  0  0  0999 V2000\n"
                + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    0.8660    0.5000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    1.7321    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    2.5981    0.5000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    3.4641    0.0000    0.0000 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "  1  2  1  0  0  0  0\n  2  3  1  0  0  0  0\n  3  4  1  0  0  0  0\n  4  5  1  0  0  0  0\nM  END\n").getBytes());
        EditorWindow.onEdt(() -> {
            // what File > Open does with the file chosen, once its licence check has passed
            app.getModel().load(FileFormat.MOL, new TokenReader(file));
            // Records the load as one undoable step, as Open does after reading.
            app.getHistory().addEdit(new LoadedStateCommand(app, file.getName()), true);
            // Undo repeats while it stays enabled, so every step, the load included, is taken
            // back.
            while (EditorWindow.menu("Edit", "Undo").isEnabled())
                EditorWindow.choose("Edit", "Undo");
            assertTrue(app.getDocument().getAtoms().isEmpty());
            while (EditorWindow.menu("Edit", "Redo").isEnabled())
                EditorWindow.choose("Edit", "Redo");
            // Five atoms in one molecule: redoing the load puts the file back once, not twice.
            assertEquals(5, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getMolecules().size());
        });
    }

    @Test
    void aDocumentThatIsNotWellFormedFailsToOpenInsteadOfOpeningEmpty() {
        // The atom, molecule and icl elements are never closed, so the XML is not well formed.
        String broken = "<?xml version=\"1.0\"?>\n<icl><molecule><atom symbol=\"C\" x=\"0\" y=\"0\"/>";
        // Any RuntimeException thrown by read passes the test.
        assertThrows(RuntimeException.class, () -> FileFormat.ICL.createDocument()
                .read(new TokenReader(new BufferedReader(new StringReader(broken)), "broken.icl"), true));
    }

    @Test
    void aDrawingWithALabelIsSavedAsASpectrumFileWithItsSpectraOnly() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File file = folder.resolve("label.jdx").toFile();
        EditorWindow.onEdt(() -> {
            app.getToolManager().getTextTool().setText("Hello");
            app.getToolManager().setTool(app.getToolManager().getTextTool());
            EditorWindow.click(50, 60);
            // saveAs runs on the event thread, and the file is read only after onEdt returns.
            saveAs(app, file, FileFormat.JCAMP);
        });
        // The drawing holds no spectrum, so the JCAMP file is written empty and the label is left
        // out.
        assertEquals("", new String(Files.readAllBytes(file.toPath())));
    }
}
