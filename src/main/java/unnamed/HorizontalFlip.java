/*
 * Mirrors a stored image left to right. A separate static helper copies matching named children
 * from one GLDrawable into another.
 */
package unnamed;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class HorizontalFlip {
    private BufferedImage image;

    public HorizontalFlip(BufferedImage img) {
        this.image = img;
    }

    public final BufferedImage flip() {
        // Scaling by -1 and then translating by -width maps pixel x to width - x, which keeps the
        // result in positive coordinates; with width 100, x 0 lands at 100 and x 100 at 0.
        AffineTransform tx = AffineTransform.getScaleInstance(-1.0d, 1.0d);
        tx.translate(-this.image.getWidth(), 0.0d);
        // Interpolation type 1 is nearest-neighbour, so pixels are moved without blending.
        AffineTransformOp op = new AffineTransformOp(tx, 1);
        // A null destination makes the op create a new image; the stored image is left untouched.
        return op.filter(this.image, null);
    }

    public HorizontalFlip() {
    }

    // Copies each source child into every destination child of the same class and name
    public static void copyMatchingProperties(GLDrawable dest, GLDrawable source) {
        for (NamedItem sourceChild : (ArrayList<NamedItem>) source.getChildren()) {
            for (NamedItem destChild : (ArrayList<NamedItem>) dest.getChildren()) {
                if (destChild.getClass() == sourceChild.getClass() && destChild.getName().equals(sourceChild.getName())) {
                    destChild.copyFrom(sourceChild);
                }
            }
        }
    }
}
