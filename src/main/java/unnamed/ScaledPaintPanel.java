/*
 * Panel that paints the owner's preview molecules scaled by owner.scale. It paints nothing when
 * there is no preview or it has no molecules.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Iterator;

final class ScaledPaintPanel extends DraggablePanel {

    private BusyTask owner;

    ScaledPaintPanel(BusyTask owner, ToolDialog widget,
            boolean enabled, boolean premium) {
        super(widget, true, false);
        this.owner = owner;
    }

    @Override
    public final void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        if (owner.preview == null
                || owner.preview.getMolecules().isEmpty()) {
            return;
        }
        // Everything painted below is scaled by the owner's factor.
        g2.scale(owner.scale, owner.scale);
        Iterator i = owner.preview.getMolecules().iterator();
        DrawableMolecule molecule;
        while (i.hasNext()) {
            molecule = (DrawableMolecule) i.next();
            StructureLayout.paint(g2, molecule);
        }
        // Scaling by the reciprocal undoes the earlier scaling; for example, 0.5 is undone by 2.
        g2.scale(1.0D / owner.scale, 1.0D / owner.scale);
    }
}
