/*
 * Runs the file2image command. It takes the input path, output path and image format from options
 * i, o and f and checks them. It then reads the chemical file into a document, lays it out by file
 * type and writes it through the format's ImageExporter. Every outcome is reported as one ERROR or
 * SUCCESS line on output. The format defaults to pdf, and a missing output path gives a temporary
 * file.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.vecmath.Point2f;

public final class File2ImageCommand extends Reporter {
    public File2ImageCommand() {
        super("file2image");
    }

    @Override
    public final void process(HashMap hashMap) {
        String inputPath = (String)hashMap.get("i");
        String outputPath = (String)hashMap.get("o");
        String format = hashMap.containsKey("f") ? (String)hashMap.get("f") : "pdf";
        if (inputPath == null) {
            this.output.println("ERROR: No input file specified (~i)");
            return;
        }
        File file = new File(inputPath);
        if (!file.exists()) {
            this.output.println("ERROR: File does not exist (" + inputPath + ")");
            return;
        }
        ImageFormat2 imageFormat2 = ImageFormat2.forName(format);
        if (imageFormat2 == null) {
            this.output.println("ERROR: Unrecognized image filetype (" + format + ")");
            return;
        }
        // The size limit compares megabytes against 200, as the message says.
        if (file.length() / 1024 / 1024 >= 200) {
            // The divisions truncate, so 209,715,199 bytes gives 199 and passes, while 209,715,200
            // bytes gives 200 and ends here.
            this.output.println("ERROR: File too large (must be less than 200MB)");
            return;
        }
        FileFormat fileFormat = FileFormat.forExtension(CanvasRenderer.getExtension(file.getName()));
        if (fileFormat == null) {
            this.output.println("ERROR: Unknown chemical filetype (" + CanvasRenderer.getExtension(file.getName()) + ")");
            return;
        }
        try {
            // A text reader over the file is the default; binary formats replace it with a reader
            // over a buffered stream, and that stream is closed once the document has been read.
            TokenReader tokenReader = new TokenReader(file);
            FileInputStream fileInputStream = null;
            if (fileFormat.getFlavor() == FileFlavor.BINARY) {
                fileInputStream = new FileInputStream(file);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                tokenReader = new TokenReader(bufferedInputStream, file.getPath());
            }
            ChemDocument document = fileFormat.newDocument();
            document.read(tokenReader, true);
            document.buildFragments();
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            // fixStereochemistry runs both before the layout steps and again after the fragments
            // are refreshed.
            ChartBuilder chartBuilder = new ChartBuilder(document.getAtoms(), document.getBonds());
            chartBuilder.fixStereochemistry();
            // SDF and SMILES fragments are stacked. RXN files are arranged around their first
            // shape, which must be an ArrowLine. A JCAMP file with exactly one shape has that
            // spectrum placed at (500, 300), normalized on y and fitted to its data.
            if (fileFormat == FileFormat.SDF || fileFormat == FileFormat.SMILES) {
                new Stacker(document.buildFragments(), null).apply();
            } else if (fileFormat == FileFormat.RXN) {
                new StructureLayoutArranger((ArrowLine)document.getShapes().get(0)).arrange();
            } else if (fileFormat == FileFormat.JCAMP && document.getShapes().size() == 1) {
                SpectrumPlot spectrumPlot = (SpectrumPlot)document.getShapes().get(0);
                spectrumPlot.setLocation(new Point2f(500.0f, 300.0f));
                spectrumPlot.normalizeY();
                spectrumPlot.fitToData();
            }
            ArrayList<DrawableMolecule> arrayList = document.buildFragments();
            for (DrawableMolecule drawableMolecule : arrayList) {
                drawableMolecule.refreshLayout();
            }
            chartBuilder.fixStereochemistry();
            // Without an o option the image goes to a temporary file whose suffix is the format
            // name, such as .pdf.
            File outputFile = outputPath == null ? File.createTempFile("chemdoodle_preview_", "." + format) : new File(outputPath);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            ImageExporter imageExporter = imageFormat2.getExporter();
            imageExporter.exportWithOptions(bufferedOutputStream, document.getAtoms(), document.getBonds(), document.getShapes(), false);
            bufferedOutputStream.close();
            fileOutputStream.close();
            this.output.println("SUCCESS: " + outputFile.getAbsolutePath());
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.output.println("ERROR: Unable to read file (" + exception.toString() + ")");
            return;
        }
    }
}
