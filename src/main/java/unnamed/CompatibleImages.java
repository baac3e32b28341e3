/*
 * Static helpers that create images matching the default screen's graphics configuration. When the
 * environment is headless, they create plain BufferedImage objects instead. Each method checks for
 * headless mode first, because looking up the local screen device throws HeadlessException when
 * there is no display.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

public class CompatibleImages {

    public CompatibleImages(BinaryDocumentWriter binarydocumentwriter) {
    }

    public static BufferedImage createCompatibleCopy(BufferedImage bufferedimage) {
        // Returns a new empty image with the source's size; the source's pixels are not drawn into
        // it.
        return createImageLike(bufferedimage, bufferedimage.getWidth(), bufferedimage.getHeight());
    }

    public static BufferedImage createImageLike(BufferedImage bufferedimage, int i, int j) {
        // When headless, the source's image type is kept; otherwise only its transparency carries
        // over and the screen configuration picks the pixel layout.
        if(GraphicsEnvironment.isHeadless())
            return new BufferedImage(i, j, bufferedimage.getType());
        else
            return getDefaultConfiguration().createCompatibleImage(i, j, bufferedimage.getTransparency());
    }

    public static BufferedImage createRgbImage(int i, int j) {
        if(GraphicsEnvironment.isHeadless())
            return new BufferedImage(i, j, 1);
        else
            return getDefaultConfiguration().createCompatibleImage(i, j);
    }

    public static BufferedImage createArgbImage(int i, int j) {
        if(GraphicsEnvironment.isHeadless())
            return new BufferedImage(i, j, 2);
        else
            return getDefaultConfiguration().createCompatibleImage(i, j, 3);
    }

    private static GraphicsConfiguration getDefaultConfiguration() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
    }

    public static BufferedImage toCompatibleImage(BufferedImage bufferedimage, ImageObserver imageobserver) {
        // The input object itself comes back when headless or when its color model already equals
        // the screen's; only otherwise is it redrawn onto a new compatible image of the same size
        // and transparency.
        if(GraphicsEnvironment.isHeadless())
            return bufferedimage;
        if(bufferedimage.getColorModel().equals(getDefaultConfiguration().getColorModel()))
            return bufferedimage;
        BufferedImage bufferedimage1 = getDefaultConfiguration().createCompatibleImage(bufferedimage.getWidth(), bufferedimage.getHeight(), bufferedimage.getTransparency());
        Graphics2D graphics2d = bufferedimage1.createGraphics();
        graphics2d.drawImage(bufferedimage, 0, 0, imageobserver);
        // Disposing the graphics context releases it once the single drawImage is done.
        graphics2d.dispose();
        return bufferedimage1;
    }

    private CompatibleImages() {
    }

}
