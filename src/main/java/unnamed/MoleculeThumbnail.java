/*
 * Paints one molecule, centred and shrunk to fit, on a white or highlighted background, with a
 * dark overlay while the mouse is over it. The thumbnail shares the dialog's items list and its
 * selected field. On a click, HoverSelect clears the flag on every thumbnail in items, marks this
 * one and stores its molecule in the dialog's selected field. Each thumbnail adds itself to items
 * when constructed, so it takes part in the clearing.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * Clickable preview of one molecule in a MoleculeSelectDialog; it registers itself in the
 * dialog's item list, and a click makes its molecule the dialog's selection.
 */
final class MoleculeThumbnail extends JPanel {
    private final DrawableMolecule molecule;
    private final Rectangle2D bounds;
    private boolean hovered;
    private boolean selected;
    private final MoleculeSelectDialog owner;

    MoleculeThumbnail(MoleculeSelectDialog dialog, DrawableMolecule molecule) {
        super();
        this.owner = dialog;
        this.molecule = molecule;
        // The molecule is compared by identity with the dialog's selection at construction time,
        // so only the thumbnail of that exact molecule starts out highlighted.
        this.selected = molecule == dialog.selected;
        setPreferredSize(new Dimension(200, 100));
        addMouseListener(new HoverSelect());
        dialog.items.add(this);
        bounds = molecule.getBounds();
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setColor(selected ? AppSettings.colorHighlight.color.brighter() : Color.WHITE);
        g2d.fillRect(0, 0, getWidth(), getHeight());
        AffineTransform saved = g2d.getTransform();
        // Centred, and scaled down to 90% of the fitting size only when larger than the panel.
        g2d.translate(getWidth() / 2, getHeight() / 2);
        // For example, a 200x100 panel and 400x100 bounds give fit = min(0.5, 1.0) = 0.5, so the
        // drawing is scaled by 0.45. Bounds of 50x20 give fit = min(4, 5) = 4, which is not below
        // 1, so the drawing keeps its natural size. Bounds of zero width or height divide a
        // positive panel size by zero and give infinity, so such a molecule is never scaled
        // either.
        double fit = Math.min(getWidth() / bounds.getWidth(), getHeight() / bounds.getHeight());
        if (fit < 1.0D) {
            g2d.scale(0.9D * fit, 0.9D * fit);
        }
        // This step comes after the scale, so the centre of the bounds lands on the panel centre
        // set by the first translate, and the scaling happens about that point.
        g2d.translate(-bounds.getCenterX(), -bounds.getCenterY());
        StructureLayout.paint(g2d, molecule);
        // The saved transform is restored before the hover overlay is drawn, so the overlay covers
        // the whole panel in unscaled coordinates.
        g2d.setTransform(saved);
        if (hovered) {
            g2d.setColor(new Color(40, 40, 40, 100));
            g2d.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    private final class HoverSelect extends MouseAdapter {
        @Override
        public final void mouseEntered(MouseEvent e) {
            hovered = true;
            repaint();
        }

        @Override
        public final void mouseExited(MouseEvent e) {
            hovered = false;
            repaint();
        }

        @Override
        public final void mouseReleased(MouseEvent e) {
            // Single selection: every thumbnail is cleared before this one is marked.
            for (Iterator iterator = owner.items.iterator(); iterator.hasNext();) {
                MoleculeThumbnail thumbnail = (MoleculeThumbnail) iterator.next();
                thumbnail.selected = false;
                thumbnail.repaint();
            }
            selected = true;
            repaint();
            // The dialog reads its selected field to learn the choice; it is set only here and in
            // the dialog itself.
            owner.selected = molecule;
        }
    }
}
