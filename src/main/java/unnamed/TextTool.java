package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.vecmath.Point2f;

/**
 * Places its text, such as a character picked in the symbols panel, as a label where the mouse is
 * pressed. Each label is added as one undoable edit.
 */
public final class TextTool extends Tool {

	/**
	 * With empty or null text a press places nothing.
	 */
	private String text = "";

	public TextTool(AppContext context) {
		super(context);
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	@Override
	protected final void onActivate() {
		context.getCursorHandler().applyCursor(CursorManager.crosshairCursor);
	}

	@Override
	protected final void onDeactivate() {
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onKeyPressed(KeyEvent e) {
	}

	@Override
	protected final void onKeyReleased(KeyEvent e) {
	}

	@Override
	protected final void onMousePressed(MouseEvent e) {
		// Nothing is placed without text.
		if (text == null || text.length() == 0) return;
		// Screen pixels scaled to drawing units at the current zoom.
		Point2f point = new Point2f(toModel(e.getX()), toModel(e.getY()));
		// Start and end are the same point; the second is a copy, so moving one end leaves the
		// other.
		DrawableShape label = DrawableShape.create(point, new Point2f(point), ObjectType.LABEL);
		label.setText(text, false);
		Command edit = new Command(context, label);
		// Running redo() places the label; the same edit is then recorded so undo can remove it.
		edit.redo();
		context.getUndoManager().addEdit(edit, true);
		context.refreshView();
	}

	@Override
	protected final void onMouseDragged(MouseEvent e) {
	}

	@Override
	protected final void onMouseReleased(MouseEvent e) {
	}

	@Override
	protected final void paint(Graphics2D g) {
	}
}
