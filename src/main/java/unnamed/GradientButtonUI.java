/*
 * A button look that, for a selected button, paints a grey-to-white horizontal gradient with a
 * dark border on three sides. It then draws the standard content and an optional centred label
 * near the bottom edge. installUI and uninstallUI attach and detach one shared mouse listener. A
 * static helper builds cached grey ramp paints keyed by width and shade values.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

public final class GradientButtonUI extends BasicButtonUI {
    boolean hovered = false;
    /**
     * Kept as a single instance so uninstallUI removes exactly the listener that installUI added.
     */
    private final MouseListener mouseHandler = new PressTracker(this);
    private String label;

    public final void paint(final Graphics g, final JComponent c) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Unselected buttons skip the custom background and show only the standard painting and
        // label.
        boolean selected = false;
        if (c instanceof AbstractButton) {
            selected = ((AbstractButton) c).isSelected();
        }
        if (selected) {
            ButtonModel buttonModel = null;
            if (c instanceof AbstractButton) {
                buttonModel = ((AbstractButton) c).getModel();
            }
            if (hovered || selected || (buttonModel != null && buttonModel.isArmed())) {
                g2.setPaint(new GradientPaint(0, 0, Color.GRAY, c.getWidth(), 0, Color.WHITE));
            } else {
                g2.setPaint(createGradientPaint(c.getWidth(), 240, 230, 220, 230));
            }

            g2.fillRect(0, 0, c.getWidth(), c.getHeight());

            g2.setColor(Color.DARK_GRAY);
            g2.setStroke(new BasicStroke(1));
            // Left, top and bottom edges are drawn; no right edge is drawn.
            g2.drawLine(0, 0, 0, c.getHeight());
            g2.drawLine(0, 0, c.getWidth(), 0);
            g2.drawLine(0, c.getHeight() - 1, c.getWidth(), c.getHeight() - 1);

            if (!c.isEnabled()) {
                // This half-alpha composite stays in effect for super.paint and the label, so the
                // whole disabled button is faded.
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
            }
        }

        super.paint(g2, c);


        if (label != null) {
            Dimension d = ServiceRegistry.textMeasurer.measure(g2, label, null);
            g2.setColor(Color.BLACK);
            // Centred horizontally by the measured width, with the baseline 8 pixels above the
            // bottom edge.
            g2.drawString(label, (float) (c.getWidth() / 2 - d.getWidth() / 2d), c.getHeight() - 8);
        }
    }

    public final void installUI(final JComponent c) {
        super.installUI(c);

        c.addMouseListener(mouseHandler);
        // Non-opaque, so the standard background fill is skipped and the parent shows through.
        c.setOpaque(false);
    }

    public final void uninstallUI(final JComponent c) {
        super.uninstallUI(c);

        c.removeMouseListener(mouseHandler);
    }

    private static java.util.Hashtable paintCache = new java.util.Hashtable();

    /**
     * Builds a one-pixel-high grey ramp. It runs from leftColor to midColor over the first half,
     * then from rightColor to currentColor over the second half, and tiles vertically as a
     * TexturePaint. For width 100 and shades 240/230/220/230, pixel 25 gets (240+230)/2 = 235 and
     * pixel 75 gets (220+230)/2 = 225. Results are cached under a key built from every argument.
     */
    private static Paint createGradientPaint(final int width, final int leftColor, final int midColor, final int rightColor, final int currentColor) {
        String key = width + " " + leftColor + " " + midColor + " " + rightColor + " " + currentColor;

        Paint paint = (Paint) paintCache.get(key);

        if (paint == null) {
            BufferedImage image = new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB);
            int[] data = new int[width];

            for (int i = 0; i < data.length; i++) {
                float progress = i / (float) width;

                int ramp;
                if (progress < 0.5f) {
                    float smallProgress = progress * 2;
                    ramp = (int) (leftColor * (1 - smallProgress) + midColor * smallProgress);
                } else {
                    float smallProgress = (progress - 0.5f) * 2;
                    ramp = (int) (rightColor * (1 - smallProgress) + currentColor * smallProgress);
                }

                // The same value in red, green and blue gives grey. Shades outside 0–255 would
                // spill into the neighbouring channels.
                data[i] = 0xff000000 + (ramp << 16) + (ramp << 8) + ramp;
            }

            image.getRaster().setDataElements(0, 0, width, 1, data);
            paint = new TexturePaint(image, new Rectangle(0, 0, width, 1));
            paintCache.put(key, paint);
        }

        return paint;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }
}
