/*
 * Copies every ring that the ring source finds in the selected molecules into a new standalone
 * ring molecule and pushes each copy outward from its molecule's center. It adds the copies, plus
 * arrows that lead back to the rings they came from, as one undoable compound edit. The source
 * supplies both the menu label and the rings.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

public final class ExplodeRingsAction extends MenuAction
{
    private final RingSource source;
    
    public ExplodeRingsAction(final AppContext context, final RingSource source) {
        super(context, "Explode " + source.getName());
        this.source = source;
    }
    
    @Override
    public final void perform() {
        final ArrayList rings = new ArrayList();
        final ArrayList arrows = new ArrayList();
        // For each molecule, the push distance is the longer side of its bounding box. A molecule
        // 8 wide and 5 tall moves its ring copies 8 units.
        for (final DrawableMolecule mol2 : (ArrayList<DrawableMolecule>) this.context.getDocument().getSelectedMolecules()) {
            final ArrayList<RingShape> ringShapes = this.source.getRingsOf(mol2).getRings();
            final Point2f moleculeCenter = mol2.centerPoint(false);
            final Rectangle2D moleculeBounds = mol2.getBounds();
            final float moveDistance = (float)Math.max(moleculeBounds.getWidth(), moleculeBounds.getHeight());
            for (final RingShape ringShape : ringShapes) {
                final DrawableMolecule mol3 = MoleculeBuilder.createRing(ringShape.getAtoms().size());
                // The new ring's atoms take the source ring's 3D positions in the same order, so
                // each copy starts out lying exactly on its original.
                final Iterator<BaseAtom> savedIg = ringShape.getAtoms().iterator();
                for (final DrawableAtom a : (ArrayList<DrawableAtom>) mol3.getAtoms()) {
                    a.getPosition3D().set(savedIg.next().getPosition3D());
                }
                final Point2f ringCenter = mol3.centerPoint(false);
                // The copy moves moveDistance along the angle from the molecule's center to the
                // ring's center. With angle 0, dx = moveDistance and dy = 0. The minus sign on dy
                // reverses the sign of the sine part.
                final double dist = GeometryUtils.directionAngle(moleculeCenter, ringCenter, 0.0, false);
                final float dx = (float)Math.cos(dist) * moveDistance;
                final float dy = -(float)Math.sin(dist) * moveDistance;
                for (final DrawableAtom a2 : (ArrayList<DrawableAtom>) mol3.getAtoms()) {
                    final DrawableAtom drawableAtom = a2;
                    drawableAtom.getPosition3D().x += dx;
                    final DrawableAtom drawableAtom2 = a2;
                    drawableAtom2.getPosition3D().y += dy;
                }
                rings.add(mol3);
                // The center is recomputed before the arrow is built, so the arrow runs from the
                // moved copy to the ring's current center.
                ringShape.updateCenterAndRadius();
                arrows.add(new ArrowLine(mol3.centerPoint(false), GeometryUtils.toPoint2f(ringShape.getCenter())));
            }
        }
        // If no selected molecule has a ring, nothing is added and no edit is recorded.
        if (!rings.isEmpty()) {
            final CompoundAction action = new CompoundAction(this.context, "Exploded " + rings.size() + " rings");
            final AddMoleculesAction aAction = new AddMoleculesAction(this.context, rings);
            final AddMoleculesEdit aEdit = new AddMoleculesEdit(this.context, arrows);
            action.getActions().add(aAction);
            action.getActions().add(aEdit);
            // redo() applies both additions now. The same compound is then handed to addEdit, so a
            // single undo removes the rings and the arrows together.
            action.redo();
            this.context.getWizard().addEdit(action, true);
            this.context.getHistory();
            this.context.refreshView();
        }
    }
    
    @Override
    public void configureMenuItem(final JMenuItem menuItem) {
    }
    
    @Override
    public void configureMenuItemAt(final JMenuItem menuItem, final int menuIndex) {
    }
    
    @Override
    public String getDescription() {
        return null;
    }
    
    @Override
    public KeyStroke getAccelerator() {
        return null;
    }
}
