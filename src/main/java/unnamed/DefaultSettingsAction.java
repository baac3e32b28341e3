/*
 * Preferences dialog with no components of its own that opens on the general category and passes
 * reset, load and save straight to the static UserPreferences methods.
 */
package unnamed;

public final class DefaultSettingsAction extends PreferencesDialog {

	public DefaultSettingsAction(MainApplication main) {
		this(main, SettingsCategory.GENERAL);
	}
	
	private DefaultSettingsAction(MainApplication main, SettingsCategory mode) {
		super(main, mode);
	}
	
	@Override
	protected final void createComponents() {
	}

	@Override
	protected final void layoutComponents() {
	}

	@Override
	protected final void addListeners() {
	}

	@Override
	protected final void restoreDefaults() {
		UserPreferences.reset();
	}

	@Override
	protected final void loadSettings() {
		UserPreferences.load();
	}

	@Override
	protected final void saveSettings() {
		UserPreferences.save();
	}

	@Override
	protected final void cleanup() {
	}

}
