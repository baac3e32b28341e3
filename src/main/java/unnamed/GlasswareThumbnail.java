package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Thumbnail of one piece of laboratory glassware in the glassware dialog; a click picks it as the
 * shape the glassware tool places.
 */
public final class GlasswareThumbnail extends JPanel implements MouseListener {
    /** The path of the drawing of this item. */
    final String path;

    /** The drawing rendered at the thumbnail's size. */
    private final BufferedImage image;

    /** Lines of text wrapped from the item's title. */
    private final ArrayList lines = new ArrayList();

    /** Sizes of the lines, measured once. */
    private final ArrayList lineSizes = new ArrayList();

    /**
     * Set while the mouse is over the tile; paintComponent then lays the title over the drawing.
     */
    private boolean hovered;

    /** True if this thumbnail is the item in use. */
    boolean selected;

    private float textHeight;

    private AppContext owner;

    /**
     * Renders the item's drawing and files the thumbnail into the dialog's list of all items and
     * into its category list.
     */
    public GlasswareThumbnail(String type, String text, ArrayList category) {
        this.path = "materials/glassware/" + type + ".svg";
        this.image = GlasswareDialog.registry.renderToImage(path, 80, 80);
        this.setPreferredSize(new Dimension(80, 80));
        this.addMouseListener(this);
        GlasswareDialog.allItems.add(this);
        category.add(this);

        // Words are wrapped into lines narrower than the 80 pixel tile.
        StringTokenizer st = new StringTokenizer(text);
        // The title must hold at least one word, as nextToken throws on an empty or blank one.
        StringBuilder line = new StringBuilder(st.nextToken());
        while (st.hasMoreTokens()) {
            String word = st.nextToken();
            Dimension size = ServiceRegistry.textMeasurer.measure(null, line.toString() + " " + word, AppSettings.systemFont12);
            if (size.width >= 80) {
                lines.add(line.toString());
                line.delete(0, line.length());
            } else {
                line.append(' ');
            }
            line.append(word);
        }
        if (line.length() > 0) lines.add(line.toString());
        for (Iterator itor = lines.iterator(); itor.hasNext();) {
            Dimension size = ServiceRegistry.textMeasurer.measure(null, (String) itor.next(), AppSettings.systemFont12);
            lineSizes.add(size);
            textHeight += size.height;
        }
        textHeight += 5 * (lines.size() - 1);
    }

    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(selected ? AppSettings.colorHighlight.color.brighter() : Color.WHITE);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.drawImage(image, 0, 0, this);
        // The title is shown over the drawing while the mouse is on the thumbnail.
        if (hovered) {
            g2.setColor(new Color(40, 40, 40, 100));
            g2.fillRect(0, 0, getWidth(), getHeight());
            g2.setFont(AppSettings.systemFont12);
            g2.setColor(Color.WHITE);
            // Centres the block on the tile's middle at 40: a height of 35 starts at 23, and each
            // baseline sits one line height lower.
            int y = Math.round(40 - (textHeight / 2));
            for (int n = 0; n < lines.size(); n++) {
                Dimension size = (Dimension) lineSizes.get(n);
                y += size.height;
                g2.drawString((String) lines.get(n), 40 - (size.width / 2), y);
                y += 5;
            }
        }
    }

    public final void mouseClicked(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { hovered = true; repaint(); }
    public final void mouseExited(MouseEvent e) { hovered = false; repaint(); }
    public final void mousePressed(MouseEvent e) { }

    /**
     * Selects only this item and makes the glassware tool place it on the canvas.
     */
    public final void mouseReleased(MouseEvent e) {
        // Clears every thumbnail in the dialog first, so only one stays selected.
        for (Iterator it = GlasswareDialog.allItems.iterator(); it.hasNext();) {
            GlasswareThumbnail thumb = (GlasswareThumbnail) it.next();
            thumb.selected = false;
            thumb.repaint();
        }
        selected = true;
        repaint();
        // setOwner must have been called before the first click.
        owner.getCanvas().getGlasswareTool().setPath(path);
        owner.getCanvas().setTool(owner.getCanvas().getGlasswareTool());
    }

    public final void setOwner(AppContext owner) {
        this.owner = owner;
    }
}
