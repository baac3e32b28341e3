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
	public final void run() {
		// Each call opens a new dialog.
		new OutputStreamsDialog(this.context.getGui().getFrame());
	}

	@Override
	public final void configure(final JMenuItem menuItem, final int n) {
	}

	@Override
	public final void configure(final JMenuItem menuItem) {
	}

	@Override
	public final KeyStroke getKeyStroke() {
		return null;
	}

	@Override
	public final String getDescription() {
		return null;
	}
}
