package unnamed;

/**
 * Base of the settings dialogs of the application without a window. Its subclasses build their
 * controls and load, save and reset the preferences; the dialog steps of AppFlags are mapped onto
 * those. Cancel loads the saved preferences again, so unsaved changes are dropped.
 */
public abstract class PreferencesDialog extends AppFlags {

	/** Set when a changed preference takes effect only after a restart. */
	public static final Flag restartRequired = new Flag();

	public PreferencesDialog(final Owner owner, final ChemItem page) {
		super(owner, page);
	}

	protected abstract void createComponents();

	protected abstract void layoutComponents();

	protected abstract void addListeners();

	protected abstract void restoreDefaults();

	protected abstract void loadSettings();

	protected abstract void saveSettings();

	protected abstract void cleanup();

	@Override
	protected final void initialize() {
		// Order matters: the components must exist before they are laid out and before listeners
		// are attached to them.
		createComponents();
		layoutComponents();
		addListeners();
	}

	@Override
	protected final void resetPreferences() {
		// Resetting reloads the saved preferences; it does not restore the defaults.
		loadSettings();
	}

	@Override
	protected final void apply() {
		saveSettings();
	}

	@Override
	protected final void storeDefaults() {
		// Despite its name, this dialog step restores the defaults; it saves nothing.
		restoreDefaults();
	}

	@Override
	protected final void onUndo() {
		// The saved values are loaded back before cleanup, so any edits not yet saved are
		// discarded.
		loadSettings();
		cleanup();
	}
}
