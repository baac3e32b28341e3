/*
 * Base for the Edit menu, which builds one each of six action objects for the owner when it is
 * constructed and hands those shared instances out through getters. Subclasses supply
 * createDefaultAction.
 */
package unnamed;

import javax.swing.JMenu;

public abstract class EditMenuBase extends JMenu {
	protected final UndoAction selectOps;
	protected final RedoAction alignOps;
	protected final OrderOps orderOps;
	protected final TransformOps transformOps;
	protected final PurgeClipboardAction sizeOps;
	protected final ClipboardContentsMenuItem rotateOps;

	public EditMenuBase(Owner owner) {
		super("Edit");
		selectOps = new UndoAction(owner);
		alignOps = new RedoAction(owner);
		orderOps = new OrderOps(owner);
		transformOps = new TransformOps(owner);
		sizeOps = new PurgeClipboardAction(owner);
		rotateOps = new ClipboardContentsMenuItem(owner);
	}

	public abstract MenuAction createDefaultAction();

	public final UndoAction getSelectOps() {
		return selectOps;
	}

	public final RedoAction getAlignOps() {
		return alignOps;
	}

	public final ClipboardContentsMenuItem getRotateOps() {
		return rotateOps;
	}

	/**
	 * Returns the same OrderOps instance as getOrderOps.
	 */
	public final OrderOps getPasteItem() {
		return orderOps;
	}

	public final OrderOps getOrderOps() {
		return orderOps;
	}

	public final PurgeClipboardAction getTransformOps() {
		return sizeOps;
	}
}
