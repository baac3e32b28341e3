/*
 * Tool that adds or changes a bond from the atom under the pointer when the mouse is pressed, and
 * again on release when drag-to-connect is on. Key and move events keep the model's pointer state
 * current with shift and alt, and that state's firstObject is the starting atom. On a press the
 * end atom is resolved, snapped to an existing atom within 4 units, and passed to connectAtoms.
 * connectAtoms either records a new bond edit or changes the order or direction of an existing
 * bond through the undo manager.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Iterator;

public final class BondCreateTool extends Tool {

	public BondCreateTool(AppContext appContext) {
		super(appContext);
	}

	@Override
	protected final void onActivate() {
		prepareDraw();
	}

	@Override
	protected final void onKeyPressed(KeyEvent e) {
		Point point = getPointerLocation();
		// Pressing or releasing shift or alt changes the pointer state even when the mouse stays
		// still, so the pointer position is sent again with the new modifiers.
		context.getModel().getState().updatePointer(toModel(point.x), toModel(point.y), e.isShiftDown(),
				e.isAltDown());
	}

	@Override
	protected final void onKeyReleased(KeyEvent e) {
		Point point = getPointerLocation();
		context.getModel().getState().updatePointer(toModel(point.x), toModel(point.y), e.isShiftDown(),
				e.isAltDown());
	}

	@Override
	protected final void onMouseDragged(MouseEvent e) {
		// With drag-to-connect the drag is tracked like a plain move. Otherwise drags are ignored.
		if (Settings.DRAG_TO_CONNECT.value) {
			onMouseMoved(e);
		}
	}

	@Override
	protected final void onMouseMoved(MouseEvent e) {
		context.getModel().getState().updatePointer(toModel(e.getX()), toModel(e.getY()), e.isShiftDown(),
				e.isAltDown());
	}

	@Override
	protected final void onMousePressed(MouseEvent e) {

		// No start atom is under the pointer, so no bond is made.
		if (context.getModel().getState().firstObject == null) {
			return;
		}

		// resolveEndAtom gives the proposed end atom from the start atom, the pointer position and
		// the modifiers.
		DrawableAtom vd = AddBondEdit.resolveEndAtom(context,
				(DrawableAtom) context.getModel().getState().firstObject, new DrawableAtom(toModel(e.getX()),
						toModel(e.getY())), false, e.isShiftDown(),
				e.isAltDown());

		DrawableAtom inRangeAtom = null;

		// Every atom within 4 units of the proposed end is checked. The last one found in the
		// model's order wins.
		Iterator iterator = context.getModel().getAtoms().iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			DrawableAtom vd2 = (DrawableAtom) iterator.next();
			if (vd.getPosition().distance(vd2.getPosition()) < 4F) {
				inRangeAtom = vd2;
			}
		} while (true);

		DrawableAtom vd1 = (DrawableAtom) context.getModel().getState().firstObject;

		if (inRangeAtom != null) {
			connectAtoms(vd1, inRangeAtom, false);
		} else {

			// When no atom is in range, a model atom equal to the proposed one is reused if
			// indexOf finds it. Otherwise the new atom is passed on.
			int i = context.getModel().getAtoms().indexOf(vd);
			if (i >= 0) {
				vd = context.getModel().getAtoms().get(i);
			}
			connectAtoms(vd1, vd, false);
		}

		// After the edit, listeners are told, the current palette item is set again and the
		// pointer's second shape is cleared before the repaint.
		context.fireModelChanged();
		context.getPalette().setCurrentItem(context.getPalette().getCurrentItem());
		context.getModel().getState().secondShape = null;
		context.repaint();
	}

	private DrawableBond connectAtoms(DrawableAtom atom,
			DrawableAtom atom1, boolean option) {
		// A bond from an atom to itself is refused, and null is returned.
		if (atom == atom1) {
			return null;
		}

		DrawableBond drawableBond = null;
		DrawableBond dBond1;
		// The loop keeps the last bond that joins both atoms. When a bond does not join them,
		// dBond1 is set back to the previous match before it is copied into drawableBond.
		for (Iterator iterator = context.getModel().getBonds().iterator(); iterator
				.hasNext(); drawableBond = dBond1) {
			dBond1 = (DrawableBond) iterator.next();
			if (!dBond1.connects(atom) || !dBond1.connects(atom1)) {
				dBond1 = drawableBond;
			}
		}

		if (drawableBond == null) {
			drawableBond = new DrawableBond(atom, atom1);
			drawableBond.setType(context
					.getPalette().getCurrentItem().getBondOrder());

			UndoableEdit undoableEdit;
			// An end atom not yet in the model goes through AddBondEdit. An atom already in the
			// model is joined with ReconnectAction.
			if (!context.getModel().getAtoms().contains(atom1)) {
				undoableEdit = new AddBondEdit(context, drawableBond);
			} else {
				undoableEdit = new ReconnectAction(context,
						drawableBond);
			}
			// The edit is applied once here and then registered with the undo manager.
			undoableEdit.redo();
			context.getUndoManager().addEdit(undoableEdit, true);
			return drawableBond;
		} else {

			// With the single-bond tool an existing bond cycles its order instead of being replaced.
			if ((!Settings.FIXED_BOND_ORDER.value
					&& context.getPalette()
							.getCurrentItem().getBondOrder() == BondOrder.SINGLE)
					|| drawableBond.getOrder() != context.getPalette()
							.getCurrentItem().getBondOrder()) {
				// Otherwise the bond takes the palette's order, so a double-bond item turns a
				// single bond double. A bond that already has that order is left alone.
				BondOrder bondOrder = context.getPalette()
						.getCurrentItem().getBondOrder();
				if (!Settings.FIXED_BOND_ORDER.value
						&& context.getPalette()
								.getCurrentItem().getBondOrder() == BondOrder.SINGLE) {
					bondOrder = BondOrder.cycle(drawableBond.getOrder(),
							!Settings.BOND_CYCLE_MODE.value);
				}
				ChangeBondTypeEdit changeBondTypeEdit = new ChangeBondTypeEdit(
						context, drawableBond, bondOrder);
				changeBondTypeEdit.perform();
				context.getUndoManager().addEdit(changeBondTypeEdit, true);
			}

			// If the bond was drawn from its other end and its order is not symmetric, it is
			// flipped to follow the direction of this click.
			if (drawableBond.getSecondAtom() == atom
					&& !drawableBond.getOrder().isSymmetric()) {
				FlipBondAction flipBondAction = new FlipBondAction(
						context, drawableBond);
				flipBondAction.perform();
				context.getUndoManager().addEdit(flipBondAction, true);
			}
		}
		context.repaint();
		return drawableBond;
	}

	@Override
	protected final void onMouseReleased(MouseEvent e) {

		// With drag-to-connect, a release ends the gesture as a press at the release point would.
		if (Settings.DRAG_TO_CONNECT.value) {
			onMousePressed(e);
		}
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onDeactivate() {
	}

	@Override
	protected final void paint(Graphics2D g) {
	}
}
