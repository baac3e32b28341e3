/*
 * Holds the panel and application context so that each button press opens a new Unicode dialog,
 * parented on the main window's frame.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the Unicode character selection for the symbols panel.
 */
final class PickerButtonListener implements ActionListener {

	private final SymbolsPanel panel;
	private final AppContext app;

	PickerButtonListener(SymbolsPanel panel, AppContext app) {
		this.panel = panel;
		this.app = app;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// A new dialog is built on every press, with nothing kept here to reuse or close it.
		new UnicodeDialog(app, panel, app.getGui().getFrame());
	}
}
