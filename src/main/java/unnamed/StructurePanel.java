/*
 * Paints the search panel's drop area. It fills a white field, then draws either every matching
 * molecule, centred and zoomed, or a centred Drop Structures Here hint. While
 * SearchPanel.resetOnLoad is set, it also draws the stop sign image over the centre. All of this
 * state comes from the owning SearchPanel.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

final class StructurePanel extends DraggablePanel {

    private SearchPanel searchPanel;

    StructurePanel(final SearchPanel searchPanel, final ToolDialog toolDialog, final boolean preferredSize, final boolean toolDialog2) {
        super(toolDialog, false, true);
        this.searchPanel = searchPanel;
    }

    public final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2;
        RenderUtils.setQualityHints(g2 = (Graphics2D) g);
        g2.setColor(Color.WHITE);
        // The white area leaves 8 pixels free at the left, right and bottom edges.
        g2.fillRect(8, 0, this.getWidth() - 16, this.getHeight() - 8);
        if (!this.searchPanel.matches.isEmpty()) {
            // Molecules are drawn around the panel centre at the search zoom. The scale and
            // translation are undone in reverse order so later drawing uses the original
            // transform.
            g2.translate(this.getWidth() / 2, this.getHeight() / 2);
            g2.scale(this.searchPanel.zoom, this.searchPanel.zoom);
            for (final DrawableMolecule drawableMolecule : (ArrayList<DrawableMolecule>) this.searchPanel.matches) {
                StructureLayout.paint(g2, drawableMolecule);
            }
            g2.scale(1.0 / this.searchPanel.zoom, 1.0 / this.searchPanel.zoom);
            g2.translate(-this.getWidth() / 2, -this.getHeight() / 2);
        } else {
            g2.setFont(AppSettings.systemFont13);
            g2.setColor(Color.DARK_GRAY);
            final Dimension measureText = ServiceRegistry.textMeasurer.measure(g2, "Drop Structures Here", g2.getFont());
            // Centred from the measured size: on a 300 pixel wide panel with 140 pixel wide text,
            // x is 150 - 70 = 80.
            g2.drawString("Drop Structures Here", this.getWidth() / 2 - measureText.width / 2, this.getHeight() / 2 + measureText.height / 2);
        }
        if (SearchPanel.resetOnLoad) {
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            // The image sits 4 pixels above the middle, scaled by preferredZoom, and the transform
            // is restored afterwards.
            g2.translate(this.getWidth() / 2, this.getHeight() / 2 - 4);
            g2.scale(this.searchPanel.preferredZoom, this.searchPanel.preferredZoom);
            g2.drawImage(this.searchPanel.stopSignImage, -this.searchPanel.stopSignImage.getWidth() / 2, -this.searchPanel.stopSignImage.getWidth() / 2, this);
            g2.scale(1.0 / this.searchPanel.preferredZoom, 1.0 / this.searchPanel.preferredZoom);
            g2.translate(-this.getWidth() / 2, -this.getHeight() / 2 + 4);
        }
    }
}
