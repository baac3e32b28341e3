/*
 * Turns one bond to point straight up, down, left or right. perform takes the bond from the last
 * pick if that is a DrawableBond, and otherwise from a selection holding exactly one bond.
 * moveBond applies the turn as an undoable rotation of the bond's whole structure and then
 * refreshes the view.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ArrowKeyAction extends MenuAction {
	private final int keyCode;

	/**
	 * The codes 38, 40 and 37 give the labels Up, Down and Left; any other code, 39 included, is
	 * labelled Right.
	 */
	public ArrowKeyAction(AppContext appContext, int keyCode) {
		super(appContext,
				keyCode == 38 ? "Up" : (keyCode == 40 ? "Down" : (keyCode == 37 ? "Left"
						: "Right")));
		this.keyCode = keyCode;
	}

	@Override
	public final void perform() {
		if (this.context.getPicker().getLastPick().secondObject instanceof DrawableBond) {
			this.moveBond(
					(DrawableBond) this.context.getPicker().getLastPick().secondObject, this.keyCode);
		} else if (this.context.getSelection().hasBonds()
				&& this.context.getSelection().getBonds().size() == 1) {
			this.moveBond(
					(DrawableBond) this.context.getSelection().getBonds().get(0),
					this.keyCode);
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem jMenuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {
	}

	@Override
	public final String getDescription() {
		// A code outside 37 to 40 has no description and returns null.
		switch (this.keyCode) {
		case 38:
			return "bondUp";
		case 40:
			return "bondDown";
		case 37:
			return "bondLeft";
		case 39:
			return "bondRight";
		default:
			return null;
		}
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	public final void moveBond(DrawableBond drawableBond, int keyCode) {
		double currentAngle = drawableBond.getAngle();
		double targetAngle = 0.0;
		// Target angles are in radians: π/2 for 38, 3π/2 for 40, π for 37, and 0 for any other
		// code. For example, a bond at π/4 with code 38 turns by π/4, or by 5π/4 if it is flipped.
		switch (keyCode) {
		case 38:
			targetAngle = 1.5707963267948966;
			break;
		case 40:
			targetAngle = 4.71238898038469;
			break;
		case 37:
			targetAngle = Math.PI;
			break;
		}

		if (drawableBond.isFlipped())
			targetAngle += Math.PI;
		
		// The edit is run once through redo so the rotation takes effect before it is put on the
		// undo manager.
		RotateEdit rotateEdit;
		(rotateEdit = new RotateEdit(this.context, GeometryUtils.centerOf(drawableBond.getEndpoints()),
				(float) (targetAngle - currentAngle),
				AppSettings.drawingRotateAtoms.value, drawableBond.getParent().getStructure().getAtoms(),
				new ArrayList(0)))
				.redo();
		this.context.beginUpdate();
		this.context.getUndoManager().addEdit(rotateEdit, true);
		this.context.refresh();
	}
}
