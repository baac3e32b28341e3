/*
 * Menu action that draws measuring ruler lines around the current selection: either a vertical and
 * a horizontal line along two sides of its bounds, or one diagonal across them. The lines are
 * added to the document's shapes and recorded as one undoable edit, and then the canvas is
 * repainted.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

public final class BracketAction extends MenuAction {

    private final MeasureStyle style;

    public BracketAction(AppContext context, MeasureStyle style) {
        super(context, style == MeasureStyle.DIAGONAL ? "Diagonal" : "Width and Height");
        this.style = style;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // Both styles use M with the menu shortcut and Shift; the width-and-height style also
        // needs Alt.
        return KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK + (style == MeasureStyle.WIDTH_AND_HEIGHT ? InputEvent.ALT_DOWN_MASK : 0));
    }

    @Override
    public final void configureMenuItem(JMenuItem adapter) {
    }

    @Override
    public final void perform() {
        Rectangle2D bound = GeometryUtils.unionBoundsOfMolecule(context.getSelection().getAtoms(), context.getSelection().getBonds(),
                context.getSelection().getShapes(), false);
        ArrayList objs = new ArrayList(2);
        // Width and height lines sit 15 units outside the box: bounds x 10..50 and y 20..60 give a
        // line at x = -5 from y 20 to 60 and one at y = 75 from x 10 to 50. The diagonal runs from
        // the (minX, maxY) corner to the (maxX, minY) corner.
        switch (style) {
            case WIDTH_AND_HEIGHT: {
                objs.add(new RulerLine(new Point2f((float) bound.getMinX() - 15, (float) bound.getMinY()), new Point2f((float) bound.getMinX() - 15, (float) bound.getMaxY())));
                objs.add(new RulerLine(new Point2f((float) bound.getMinX(), (float) bound.getMaxY() + 15), new Point2f((float) bound.getMaxX(), (float) bound.getMaxY() + 15)));
                break;
            }
            case DIAGONAL: {
                objs.add(new RulerLine(new Point2f((float) bound.getMinX(), (float) bound.getMaxY()), new Point2f((float) bound.getMaxX(), (float) bound.getMinY())));
                break;
            }
        }
        context.getDocument().getShapes().addAll(objs);
        context.getUndoManager().addEdit(new MeasuredSelection(context, objs), true);
        context.repaint();

    }

    @Override
    public final void configureMenuItemAt(JMenuItem adapter, int index) {
    }
}
