/*
 * Reads the clipboard contents for the owner and uses them to switch the order and transform menu
 * groups and the third tool on or off. The same contents and flag then go to the subclass through
 * applyState. Subclasses can keep their own result in the protected state field.
 */
package unnamed;

public abstract class ActionStateUpdater {
	private final Owner context;

	protected int state = 0;

	public ActionStateUpdater(Owner context) {
		this.context = context;
	}

	public final void update() {
		ClipboardPasteOptions options = ClipboardManager.getInstance().readContents(context);

		boolean hasContents = options.hasItems();
		// The model may be absent, so the menu groups are touched only when one exists. The third
		// tool gets the same null check.
		if (context.getFrame().getModel() != null) {
			context.getFrame().getModel().getToolMenu().getOrderOps().setActive(hasContents);
			context.getFrame().getModel().getToolMenu().getTransformOps().setActive(hasContents);
		}

		if (context.getToolGroup().createThirdTool() != null) {
			context.getToolGroup().createThirdTool().setEnabled(hasContents);
		}

		applyState(options, hasContents);
	}

	/**
	 * Same as update.
	 */
	public final void updateActions() {
		update();
	}

	protected abstract void applyState(ClipboardPasteOptions options, boolean hasContents);
}
