package unnamed;

public abstract class ActionStateUpdater {
	private final Owner context;

	protected int state = 0;

	public ActionStateUpdater(Owner context) {
		this.context = context;
	}

	/**
	 * Paste controls are enabled only when the clipboard has items; absent menus or buttons are
	 * skipped.
	 */
	public final void update() {
		ClipboardPasteOptions options = ClipboardManager.getInstance().readContents(context);

		boolean hasContents = options.hasItems();
		if (context.getMenuBar().getEditMenu().getPasteMenu() != null) {
			context.getMenuBar().getEditMenu().getPasteMenu().getPasteItem().setActive(hasContents);
			context.getMenuBar().getEditMenu().getPasteMenu().getPasteSpecialItem().setActive(hasContents);
		}

		if (context.getToolBar().getPasteButton() != null) {
			context.getToolBar().getPasteButton().setEnabled(hasContents);
		}

		applyState(options, hasContents);
	}

	protected abstract void applyState(ClipboardPasteOptions options, boolean hasContents);
}
