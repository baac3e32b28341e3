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
	public abstract void prepare();
	
	public abstract void execute();

	public abstract void cleanup();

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
}
