package unnamed;

import java.awt.image.BufferedImage;
import java.util.Stack;

/**
 * Specifies the abstract notions of a tool.
 */
public abstract class AbstractTool {
	
	protected String description;
	
	/** Whether the tool is currently selected. */
	protected boolean selected;
	
	/** Whether the tool is enabled. */
	protected boolean enabled;
	
	/**
	 * Plain Stack objects hold the undo and redo entries, and subclasses push and pop them
	 * directly.
	 */
	protected Stack history = new Stack();

	protected boolean modified;
	
	protected Stack redoHistory = new Stack();
	
	/**
	 * Final and shared: getSettings returns this same instance, so changes made by callers
	 * persist.
	 */
	protected final ExportOptions settings = new ExportOptions();
	
	// title of this tool
	protected String title;
	
	// name of this tool
	private String name;
	
	// icon of this tool
	private BufferedImage icon;

	protected String tooltip;
	
	// a data object associated with this tool
	private Object data;
	
	
	/**
	 * Constructs a tool with the given title.
	 */
	public AbstractTool(String title) {
		this.title = title;
	}
	
	/**
	 * Subclasses are expected to be used in the order prepare, execute, then cleanup.
	 */
	public abstract void loadState();
	
	public abstract void restoreState();

	public abstract void refreshTitle();

	/** The window the document is shown in. */
	public abstract SolverHost getHost();

	public final String getTitle() {
		return title;
	}
	
	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final String getDescription() {
		return description;
	}
	
	public final void setDescription(String description) {
		this.description = description;
	}

	public final boolean isSelected() {
		return selected;
	}
	
	/**
	 * Not final, so subclasses can react to a change of selection.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public final boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setDirty(boolean modified) {
		this.modified = modified;
	}

	/** Whether the document was changed since it was last opened or saved. */
	public final boolean isModified() {
		return modified;
	}
	
	public final ExportOptions getSettings() {
		return settings;
	}
	
	public Object getData() {
		return data;
	}
	
	public void setData(Object data) {
		this.data = data;
	}

	public final Stack getHistory() {
		return history;
	}

	public final String getName() {
		return name;
	}
	
	public final void setName(String name) {
		this.name = name;
	}

	public final BufferedImage getIcon() {
		return icon;
	}
	
	public final void setIcon(BufferedImage icon) {
		this.icon = icon;
	}

	// ---- the document as one of the open documents ----

	/**
	 * Whether this is the document shown, whose contents live in the application rather than in
	 * this document's own lists.
	 */
	protected boolean copySelection;

	/** Whether the document was saved since it was last changed. */
	protected boolean saved;

	/** Captures the application's state into this document; the same as loadState. */
	public void saveState() {
		loadState();
	}

	public final void storeState() {
		saveState();
	}

	public void setCopySelection(boolean copySelection) {
		this.copySelection = copySelection;
	}

	/** Marks this document as the one shown, or not; the tab bar draws the selected one on top. */
	public final void setActive(boolean active) {
		setSelected(active);
		setCopySelection(active);
	}

	/** The document becomes the one shown: its contents go back into the application. */
	public void onSelected() {
		setCopySelection(true);
		restoreState();
	}

	/** Another document is shown: the application's state is kept in this one first. */
	public void onDeselected() {
		loadState();
		setCopySelection(false);
	}

	public final void refresh() {
		refreshTitle();
	}

	/** The name shown on the document's tab. */
	public final String getShortName() {
		return title;
	}

	/** The path the document was read from or saved to, or null for a new document. */
	public final String getLongName() {
		return description;
	}

	public final void setFilePath(String path) {
		this.description = path;
	}

	public final boolean isSaved() {
		return saved && !modified;
	}

	public final void setSaved(boolean saved) {
		this.saved = saved;
		setDirty(!saved);
	}
}
