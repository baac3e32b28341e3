/*
 * Panel that draws a molecule centered on a white background, shrinking it only when it does not
 * fit.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

public final class ScaledStructurePanel extends JPanel {

    private final DrawableMolecule model;
    private final Rectangle2D bounds;

    public ScaledStructurePanel(final DrawableMolecule model) {
        this.model = model;
        setPreferredSize(new Dimension(100, 100));
        // The bounds are fetched once here and used by every repaint.
        bounds = model.getBounds();
    }

    @Override
	protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D) g;
        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, getWidth(), getHeight());
        final AffineTransform t = g2.getTransform();
        g2.translate(getWidth() / 2, getHeight() / 2);
        // Example: a 100 by 100 panel and 250 by 125 bounds give ratios 0.4 and 0.8, so scale is
        // 0.4 and the drawing is shrunk by 0.36 to leave a margin; a structure that already fits
        // is drawn at its own size.
        final double scale = Math.min(getWidth() / bounds.getWidth(), getHeight() / bounds.getHeight());
        if (scale < 1) {
            final double factor = 0.9 * scale;
            g2.scale(factor, factor);
        }
        // Moving the bounds center to the origin, which was already shifted to the panel center,
        // centers the drawing.
        g2.translate(-bounds.getCenterX(), -bounds.getCenterY());
        StructureLayout.paint(g2, model);
        // Restoring the saved transform keeps the translation and scale from leaking into later
        // painting with the same Graphics.
        g2.setTransform(new AffineTransform(t));
    }
}
