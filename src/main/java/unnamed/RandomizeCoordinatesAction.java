/*
 * Menu action that scatters the atoms of a molecule built at the canvas size around the center of
 * that molecule's bounding box, then updates and repaints the view. Each coordinate is the center
 * plus a standard normal draw times half the box size: with a box 100 wide centered at 50, a draw
 * of 0.4 gives x = 70. It has no description or shortcut, and it leaves the menu item as built.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RandomizeCoordinatesAction extends MenuAction {
	public RandomizeCoordinatesAction(AppContext owner) {
		super(owner, "Randomize Coordinates");
	}

	@Override
	public final void perform() {
	    Random random = new Random();
	    DrawableMolecule mol = new DrawableMolecule(appContext.getView().getCanvasWidth(),
											     appContext.getView().getCanvasHeight());
	    Rectangle2D rect = GeometryUtils.unionBoundsOfMolecule(mol.getAtoms(), mol.getBondList(), null, false);
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) mol.getAtoms()) {
			atom.moveTo((float) (rect.getCenterX() + random.nextGaussian() * rect.getWidth() / 2), (float) (rect.getCenterY() + random.nextGaussian() * rect.getHeight() / 2));
		}
		appContext.getView().update();
		appContext.refreshView();
	}

	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int change) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
