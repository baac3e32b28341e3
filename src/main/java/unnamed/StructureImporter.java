package unnamed;

/**
 * Keeps the paste items of the scene window in step with the system clipboard: besides the paste
 * items every window has, the scene offers pasting text as a chemical, which needs plain text.
 */
public final class StructureImporter extends ActionStateUpdater {

	private final MainContext context;

	public StructureImporter(final MainContext context) {
		super(context);
		this.context = context;
	}

	@Override
	protected final void applyState(final ClipboardPasteOptions options, final boolean hasContents) {
		// Before the menu bar exists there is nothing to update.
		if (context.getPanels().getMenuBar() == null) {
			return;
		}
		// The tool menu of this window is expected to be a SceneEditMenu; another type would fail
		// the cast.
		final SceneEditMenu editMenu = (SceneEditMenu) context.getPanels().getMenuBar().getToolMenu();
		// Active only when the clipboard has contents that offer plain text.
		editMenu.getChainTool().setActive(hasContents && options.getTransferable() != null
				&& options.getTransferable().isDataFlavorSupported(PasteHandler.stringFlavor));
	}
}
