package unnamed;

/**
 * An undoable shift of an arrow's position by a fixed offset.
 */
public final class TranslateAttributeAction extends UndoableEdit {

	/**
	 * The associated chemical attribute.
	 */
	private final Arrow attribute;

	/**
	 * The shift in the x-direction.
	 */
	private final float dx;

	/**
	 * The shift in the y-direction.
	 */
	private final float dy;

	/**
	 * Constructs this undoable edit with the details of the translation.
	 * 
	 * @param context
	 *            the application context associated with the edit
	 * @param attribute
	 *            the involved chemical attribute
	 * @param dx
	 *            the shift in the x-direction
	 * @param dy
	 *            the shift in the y-direction
	 */
	public TranslateAttributeAction(AppContext context, Arrow attribute,
			float dx, float dy) {
		// initialize
		super(context);
		this.attribute = attribute;
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public final void redo() {
		if (attribute != null) {
			// update position
			attribute.getPosition().x += dx;
			attribute.getPosition().y += dy;
		}
	}

	@Override
	public final String getDescription() {
		// The description shows the raw offset, such as "Translated attribute (2.0,-3.5)".
		return "Translated attribute " + '(' + dx + ','
				+ dy + ')';
	}

	@Override
	public final void undo() {
		if (attribute != null) {
			// update position
			attribute.getPosition().x -= dx;
			attribute.getPosition().y -= dy;
		}
	}

}
