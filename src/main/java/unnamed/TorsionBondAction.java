package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Mirrors the atoms on one side of a bond about that bond and records the moves so they can be
 * undone.
 */
public final class TorsionBondAction extends MenuAction {

	public TorsionBondAction(AppContext context) {
		super(context, "Torsion Bond");
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
		// no configuration
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int i) {
		// no configuration
	}

	/**
	 * Takes a selected bond, or else the hovered bond in secondObject. Afterwards both bond atoms
	 * and every moved atom stay selected, other fragment atoms deselected. In a ring through the
	 * bond all ring atoms except the first bond atom move.
	 */
	@Override
	public final void perform() {
		// determine bond to use
		DrawableBond bond;
		// A selected bond (the menu's item needs one) is taken; otherwise the bond under the
		// pointer, as the bond's own menu offers it.
		if (context.getSelection().hasBonds()) {
			// take first selected bond
			bond = (DrawableBond) context.getSelection().getBonds().get(0);
		} else
			bond = (DrawableBond) context.getDocument().getState().secondObject;
		// selected atom subtree
		ArrayList<DrawableAtom> tree = new ArrayList<DrawableAtom>(bond
				.getFirstAtom().getFragment().getAtoms().size());
		// deselect all atoms
		for (DrawableAtom each : (ArrayList<DrawableAtom>) bond.getFirstAtom().getFragment().getAtoms())
			each.setSelected(false);
		// select bond atoms
		bond.getFirstAtom().setSelected(true);
		// Both bond atoms are marked so the search cannot cross back over the bond to the first
		// atom's side.
		bond.getSecondAtom().setSelected(true);
		// load the search
		LinkedQueue queue = new LinkedQueue();
		// Breadth-first search from the second atom; every atom it reaches, the start included,
		// gets moved.
		queue.offer(bond.getSecondAtom());
		while (!queue.isEmpty()) {
			BaseAtom current = (BaseAtom) queue.remove();
			// The second bond atom is added first; its distance to itself is 0, so dx and ty are 0
			// and it stays put.
			tree.add((DrawableAtom) current);
			for (Bond neighbor : current.getNeighbors()) {
				BaseAtom other = neighbor.getOtherAtom(current);
				// queue if unvisited
				if (!other.isSelected()) {
					// Marked when queued, not when taken, so no atom is queued twice.
					other.setSelected(true);
					queue.offer(other);
				}
			}
		}
		// obtain bond angle
		double angle = GeometryUtils.angleBetween(bond.getFirstAtom()
				.getPoint3D(), bond.getSecondAtom().getPoint3D(), 0, false);
		// construct layout
		ArrayList<LayoutPlacement> placements = new ArrayList<LayoutPlacement>();
		// mirror angles
		for (DrawableAtom each : tree) {
			// build index list
			ArrayList<BaseAtom> indices = new ArrayList<BaseAtom>(1);
			// determine angle to rotate node
			double eachAngle = 2 * angle
					- GeometryUtils.angleBetween(bond.getSecondAtom()
							.getPoint3D(), each.getPoint3D(), 0, false);
			// determine distance from common vertex to node
			double halfDistance = bond.getSecondAtom().getPoint3D()
					.distance(each.getPoint3D());
			// determine offsets
			float dx = (float) (bond.getSecondAtom().getPosition3D().x
					+ Math.cos(eachAngle) * halfDistance - each.getPosition3D().x);
			// The y offset subtracts the sine term, the opposite sign to x, which matches a y axis
			// pointing down.
			float ty = (float) (bond.getSecondAtom().getPosition3D().y
					- Math.sin(eachAngle) * halfDistance - each.getPosition3D().y);
			// move atom
			each.moveTo(each.getPosition3D().x + dx, each.getPosition3D().y
					+ ty);
			// Each placement holds a single atom and its own offset.
			indices.add(each);
			// build placement
			LayoutPlacement placement = new LayoutPlacement(null, indices,
					new ArrayList<>(0));
			// include translation
			placement.translate(dx, ty);
			// One placement per atom, holding its translation for the undo history.
			placements.add(placement);
		}
		// record undo operation
		context.getHistory().addEdit(new CompoundAction(context,
				"Executed a torsion on bond", placements), true);
		// refresh the view
		context.repaint();
		context.updateView();
	}

	@Override
	public final String getDescription() {
		// Null name and keystroke mean the menu item keeps the label passed to the constructor and
		// has no shortcut.
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
