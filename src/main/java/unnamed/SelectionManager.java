package unnamed;

/**
 * The manager of a ToolManagers that works on the selection of its context.
 */
public final class SelectionManager {

	private final ToolManagers managers;

	SelectionManager(final ToolManagers managers) {
		this.managers = managers;
	}

	/**
	 * Whether anything is selected in the document.
	 */
	public final boolean hasSelection() {
		// Reads only the main context's selection.
		return managers.mainContext.getSelection().hasSelection();
	}
}
