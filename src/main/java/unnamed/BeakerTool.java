package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.vecmath.Point2f;

/**
 * Places the glassware drawing picked in the glassware dialog. A click puts it, at its own size,
 * centred on the mouse, as one undoable edit.
 */
public final class BeakerTool extends Tool {

	/** The resource path of the drawing to place; nothing is placed while it is null. */
	private String path;
	/**
	 * New drawings keep their drawn colours until this is turned off.
	 */
	private boolean originalColors = true;

	public BeakerTool(AppContext context) {
		super(context);
	}

	public final String getPath() {
		return path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	/** Switches the tool on, as when it is picked, or off. */
	public final void setActive(boolean active) {
		if (active) {
			activate();
		} else {
			deactivate();
		}
	}

	/** The drawing to place, by its resource path. */
	public final String getClipartName() {
		return path;
	}

	public final String getArtName() {
		return path;
	}

	/** Whether placed drawings keep the colours they were drawn in, as they do by default. */
	public final boolean isOriginalColors() {
		return originalColors;
	}

	public final void setOriginalColors(boolean originalColors) {
		this.originalColors = originalColors;
	}

	@Override
	protected final void onActivate() {
		// The crosshair is shown while the tool is active.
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
		if (path == null) return;
		// Converted to model coordinates, so the drawing lands under the pointer.
		float x = toModel(e.getX()), y = toModel(e.getY());
		// Made with empty corners first, only to learn the drawing's natural size from its bounds.
		ClipartGraphic glassware = new ClipartGraphic(new Point2f(), new Point2f(), path);
		// The drawing keeps its own bounds, centred on the click.
		float halfWidth = (float) glassware.getHandleOrdinals().getBounds().getWidth() / 2;
		float halfHeight = (float) glassware.getHandleOrdinals().getBounds().getHeight() / 2;
		// A drawing 40 by 20 clicked at (100, 50) spans (80, 40) to (120, 60).
		glassware.getStart().set(x - halfWidth, y - halfHeight);
		glassware.getEnd().set(x + halfWidth, y + halfHeight);
		Command edit = new Command(context, glassware);
		// redo applies the placement now; the undo manager is then given the finished edit.
		edit.redo();
		context.getUndoManager().addEdit(edit, true);
		// Repaints so the new drawing shows at once.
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
