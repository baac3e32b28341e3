/*
 * Round-trips molecules and shapes through the program's own document writer and reader in memory,
 * then checks what comes back. writeAndRead writes to a string and reads that text into a fresh
 * document. Some tests change global AppSettings values that writing records and reading sets
 * again, and they restore them in finally blocks. Tests that build shapes need the editor window
 * and open and close it around themselves. Read-back objects are looked up by position, so the
 * checks rely on the reader keeping atoms, bonds and shapes in the order written.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * The program's own document: besides its structures it keeps the document information and the
 * drawing settings, which opening the document applies again; the marks and styles of its atoms
 * and bonds, their charge signs, radicals and brackets; and its arrowheads, reactions, shape
 * settings, styled text and spectra.
 */
class NativeDocumentTest {

    /** Writes the molecules and shapes with the program's own writer and reads them back with its reader. */
    private static ChemDocument writeAndRead(ArrayList molecules, ArrayList shapes) throws Exception {
        // The whole document is kept as text in memory, so no file is involved.
        StringWriter text = new StringWriter();
        FileFormat.ICL.createDocument().write(new BufferedWriter(text), "test", molecules, shapes, new ExportOptions());
        ChemDocument read = FileFormat.ICL.createDocument();
        // A new document from the same format does the reading, so nothing carries over from the
        // writer's object.
        read.read(new TokenReader(new BufferedReader(new StringReader(text.toString())), "test"), true);
        return read;
    }

