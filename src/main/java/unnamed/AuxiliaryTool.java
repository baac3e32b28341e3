package unnamed;

/**
 * One of the three tools the tool manager builds at start and keeps no hold of. No button, menu or
 * key reaches it, so it has no gesture of its own: like the no-op mode, it leaves the drawing
 * unchanged while active.
 */
final class AuxiliaryTool extends NoOpEditMode {
	/**
	 * Adds nothing to NoOpEditMode; only the context is passed on.
	 */
	AuxiliaryTool(final AppContext context) {
		super(context);
	}
}
