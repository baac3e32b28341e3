/*
 * Menu action that moves the selected shape one step, or to either end, of the document's shape
 * list. The move is applied through a ReorderShapeAction, which is then registered with the undo
 * manager.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ZOrderAction extends MenuAction {
	private final Direction direction;

	public ZOrderAction(AppContext appContext, Direction direction) {
		super(appContext, "Send " + direction.getLabel());
		this.direction = direction;
	}

	@Override
	public final void perform() {
		// The selection's secondObject must be a DrawableShape, or this cast throws.
		DrawableShape s = (DrawableShape) appContext.getDocument().getSelection().secondObject;
		int index = appContext.getDocument().getShapes().indexOf(s);
		boolean canMove = false;
		// Map codes: 1 BACKWARD, 2 FORWARD, 3 TO_BACK, 4 TO_FRONT; any other direction matches no
		// case and leaves canMove false.
		switch (getOrdinalMap()[direction.ordinal()]) {
		case 2:
			canMove = index < appContext.getDocument().getShapes().size() - 1;
			break;
		case 4:
			canMove = !(index == appContext.getDocument().getShapes().size() - 1);
			break;
		case 3:
			canMove = index != 0;
			break;
		case 1:
			canMove = index > 0;
			break;
		default:
		}
		if (canMove) {
			int nextIndex = 0;
			// TO_BACK has no case here and relies on nextIndex starting at 0. With 4 shapes and
			// index 1: FORWARD gives 2, TO_FRONT 3, BACKWARD 0, TO_BACK 0.
			switch (getOrdinalMap()[direction.ordinal()]) {
			case 2:
				nextIndex = index + 1;
				break;
			case 4:
				nextIndex = appContext.getDocument().getShapes().size() - 1;
				break;
			case 1:
				nextIndex = index - 1;
				break;
			default:
			}
			ReorderShapeAction rsa = new ReorderShapeAction(appContext, s, index, nextIndex);
			// The edit is applied once here, then handed to the undo manager.
			rsa.redo();
			appContext.getUndoManager().addEdit(rsa, true);
			appContext.updateView();
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	private static int[] ordinalMap;

	/**
	 * Built lazily on first call. Each constant lookup is guarded, so a Direction constant missing
	 * at run time raises NoSuchFieldError, is caught, and leaves its slot at 0.
	 */
	private static int[] getOrdinalMap() {
		if (ordinalMap != null) {
			return ordinalMap;
		}
		int[] map = new int[Direction.values().length];
		try {
			map[Direction.BACKWARD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[Direction.FORWARD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[Direction.TO_BACK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[Direction.TO_FRONT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		ordinalMap = map;
		return ordinalMap;
	}
}
