package unnamed;

/**
 * Undoable change of an attribute's name, the key it is stored under.
 */
public final class RenameAttributeAction extends UndoableEdit {

	private final Arrow attribute;
	private final String originalName;
	/**
	 * Equals originalName until captureNewName runs after the rename.
	 */
	private String newName;

	public RenameAttributeAction(AppContext context, Arrow attribute) {
		super(context);
		this.attribute = attribute;
		// Taken at construction, so the edit must be created before the rename.
		this.originalName = attribute.getStoredName();
		this.newName = this.originalName;
	}

	/**
	 * Records the attribute's current name as the new name.
	 */
	public final void captureNewName() {
		this.newName = this.attribute.getStoredName();
	}

	public final boolean isUnchanged() {
		// True when the rename left the name as it was; null names compare equal to each other.
		return this.originalName == null ? this.newName == null : this.originalName.equals(this.newName);
	}

	@Override
	public final void redo() {
		// Undo and redo set the key, while both names are read through getStoredName.
		this.attribute.setKey(this.newName);
	}

	@Override
	public final void undo() {
		this.attribute.setKey(this.originalName);
	}

	@Override
	public final String getDescription() {
		return "Renamed attribute from <b>" + this.originalName + "</b> to <b>" + this.newName + "</b>";
	}
}
