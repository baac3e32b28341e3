package unnamed;

/**
 * The pages of the settings dialog of the application without a window. It has one page, which
 * holds no controls.
 */
public enum SettingsCategory implements ChemItem {
	GENERAL("General");

	private final String label;
	private FormPanel panel;

	private SettingsCategory(final String label) {
		this.label = label;
	}

	@Override
	public final FormPanel getRoot() {
		// Built on first request and then kept, so every call returns the same form.
		if (panel == null) {
			panel = new EmptyFormPanel();
		}
		return panel;
	}

	@Override
	public final ChemItem[] getChildren() {
		// The page has no subpages, so this is a new empty array on each call.
		return new ChemItem[0];
	}

	@Override
	public final boolean isLeaf() {
		return true;
	}

	@Override
	public final String getName() {
		return name();
	}

	@Override
	public final String getLabel() {
		return label;
	}
}
