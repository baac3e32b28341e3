package unnamed;

/**
 * The pages of the preferences dialog, in the order of their buttons. Each page builds its form
 * once, at start-up, and the dialog shows the form of the chosen page.
 */
public enum PreferencesPage implements ChemItem {
	/**
	 * Declaration order is the button order, because getAll returns values().
	 */
	GENERAL("General"),
	VISUALS("Visuals"),
	SAVING("Files"),
	ONLINE("Online"),
	CALCULATIONS("Calculations"),
	WARNINGS("Warnings"),
	ADVANCED("Advanced");

	private final String label;
	/**
	 * Enum constants are single shared instances, so each page holds one form for the whole
	 * application. Calling initialize again replaces it.
	 */
	private FormPanel panel;

	private PreferencesPage(final String label) {
		this.label = label;
	}

	public static PreferencesPage[] getAll() {
		return values();
	}

	/**
	 * Builds the page's form; until then getPanel returns null.
	 */
	public final void initialize(final AppContext context) {
		// ADVANCED takes the default branch. A new constant without its own case would also get a
		// ClipboardSettingsPanel.
		switch (this) {
		case GENERAL:
			panel = new ParentHolder(context);
			break;
		case VISUALS:
			panel = new VisualsPanel(context);
			break;
		case SAVING:
			panel = new AutosavePreferences(context);
			break;
		case ONLINE:
			panel = new ConnectionSettingsPanel(context);
			break;
		case CALCULATIONS:
			panel = new IupacNamingSettings(context);
			break;
		case WARNINGS:
			panel = new SettingsPanel(context);
			break;
		default:
			panel = new ClipboardSettingsPanel(context);
			break;
		}
		panel.finish();
	}

	public final FormPanel getPanel() {
		return panel;
	}

	@Override
	public final FormPanel getRoot() {
		return panel;
	}

	@Override
	public final ChemItem[] getChildren() {
		// Pages are leaves; each call returns a new empty array.
		return new ChemItem[0];
	}

	@Override
	public final boolean isLeaf() {
		return true;
	}

	@Override
	public final String getName() {
		// Returns the constant's name, e.g. "SAVING", while getLabel returns "Files".
		return name();
	}

	@Override
	public final String getLabel() {
		return label;
	}
}
