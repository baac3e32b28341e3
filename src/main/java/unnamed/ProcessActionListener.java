/*
 * Action listener that creates and executes a new SettingsChangeAction for its application context
 * and preferences page on each action event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProcessActionListener implements ActionListener
{

	private final AppContext app;
	private final PreferencesPage item;

	ProcessActionListener(final AppContext app,
			final PreferencesPage item) {
		this.app = app;
		this.item = item;
	}

	@Override
	public final void actionPerformed(final ActionEvent actionEvent) {
		new SettingsChangeAction(this.app, this.item).execute();
	}
}