    @Test
    void aDocumentBringsBackItsInformationAndDrawingSettings() throws Exception {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom oxygen = new DrawableAtom("O", 20, 0);
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, oxygen)),
                new ArrayList(Arrays.asList(new DrawableBond(carbon, oxygen, BondOrder.DOUBLE))));
        ExportOptions information = new ExportOptions();
        information.setTitle("Formaldehyde");
        information.setAuthor("A. Chemist");
        information.addComment("drawn for a test");
        // Kept so the finally block can restore the global setting for later tests.
        float thickness = AppSettings.bondsLineThickness.value;
        try {
            AppSettings.bondsLineThickness.value = 2.5f;
            StringWriter text = new StringWriter();
            FileFormat.ICL.createDocument().write(new BufferedWriter(text), "test", new ArrayList(Arrays.asList(molecule)), new ArrayList(), information);
            // Reset before reading, so the check below passes only if reading the document sets
            // 2.5 again.
            AppSettings.bondsLineThickness.value = 1f;

            ChemDocument read = FileFormat.ICL.createDocument();
            read.read(new TokenReader(new BufferedReader(new StringReader(text.toString())), "test"), true);
            assertEquals(2.5f, AppSettings.bondsLineThickness.value);
            assertEquals("Formaldehyde", read.getHistory().getTitle());
            assertEquals("A. Chemist", read.getHistory().getAuthor());
            // Comments come back as a list of StringSetting entries, and the first holds the text.
            assertEquals("drawn for a test", ((StringSetting) read.getHistory().getComments().get(0)).value);
            assertEquals(BondOrder.DOUBLE, ((Bond) read.getBonds().get(0)).getOrder());
        } finally {
            AppSettings.bondsLineThickness.value = thickness;
        }
    }

    @Test
    void aDocumentKeepsTheMarksOfItsAtomsAndTheStylesOfEachMolecule() throws Exception {
        // Both settings are global, so they are saved here and restored in finally.
        Font font = AppSettings.displayFont.value;
        float thickness = AppSettings.bondsLineThickness.value;
        try {
            DrawableAtom carbon = new DrawableAtom("C", 0, 0);
            DrawableAtom methyl = new DrawableAtom("C", 20, 0);
            DrawableMolecule ethyl = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, methyl)),
                    new ArrayList(Arrays.asList(new DrawableBond(carbon, methyl, BondOrder.SINGLE))));
            DrawableAtom oxide = new DrawableAtom("O", 20, 50);
            // The negative charge makes a methoxide anion.
            oxide.setCharge(-1);
            DrawableBond co = new DrawableBond(new DrawableAtom("C", 0, 50), oxide, BondOrder.SINGLE);
            DrawableMolecule methoxide = new DrawableMolecule(new ArrayList(Arrays.asList(co.getFirstAtom(), oxide)), new ArrayList(Arrays.asList(co)));
            // as the Single Electron and Electron Pair tools add them
            carbon.addBond(0);
            oxide.addBond(1);
            // the style tool bar gives the methoxide its style and keeps it as the default
            Font styled = new Font(font.getName(), Font.BOLD, 20);
            AppSettings.displayFont.value = styled;
            AppSettings.bondsLineThickness.value = 3;
            // Only the methoxide's atoms and bond get the red colour and styled font, so the ethyl
            // can show that per-molecule styles are kept apart.
            for (DrawableAtom atom : Arrays.asList((DrawableAtom) co.getFirstAtom(), oxide)) {
                atom.setBaseColor(Color.RED);
                atom.setFont(styled);
            }
            co.setColor(Color.RED);
            co.setWidth(3);

            ChemDocument read = writeAndRead(new ArrayList(Arrays.asList(ethyl, methoxide)), new ArrayList());
            // The single electron on the first carbon takes the place of one hydrogen: ethane
            // would be C2H6, so the radical gives C2H5 with a dot.
            assertEquals("C2H5\u2022", new FormulaCitation().getFormula((AbstractMolecule) read.getMolecules().get(0)));
            // Index 3 is the oxide: the ethyl's two atoms come first, then the methoxide's carbon
            // at 2 and oxygen at 3; likewise bond 1 is the C–O bond and bond 0 the ethyl's.
            DrawableAtom readOxide = (DrawableAtom) read.getAtoms().get(3);
            // Symbol type 1 is the mark added with addBond(1) above, and it is kept on the oxide.
            assertEquals(1, ((SymbolObject) readOxide.getBonds().get(0)).getSymbolType());
            assertEquals(Color.RED, readOxide.getBaseColor());
            assertEquals(styled, readOxide.getFont());
            assertEquals(Color.RED, ((DrawableBond) read.getBonds().get(1)).getColor());
            assertEquals(3f, ((DrawableBond) read.getBonds().get(1)).getWidth());
            // the ethyl keeps its own size and width
            assertEquals(font, ((DrawableAtom) read.getAtoms().get(0)).getFont());
            assertEquals(thickness, ((DrawableBond) read.getBonds().get(0)).getWidth());
        } finally {
            AppSettings.displayFont.value = font;
            AppSettings.bondsLineThickness.value = thickness;
        }
    }

    /** A chain of carbons drawn along x, joined by single bonds. */
    private static DrawableMolecule chain(int length, float y) {
        ArrayList atoms = new ArrayList();
        ArrayList bonds = new ArrayList();
        for (int i = 0; i < length; i++) {
            // Odd atoms sit 10 units lower, which gives a zigzag; chain(3, 100) places atoms at
            // (0, 100), (20, 110) and (40, 100).
            atoms.add(new DrawableAtom("C", 20 * i, y + 10 * (i % 2)));
            if (i > 0)
                bonds.add(new DrawableBond((DrawableAtom) atoms.get(i - 1), (DrawableAtom) atoms.get(i), BondOrder.SINGLE));
        }
        // Each bond joins atom i−1 to atom i, so a chain of n atoms has n−1 bonds in order.
        return new DrawableMolecule(atoms, bonds);
    }

    @Test
    void aDocumentKeepsADynamicBracketAndItsText() throws Exception {
        DrawableMolecule hexane = chain(6, 0);
        // what the Dynamic Brackets tool does with a drag from the first bond to the third
        new BracketPairAction(null, (DrawableBond) hexane.getBondList().get(0), (DrawableBond) hexane.getBondList().get(2)).redo();

        ChemDocument read = writeAndRead(new ArrayList(Arrays.asList(hexane)), new ArrayList());
        DrawableBond first = (DrawableBond) read.getBonds().get(0);
        DrawableBond third = (DrawableBond) read.getBonds().get(2);
        // The two bracket ends point at each other, which the reader must restore.
        assertEquals(third, first.getAnnotation().getBond());
        assertEquals(first, third.getAnnotation().getBond());
        // The bracket text "n" comes back on the third bond.
        assertEquals("n", third.getAnnotation().getText());
        // The bond between the two ends carries no bracket.
        assertEquals(null, ((DrawableBond) read.getBonds().get(1)).getAnnotation());
    }

    @Test
    void aDocumentKeepsTheSignOfACharge() throws Exception {
        DrawableAtom oxide = new DrawableAtom("O", 20, 0);
        DrawableBond co = new DrawableBond(new DrawableAtom("C", 0, 0), oxide, BondOrder.SINGLE);
        oxide.setCharge(-1);
        // the sign dragged above the oxygen and made red with Quick Colors
        oxide.getChargeLabel().setPosition(20, -12);
        oxide.getChargeLabel().setColor(Color.RED);

        ChemDocument read = writeAndRead(new ArrayList(Arrays.asList(new DrawableMolecule(new ArrayList(Arrays.asList(co.getFirstAtom(), oxide)),
                new ArrayList(Arrays.asList(co))))), new ArrayList());
        ChargeLabel sign = ((DrawableAtom) read.getAtoms().get(1)).getChargeLabel();
        assertEquals(-1f, sign.getValue());
        assertEquals(20f, sign.getPosition().x);
        assertEquals(-12f, sign.getPosition().y);
        assertEquals(Color.RED, sign.getColor());
    }

    @Test
    void aDocumentKeepsTheRadicalsAMolFileBrings() throws Exception {
        // A V2000 molfile with two carbons and no bonds; its RAD line gives atom 1 the value 1
        // (singlet) and atom 2 the value 3 (triplet).
        String mol = "\n  test\n\n  2  0  0  0  0  0  0  0  0  0999 V2000\n"
                + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "    3.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
                + "M  RAD  2   1   1   2   3\nM  END\n";
        ChemDocument opened = FileFormat.MOL.createDocument();
        opened.read(new TokenReader(new BufferedReader(new StringReader(mol)), "test"), true);

        // buildFragments gives the read structures as a list of molecules; with no bonds, each
        // carbon becomes its own molecule.
        ChemDocument read = writeAndRead(opened.buildFragments(), new ArrayList());
        assertEquals(RadicalType.DIVALENT_SINGLET, ((DrawableAtom) read.getAtoms().get(0)).getRadicalStyle());
        assertEquals(RadicalType.DIVALENT_TRIPLET, ((DrawableAtom) read.getAtoms().get(1)).getRadicalStyle());
        // A divalent radical uses two of carbon's four valences, so each carbon keeps two
        // hydrogens: CH2.
        for (Object molecule : read.getMolecules())
            assertEquals("CH2", new FormulaCitation().getFormula((AbstractMolecule) molecule));
    }

    @Test
    void aDocumentKeepsTheReactantsAndProductsOfAReaction() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        EditorWindow.open();
        try {
            EditorWindow.onEdt(() -> {
                DrawableMolecule ethane = chain(2, 0);
                DrawableMolecule propane = chain(3, 100);
                DrawableMolecule butane = chain(4, 200);
                // Creating a LINE shape yields an ArrowLine, which holds the reaction markers.
                ArrowLine arrow = (ArrowLine) DrawableShape.create(new Point2f(0, 300), new Point2f(100, 300), ObjectType.LINE);
                // as Build Implied Reaction marks each molecule by its first atom
                arrow.getPlusMarkers().addAll(Arrays.asList(ethane.getAtoms().get(0), propane.getAtoms().get(0)));
                // The back list holds the product side, here only butane.
                arrow.getPlusMarkersBack().add(butane.getAtoms().get(0));

                ChemDocument read = writeAndRead(new ArrayList(Arrays.asList(ethane, propane, butane)), new ArrayList(Arrays.asList(arrow)));
                ArrowLine readArrow = (ArrowLine) read.getShapes().get(0);
                assertEquals(Arrays.asList(read.getAtoms().get(0), read.getAtoms().get(2)), readArrow.getPlusMarkers());
                assertEquals(Arrays.asList(read.getAtoms().get(5)), readArrow.getPlusMarkersBack());
            });
        } finally {
            // Closed in finally, so a failed check still leaves no window for the next test.
            EditorWindow.close();
        }
    }

    @Test
    void aDocumentKeepsTheColoursAndWidthOfAShape() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        EditorWindow.open();
        try {
            EditorWindow.onEdt(() -> {
                // as the shape's settings dialog leaves it
                DrawableShape rectangle = DrawableShape.create(new Point2f(0, 0), new Point2f(100, 50), ObjectType.RECTANGLE);
                rectangle.setBorderColor(Color.BLUE);
                rectangle.setStrokeWidth(3);

                // With no molecules written, the rectangle is the only shape read back.
                DrawableShape read = (DrawableShape) writeAndRead(new ArrayList(), new ArrayList(Arrays.asList(rectangle))).getShapes().get(0);
                assertEquals(Color.BLUE, read.getBorderColor());
                assertEquals(3f, read.getStrokeWidth());
            });
        } finally {
            EditorWindow.close();
        }
    }

    @Test
    void aDocumentKeepsArrowheadsStyledTextAndSpectra() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        EditorWindow.open();
        try {
            EditorWindow.onEdt(() -> {
                // what the Straight Arrow tool draws
                ArrowLine arrow = (ArrowLine) DrawableShape.create(new Point2f(0, 0), new Point2f(100, 0), ObjectType.LINE);
                // Gives the arrow a head; after reading, no saved state should remain, and the
                // head length must match.
                arrow.setCurrentState(new ArrowShape());
                TextArea text = (TextArea) DrawableShape.create(new Point2f(0, 50), new Point2f(200, 100), ObjectType.TEXT_AREA);
                text.setText("H2SO4 solution", false);
                StyledDocument styled = (StyledDocument) text.getEditorPane().getDocument();
                SimpleAttributeSet bold = new SimpleAttributeSet();
                StyleConstants.setBold(bold, true);
                // Bold covers characters 0 to 4, "H2SO4"; the subscript covers only index 1, the
                // "2".
                styled.setCharacterAttributes(0, 5, bold, false);
                SimpleAttributeSet subscript = new SimpleAttributeSet();
                StyleConstants.setSubscript(subscript, true);
                styled.setCharacterAttributes(1, 1, subscript, false);
                ChemDocument jcamp = FileFormat.JCAMP.createDocument();
                // A JCAMP-DX spectrum with X from 1 to 4 in 4 points; its data line starts at X 1
                // and gives the Y values 10, 80, 20 and 30 for X 1, 2, 3 and 4.
                String spectrumFile = "##TITLE=ethanol 1H\n##JCAMP-DX=4.24\n##XUNITS=PPM\n##XFACTOR=1\n##FIRSTX=1\n##LASTX=4\n"
                        + "##NPOINTS=4\n##XYDATA=(X++(Y..Y))\n1 10 80 20 30\n##END=\n";
                jcamp.read(new TokenReader(new BufferedReader(new StringReader(spectrumFile)), "test"), true);
                // The spectrum is the first shape the JCAMP reader produces.
                SpectrumPlot spectrum = (SpectrumPlot) jcamp.getShapes().get(0);

                ChemDocument read = writeAndRead(new ArrayList(), new ArrayList(Arrays.asList(arrow, text, spectrum)));
                ArrowLine readArrow = (ArrowLine) read.getShapes().get(0);
                // A saved state would only come from an edit, and none was made before writing.
                assertEquals(null, readArrow.getSavedState());
                assertEquals(arrow.getCurrentState().getLength(), readArrow.getCurrentState().getLength());
                StyledDocument readText = (StyledDocument) ((DrawableShape) read.getShapes().get(1)).getEditorPane().getDocument();
                assertEquals("H2SO4 solution", readText.getText(0, readText.getLength()));
                assertEquals(true, StyleConstants.isBold(readText.getCharacterElement(4).getAttributes()));
                // Index 1 must be subscript and index 2, the "S", must not be, so the run's end is
                // kept exactly.
                assertEquals(true, StyleConstants.isSubscript(readText.getCharacterElement(1).getAttributes()));
                assertEquals(false, StyleConstants.isSubscript(readText.getCharacterElement(2).getAttributes()));
                SpectrumPlot readSpectrum = (SpectrumPlot) read.getShapes().get(2);
                // All data points must be equal, along with the title and x unit taken from the
                // JCAMP header.
                assertEquals(spectrum.getDataPoints(), readSpectrum.getDataPoints());
                assertEquals("ethanol 1H", readSpectrum.getTitle());
                assertEquals("PPM", readSpectrum.getXUnit());
            });
        } finally {
            EditorWindow.close();
        }
    }
}
