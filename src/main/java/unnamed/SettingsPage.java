package unnamed;

/**
 * The pages of the scene window's settings dialog, in the order of their buttons. Each page builds
 * its form the first time it is shown, for the scene window's context.
 */
public enum SettingsPage implements ChemItem {
	GENERAL("General"),
	VISUALS("Visuals"),
	CLIPBOARD("Clipboard"),
	WARNINGS("Warnings");

	private final String label;
	private FormPanel panel;

	private SettingsPage(final String label) {
		this.label = label;
	}

	/**
	 * The page's form, built on first use.
	 */
	public final FormPanel getPanel() {
		if (panel == null) {
			switch (this) {
			case GENERAL:
				panel = new TransformControlsPreferences();
				break;
			case VISUALS:
				panel = new VisualPrefsPanel(MainContext.getInstance());
				break;
			case CLIPBOARD:
				panel = new CopySettingsPanel(MainContext.getInstance());
				break;
			// WARNINGS falls to this default branch, and so would any constant without a case of
			// its own.
			default:
				panel = new FormatCompatibilityPanel();
				break;
			}
			// finish() runs once, and only on a newly built form.
			panel.finish();
		}
		return panel;
	}

	@Override
	public final FormPanel getRoot() {
		return getPanel();
	}

	@Override
	public final ChemItem[] getChildren() {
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
