/*
 * Menu action labelled Output Streams that opens an OutputStreamsDialog over the main frame each
 * time it runs; it sets no accelerator, no description and no per-item configuration.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * An action that opens the output streams window.
 * 
 */
public final class OutputStreamsAction extends MenuAction {

	public OutputStreamsAction(final AppContext context) {
		super(context, "Output Streams");
	}

	@Override
	public final void perform() {
		// A new dialog is built on every call, and no reference to it is kept here.
		new OutputStreamsDialog(this.context.getGui().getFrame());
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem menuItem, final int n) {
	}

	@Override
	public final void configureMenuItem(final JMenuItem menuItem) {
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final String getDescription() {
		return null;
	}
}
