/*
 * Draggable panel that draws the search owner's selected match molecule centered and zoomed. While
 * no drag is in progress, it also draws an "n of m" counter and left and right arrows for stepping
 * through the entries in the current row. All of its state is read from the SearchPanel: matches,
 * selections, selectedCell, selectionZoom and searching.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

final class PreviewPanel extends DraggablePanel
{
    private SearchPanel owner;
    
    PreviewPanel(final SearchPanel owner, final ToolDialog interactable, final boolean showNumbers, final boolean showPageControls) {
        super(interactable, true, false);
        this.owner = owner;
    }
    
    @Override
    public final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D)g;
        // selectedCell.x picks a list in selections and selectedCell.y picks an entry within that
        // list. Nothing is drawn when there are no matches or when x is past the end of
        // selections.
        if (!this.owner.matches.isEmpty() && this.owner.selectedCell.x < this.owner.selections.size()) {
            final DrawableMolecule mol = (DrawableMolecule) ((ArrayList) this.owner.selections.get(this.owner.selectedCell.x)).get(this.owner.selectedCell.y);
            // The translate and scale are undone in reverse order, so the counter and arrows below
            // use plain panel coordinates.
            g2.translate(this.getWidth() / 2, this.getHeight() / 2);
            g2.scale(this.owner.selectionZoom, this.owner.selectionZoom);
            StructureLayout.paint(g2, mol);
            g2.scale(1.0 / this.owner.selectionZoom, 1.0 / this.owner.selectionZoom);
            g2.translate(-this.getWidth() / 2, -this.getHeight() / 2);
            if (!this.dragInProgress) {
                RenderUtils.setQualityHints(g2);
                g2.setColor(Color.BLACK);
                g2.setFont(AppSettings.systemFont12.deriveFont(1));
                // y counts from zero, so it is shown as y + 1. Entry 0 of three reads "1 of 3",
                // drawn in bold 15 px in from the bottom-left corner.
                g2.drawString(String.valueOf(Integer.toString(this.owner.selectedCell.y + 1)) + " of " + Integer.toString(((ArrayList) this.owner.selections.get(this.owner.selectedCell.x)).size()), 15, this.getHeight() - 15);
                // This is null when the pointer is outside the panel, and the checks below allow
                // for that.
                final Point mouse = this.getMousePosition();
                // The left arrow appears only after the first entry and the right arrow only
                // before the last. An arrow turns dark gray while searching is set and the pointer
                // is over it.
                if (this.owner.selectedCell.y > 0) {
                    final GeneralPath left = SearchPanel.createLeftArrow(this.owner);
                    if (this.owner.searching && mouse != null && left.contains(mouse)) {
                        g2.setColor(Color.DARK_GRAY);
                    }
                    else {
                        g2.setColor(Color.LIGHT_GRAY);
                    }
                    g2.fill(SearchPanel.createLeftArrow(this.owner));
                }
                if (this.owner.selectedCell.y < ((ArrayList) this.owner.selections.get(this.owner.selectedCell.x)).size() - 1) {
                    final GeneralPath right = SearchPanel.createRightArrow(this.owner);
                    if (this.owner.searching && mouse != null && right.contains(mouse)) {
                        g2.setColor(Color.DARK_GRAY);
                    }
                    else {
                        g2.setColor(Color.LIGHT_GRAY);
                    }
                    g2.fill(right);
                }
            }
        }
    }
}
