/*
 * A Swing panel that paints its image at the top-left corner after the normal background painting.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class ImagePanel extends JPanel {

    private final BufferedImage image;

    ImagePanel(final ViewTextTextureItem t, final BufferedImage i) {
        super();

        image = i;
    }

    @Override
    protected final void paintComponent(final Graphics g) {
        // Lets the panel paint its background first, so earlier content does not show around the
        // image.
        super.paintComponent(g);

        g.drawImage(image, 0, 0, this);
    }

}
