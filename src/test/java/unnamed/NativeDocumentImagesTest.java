package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.ChemDocument;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Images in the program's own document: with Embed Images on, as shipped, a pasted picture is kept
 * in the file and comes back with its pixels; off, an image inserted from a file comes back from
 * that file.
 */
class NativeDocumentImagesTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards.
     */
    @TempDir
    Path folder;

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static BufferedImage filled(int size, Color color) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, size, size);
        return image;
    }

    /** Saves the drawing as the program's own document and reads it back in place of the drawing. */
    private static ImageShape[] saveAndOpen(AppContext app, File file) throws Exception {
        // The same file is written twice: once with embedding on and once with it off.
        app.getMainWindow().getMenuBar().getFileActions().getSaveAsAction().saveTo(file.getPath(), FileFormat.ICL, null);
        // Loading replaces the drawing, so the second save writes the shapes read back from the
        // first.
        app.getModel().load(FileFormat.ICL, new TokenReader(file));
        // The array type requires every shape to be an ImageShape; any other shape makes toArray
        // throw ArrayStoreException.
        return app.getDocument().getShapes().toArray(new ImageShape[0]);
    }

    @Test
    void aPastedPictureIsEmbeddedAndAnInsertedImageComesBackFromItsFile() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        File png = folder.resolve("blue.png").toFile();
        ImageIO.write(filled(20, Color.BLUE), "png", png);
        File file = folder.resolve("images.icl").toFile();
        // The setting is global. Its value is kept here and put back in the finally block, so
        // other tests see it unchanged.
        boolean embed = AppSettings.iclEmbedImages.value;
        try {
            EditorWindow.onEdt(() -> {
                // a picture copied from elsewhere, pasted with Edit > Paste
                BufferedImage red = filled(30, Color.RED);
                // The clipboard offers only the image flavour, so Paste can take it only as a
                // picture.
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new Transferable() {
                    public DataFlavor[] getTransferDataFlavors() {
                        return new DataFlavor[] { DataFlavor.imageFlavor };
                    }

                    public boolean isDataFlavorSupported(DataFlavor flavor) {
                        return DataFlavor.imageFlavor.equals(flavor);
                    }

                    public Object getTransferData(DataFlavor flavor) {
                        return red;
                    }
                }, null);
                // Refreshes the actions, so Paste is enabled for the new clipboard contents.
                app.updateActions();
                EditorWindow.choose("Edit", "Paste");
                // what Insert Image does with the file chosen
                new InsertImageAction(app).insertImage(png);

                AppSettings.iclEmbedImages.value = true;
                ImageShape[] read = saveAndOpen(app, file);
                // The pasted picture is the first shape; (15, 15) is the middle of its 30-pixel
                // square.
                assertEquals(Color.RED.getRGB(), read[0].getImage().getRGB(15, 15));

                AppSettings.iclEmbedImages.value = false;
                read = saveAndOpen(app, file);
                // The inserted image is the second shape; (10, 10) is the middle of the 20-pixel
                // blue square in blue.png.
                assertEquals(Color.BLUE.getRGB(), read[1].getImage().getRGB(10, 10));
                // Clears the undo history and marks the document saved, so closing the window
                // later has no unsaved changes.
                app.getHistory().reset();
                ((ChemDocument) app.getWindow().getDocumentPane().getDocument()).setSaved(true);
            });
        } finally {
            AppSettings.iclEmbedImages.value = embed;
        }
    }
}
