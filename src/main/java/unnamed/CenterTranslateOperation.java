/*
 * Computes one translation that moves the source and target items to the page centre, applies it
 * at once through a CenteredGroup and stores that group in results.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public final class CenterTranslateOperation extends ListBasedTask {
    
    private Axis direction = Axis.BOTH;
    
    public CenterTranslateOperation(ArrayList sourceList, ArrayList targetList) {
        super(sourceList, targetList);
    }
    
    @Override
    protected final void doCompute() {
        float total = 0;
        int count = 0;
        for(DrawableMolecule m : (ArrayList<DrawableMolecule>) sourceList) {
            count += m.getAtoms().size();
            for(DrawableAtom a : (ArrayList<DrawableAtom>) m.getAtoms()) {
                total += a.getPosition3D().z;
            }
        }
        // Mean depth over every atom of the source molecules; with Axis.BOTH the items are shifted
        // by its negative so their average z becomes zero.
        float avgZ = total / count;
        Rectangle2D bounds = GeometryUtils.unionBounds(sourceList, targetList, true);
        float pageWidth = AppSettings.pageWidth.value / 2.0F;
        float pageHeight = AppSettings.pageHeight.value / 2.0F;
        // Half the page size minus the bounds centre: page width 800 and centre x 300 give dx 100;
        // VERTICAL zeroes dx and HORIZONTAL zeroes dy.
        float dx = direction != Axis.VERTICAL ? pageWidth - (float)bounds.getCenterX() : 0;
        float dy = direction != Axis.HORIZONTAL ? pageHeight - (float)bounds.getCenterY() : 0;
        float dz = direction == Axis.BOTH ? -avgZ : 0;
        CenteredGroup c = new CenteredGroup(null, dx, dy, dz, direction, sourceList, targetList);
        c.redo();
        results.add(c);
    }
    
    public final void setOrientation(Axis direction) {
        setDirection(direction);
    }

    public final void setDirection(Axis direction) {
        this.direction = direction;
    }
    
}
