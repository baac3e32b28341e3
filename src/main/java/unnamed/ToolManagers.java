package unnamed;

/**
 * Holds the managers belonging to an AppContext.
 *
 */
public final class ToolManagers extends EditContext {
	/**
	 * Field names do not match their types. Each manager is given this object when it is created.
	 */
	private final ShapeCommitter printManager = new ShapeCommitter(this);
	private final SuperatomStore windowManager = new SuperatomStore(this);
	private final SelectionManager selectionManager = new SelectionManager(this);
	/**
	 * Package-visible as well as exposed through its getter.
	 */
	final SelectionController documentManager = new SelectionController(this);

	/**
	 * Constructs a ToolManagers.
	 * 
	 * @param app The AppContext to manage.
	 */
	public ToolManagers(final AppContext app) {
		super(app);
	}
	/**
	 * Gets the ShapeCommitter in this ToolManagers.
	 * 
	 * @return Returns the ShapeCommitter it manages.
	 */
	public final ShapeCommitter getPrintManager() {
		return this.printManager;
	}

	/**
	 * Gets the SelectionController in this ToolManagers.
	 * 
	 * @return Returns the SelectionController it manages.
	 */
	public final SelectionController getDocumentManager() {
		return this.documentManager;
	}
	/**
	 * Gets the SelectionManager in this ToolManagers.
	 * 
	 * @return Returns the SelectionManager it manages.
	 */
	public final SelectionManager getSelectionManager() {
		return this.selectionManager;
	}
	/**
	 * Gets the SuperatomStore in this ToolManagers.
	 * 
	 * @return Returns the SuperatomStore it manages.
	 */
	public final SuperatomStore getWindowManager() {
		return this.windowManager;
	}
}
