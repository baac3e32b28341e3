package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The program's own document: besides its structures it keeps the document information and the
 * drawing settings, which opening the document applies again.
 */
class NativeDocumentTest {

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
        float thickness = AppSettings.bondsLineThickness.value;
        try {
            AppSettings.bondsLineThickness.value = 2.5f;
            StringWriter text = new StringWriter();
            FileFormat.ICL.createDocument().write(new BufferedWriter(text), "test", new ArrayList(Arrays.asList(molecule)), new ArrayList(), information);
            AppSettings.bondsLineThickness.value = 1f;

            ChemDocument read = FileFormat.ICL.createDocument();
            read.read(new TokenReader(new BufferedReader(new StringReader(text.toString())), "test"), true);
            assertEquals(2.5f, AppSettings.bondsLineThickness.value);
            assertEquals("Formaldehyde", read.getHistory().getTitle());
            assertEquals("A. Chemist", read.getHistory().getAuthor());
            assertEquals("drawn for a test", ((StringSetting) read.getHistory().getComments().get(0)).value);
            assertEquals(BondOrder.DOUBLE, ((Bond) read.getBonds().get(0)).getOrder());
        } finally {
            AppSettings.bondsLineThickness.value = thickness;
        }
    }
}
