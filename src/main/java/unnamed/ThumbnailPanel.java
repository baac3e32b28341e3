/*
 * One clickable thumbnail in a SpectrumSelectionDialog's grid. It adds itself to the owner's
 * thumbnails list and paints its plot scaled to fit, and it darkens while the pointer is over it.
 * On mouse release it becomes the only selected thumbnail and stores its plot as the owner's
 * selection. It starts out selected when its plot is already the owner's selection.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import javax.swing.JPanel;

final class ThumbnailPanel extends JPanel implements MouseListener, MouseMotionListener {
    private final SpectrumPlot structure;
    private final Rectangle2D bounds;
    private boolean hovered;
    private boolean selected;
    private SpectrumSelectionDialog owner;

    public ThumbnailPanel(SpectrumSelectionDialog thumbnailgrid, SpectrumPlot plot) {
        super();
        owner = thumbnailgrid;
        structure = plot;
        if(plot == thumbnailgrid.selected)
            selected = true;
        setPreferredSize(new Dimension(200, 100));
        addMouseListener(this);
        addMouseMotionListener(this);
        thumbnailgrid.thumbnails.add(this);
        bounds = plot.getBounds();
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        // The background is a brightened highlight colour when selected and white otherwise.
        g2d.setColor(selected ? AppSettings.colorHighlight.color.brighter() : Color.WHITE);
        g2d.fillRect(0, 0, getWidth(), getHeight());
        AffineTransform affinetransform = g2d.getTransform();
        // Moving to the panel centre and then shifting the plot's centre to the origin centres the
        // plot at any scale.
        g2d.translate(getWidth() / 2, getHeight() / 2);
        // Scales only to shrink: a 200x100 panel with 400x100 bounds gives d = min(0.5, 1) = 0.5,
        // drawn at 0.45, while plots that already fit are drawn at full size.
        double d = Math.min(getWidth() / bounds.getWidth(), getHeight() / bounds.getHeight());
        if(d < 1.0D) {
            double d1 = 0.90000000000000002D * d;
            g2d.scale(d1, d1);
        }
        g2d.translate(-bounds.getCenterX(), -bounds.getCenterY());
        structure.draw(g2d);
        // Restoring the saved transform lets the hover overlay cover the panel in its own pixel
        // units.
        g2d.setTransform(new AffineTransform(affinetransform));
        if(hovered) {
            // Translucent dark grey, alpha 100 of 255, laid over the drawn plot.
            g2d.setColor(new Color(40, 40, 40, 100));
            g2d.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public final void mouseClicked(MouseEvent mouseevent) {
    }

    @Override
    public final void mouseEntered(MouseEvent mouseevent) {
        hovered = true;
        repaint();
    }

    @Override
    public final void mouseExited(MouseEvent mouseevent) {
        hovered = false;
        repaint();
    }

    @Override
    public final void mousePressed(MouseEvent mouseevent) {
    }

    @Override
    public final void mouseReleased(MouseEvent mouseevent) {
        ThumbnailPanel thumbnailpanel;
        // Clears the selected flag on every registered thumbnail, including this one, and repaints
        // each before selecting this one.
        for(Iterator iterator = owner.thumbnails.iterator(); iterator.hasNext(); thumbnailpanel.repaint())
            (thumbnailpanel = (ThumbnailPanel) iterator.next()).selected = false;

        selected = true;
        repaint();
        owner.selected = structure;
    }

    @Override
    public final void mouseDragged(MouseEvent mouseevent) {
    }

    @Override
    public final void mouseMoved(MouseEvent mouseevent) {
    }
}
