/*
 * Exports ethanol from a MOL file to PDF through the command-line runner and checks the bytes for
 * the markers of a one-page PDF. It then reads the same bytes back with the PDF loader and expects
 * three atoms. A second test writes a PDF with the com.lowagie library that holds only a
 * paragraph. The loader must refuse it with UnsupportedImageMessage.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

class PdfExportTest {

    /**
     * A V2000 MOL block with three atoms (C, C, O) and two single bonds, C1–C2 and C2–O3.
     */
    private static final String ETHANOL = "ethanol\n  test\n\n  3  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    1.2990    0.7500    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    2.5981    0.0000    0.0000 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "  1  2  1  0  0  0  0\n  2  3  1  0  0  0  0\nM  END\n";

    @Test
    void file2imageWritesAPdfPageByDefaultThatReadsBackAsTheStructure(@TempDir Path dir) throws Exception {
        File mol = dir.resolve("ethanol.mol").toFile();
        Files.write(mol.toPath(), ETHANOL.getBytes(StandardCharsets.US_ASCII));
        File pdf = dir.resolve("ethanol.pdf").toFile();
        // no -f: PDF is the command's default format
        new CommandRunner(new String[] { "-file2image", "-i", mol.getPath(), "-o", pdf.getPath() });
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // ISO-8859-1 maps each byte to one char, so binary streams in the PDF cannot break the
        // text checks.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        // The dictionaries are matched as written, without spaces: one page object and a page tree
        // counting 1.
        assertTrue(text.contains("/Type/Page/") && text.contains("/Type/Pages/Count 1/"));

        ImageExporter loader = ImageFormat2.PDF.createLoader();
        // Only the loader's metadata is checked; the three atoms show that the structure was
        // carried in the PDF.
        loader.loadFrom(new BufferedInputStream(new ByteArrayInputStream(bytes)), pdf.getPath(), pdf.getName());
        assertEquals(3, loader.getMetadata().getAtoms().size());
    }

    @Test
    void aPdfWithoutTheDocumentIsRefused() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, bytes);
        document.open();
        document.add(new com.lowagie.text.Paragraph("not a drawing"));
        document.close();
        ImageExporter loader = ImageFormat2.PDF.createLoader();
        // No path is given, only a file name, so the refusal has to come from the content alone.
        assertThrows(UnsupportedImageMessage.class, () -> loader.loadFrom(
                new BufferedInputStream(new ByteArrayInputStream(bytes.toByteArray())), null, "other.pdf"));
    }
}
