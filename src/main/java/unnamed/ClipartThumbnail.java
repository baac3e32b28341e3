package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Class for showing templates thumbnails in the clipart panel.
 */
public final class ClipartThumbnail extends JPanel implements MouseListener, MouseMotionListener {
    /** The path for the image of this thumbnail. */
    final String path;

    /** Buffer holding the unscaled image for this template */
    private final BufferedImage image;

    /** Lines of text wrapped from the type text. */
    private final ArrayList lines = new ArrayList();

    /** Used to store dimensions of line text once it's loaded. */
    private final ArrayList lineSizes = new ArrayList();

    /** True if mouse is over thumbnail. */
    private boolean hovered;

    /** True if this thumbnail is selected. */
    boolean selected;

    /** Total height of lines of text. */
    private float textHeight;

    /** Application context. */
    private AppContext editor;

    /**
     * Creates the thumbnail
     */
    public ClipartThumbnail(final String type, final String text, ArrayList allThumbs) {
        // setup the scaled image and the wrapped text
        this.path = "materials/bioart/" + type + ".svg";
        // The image is requested at the same 80 by 80 size the panel prefers, so paintComponent
        // draws it at the origin without scaling.
        this.image = BioArtDialog.sharedState.renderToImage(path, 80, 80);
        this.setPreferredSize(new Dimension(80, 80));
        this.addMouseListener(this);
        this.addMouseMotionListener(this);
        // Registering in the shared list is what lets mouseReleased clear every other thumbnail's
        // selection.
        BioArtDialog.allItems.add(this);
        allThumbs.add(this);

        // nextToken throws when text is empty or only whitespace, so text must hold at least one
        // word.
        StringTokenizer st = new StringTokenizer(text);
        StringBuilder line = new StringBuilder(st.nextToken());
        while (st.hasMoreTokens()) {
            String word = st.nextToken();
            Dimension size = ServiceRegistry.textMeasurer.measure(null, line.toString() + " " + word, AppSettings.systemFont12);
            // Once adding the next word would reach the 80 pixel width, the current line is closed
            // and the word starts a new one.
            if (size.width >= 80) {
                lines.add(line.toString());
                line.delete(0, line.length());
            } else {
                line.append(' ');
            }
            line.append(word);
        }
        // The last partial line is never added inside the loop, so it is flushed here.
        if (line.length() > 0) lines.add(line.toString());
        for (Iterator itor = lines.iterator(); itor.hasNext();) {
            String curLine = (String)itor.next();
            Dimension size = ServiceRegistry.textMeasurer.measure(null, curLine, AppSettings.systemFont12);
            lineSizes.add(size);
            textHeight += size.height;
        }
        // Lines are separated by 5 pixel gaps, so n lines add 5*(n-1); three 14 pixel lines give
        // 42+10 = 52.
        textHeight += 5*(lines.size()-1);
    }

    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D)g;
        // paint the background
        g2.setColor(selected ? AppSettings.colorHighlight.color.brighter() : Color.WHITE);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
        // then paint the image
        g2.drawImage(image, 0, 0, this);
        // then paint the text while the mouse is over the thumbnail
        if (hovered) {
            g2.setColor(new Color(40, 40, 40, 100));
            g2.fillRect(0, 0, this.getWidth(), this.getHeight());
            g2.setFont(AppSettings.systemFont12);
            g2.setColor(Color.WHITE);
            // Starting half the text height above 40 centres the block vertically in the 80 pixel
            // tile; a height of 52 starts at 14.
            int y = Math.round(40 - (textHeight / 2));
            for (int n = 0; n < lines.size(); n++) {
                Dimension size = (Dimension)lineSizes.get(n);
                // drawString takes a baseline, so y moves down by the line height before drawing.
                y += size.height;
                // Subtracting half the line width from 40 centres each line horizontally.
                g2.drawString((String)lines.get(n), 40-(size.width/2), y);
                y += 5;
            }
        }
    }

    public final void mouseClicked(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { hovered = true; repaint(); }
    public final void mouseExited(MouseEvent e) { hovered = false; this.repaint(); }
    public final void mousePressed(MouseEvent e) { }
    /**
     * Selection happens on release, and the editor must have been set through setEditor first or
     * this throws.
     */
    public final void mouseReleased(MouseEvent e) {
        // make sure that only THIS one is selected
        for (Iterator it = BioArtDialog.allItems.iterator(); it.hasNext();) {
            ClipartThumbnail thumb = (ClipartThumbnail)it.next();
            thumb.selected = false;
            thumb.repaint();
        }
        selected = true;
        repaint();
        // then clear the selection and switch the current drawing tool
        // to clipart with this path
        this.editor.getSelection().clearSelection();
        this.editor.getTools().getShapeOptions().setShapeType(ObjectType.CLIPART);
        this.editor.getWorkspace().getTool().setPath(path);
        this.editor.getWorkspace().getTool().setActive(true);
        this.editor.getDocument().getDrawingState().setPath(path);
        this.editor.getView().getButton().setSelected(true);
        // Setting the tool again after configuring it makes the workspace pick up the new clipart
        // path.
        this.editor.getWorkspace().setTool(this.editor.getWorkspace().getTool());
    }
    public final void mouseDragged(MouseEvent e) { }
    public final void mouseMoved(MouseEvent e) { }

    public final void setEditor(AppContext editor) {
        this.editor = editor;
    }
}
