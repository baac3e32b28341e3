package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Panel for drawing molecules in the reaction dialog.
 */
public final class MoleculePreviewPanel extends JPanel implements MouseListener, MouseMotionListener {

    /** Model for the molecule being drawn. */
    private final DrawableMolecule model;

    /** The bounds of the molecule. */
    private final Rectangle2D bounds;

    /** The scale to use when rendering the molecule. */
    private final float scale;

    /** Used internally to track the mouse on the panel. */
    private boolean highlighted;

    /** Tracks whether the panel is currently enabled. */
    private boolean enabled = true;

    /** Composite used for highlighting. */
    private final AlphaComposite highlightComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f);

    /** Color for highlighting. */
    private final Color highlightColor = new Color(117, 212, 255);

    /** Used to select this molecule when clicked. */
    private final PreviewDragHandler clickListener;

    /** The ReactionEditDialog that contains this panel. */
    private ReactionEditDialog parentEditor;

    /**
     * Creates the panel for the given editor with the given model.
     *
     * @param parentEditor Editor parent.
     * @param model Model for the molecule to be rendered.
     */
    public MoleculePreviewPanel(final ReactionEditDialog parentEditor, final DrawableMolecule model) {
        super();
        this.parentEditor = parentEditor;
        this.model = model;
        // Bounds are taken once, so later edits to the model do not change the framing.
        bounds = GeometryUtils.unionBoundsOfMolecule(model.getAtoms(), model.getBondList(), new ArrayList(0), true);
        setPreferredSize(new Dimension(100, 100));
        // Only molecules larger than the 100 pixel panel are shrunk; the smaller ratio keeps the
        // aspect; smaller molecules are drawn at 1:1.
        if (bounds.getWidth() > 100 || bounds.getHeight() > 100)
            scale = Math.min(100f/(float)bounds.getWidth(), 100f/(float)bounds.getHeight());
        else
            scale = 1f;
        setBackground(Color.WHITE);
        addMouseListener(this);
        addMouseMotionListener(this);
        // selection listener
        clickListener = new PreviewDragHandler(parentEditor.self);
        // The selection tool gets this panel's presses as a second listener, beside this panel
        // itself.
        addMouseListener(clickListener);
        addMouseMotionListener(clickListener.getOverlay());
    }

    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2d = (Graphics2D)g;
        // translate the graphics object to draw into the center of the panel and scale
        final AffineTransform prevTx = g2d.getTransform();
        // The molecule is drawn here, inside applyTransform, before either overlay is painted.
        applyTransform(g2d);
        if (!enabled) {
            // draw the whole thing with a light gray highlight
            g2d.setTransform(prevTx);
            g2d.setComposite(highlightComposite);
            g2d.setColor(Color.LIGHT_GRAY);
            g2d.fillRect(0, 0, 100, 100);
        } else {
            if (highlighted) {
                // draw the whole thing with a highlight
                g2d.setTransform(prevTx);
                g2d.setComposite(highlightComposite);
                g2d.setColor(highlightColor);
                g2d.fillRect(0, 0, 100, 100);
            }
        }
    }

    /**
     * Applies the transform to the given Graphics2D and draws the molecule with it.
     *
     * @param g Graphics to translate and scale
     */
    private void applyTransform(Graphics2D g) {
        // Order matters: first move to the panel centre, then scale, then move the molecule's
        // centre onto the origin, so the molecule ends up centred at any scale.
        g.translate(50, 50);
        g.scale(scale, scale);
        g.translate(-(float)bounds.getCenterX(), -(float)bounds.getCenterY());
        model.drawHighlight(g);
    }

    public final void mouseClicked(MouseEvent e) { }
    public final void mouseEntered(MouseEvent e) { highlighted = true; repaint(); }
    public final void mouseExited(MouseEvent e) { highlighted = false; repaint(); }
    /**
     * On press, the molecule is rendered into a 100 by 100 image and handed to the dialog with
     * this panel, as the image shown on its glass pane.
     */
    public final void mousePressed(MouseEvent e) {
        // set up an image with the thumbnail shape for the glass pane
        final BufferedImage image = CompatibleImages.createArgbImage(100, 100);
        final Graphics2D g2d = (Graphics2D)image.getGraphics();
        applyTransform(g2d);
        g2d.dispose();
        parentEditor.glassPane = image;
        parentEditor.reactionPanel = this;
    }
    public final void mouseReleased(MouseEvent e) { }
    public final void mouseDragged(MouseEvent e) { }
    public final void mouseMoved(MouseEvent e) { }

    /**
     * Returns the click listener for the molecule.
     *
     * @return Click listener.
     */
    public final PreviewDragHandler getClickListener() {
        return clickListener;
    }

    /**
     * Returns the DrawableMolecule model.
     *
     * @return Molecule model.
     */
    public final DrawableMolecule getModel() {
        return model;
    }

    /**
     * Returns whether this molecule is enabled.
     *
     * @return True if still in the reaction.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets whether this molecule is enabled (still in the reaction).
     *
     * @param b Whether this molecule is enabled.
     */
    public final void setEnabled(boolean b) {
        enabled = b;
        // Removing first and then adding back only when enabled keeps at most one registration of
        // the click listener, even when setEnabled is called twice.
        this.removeMouseListener(clickListener);
        if (b)
            this.addMouseListener(clickListener);
    }
}
