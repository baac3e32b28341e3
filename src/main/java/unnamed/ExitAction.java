package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Exits the application.
 */
public final class ExitAction extends MenuAction {
	/** {@inheritDoc} */
	@Override
	public final void configureMenuItem(final JMenuItem menuItem) { }
	/** {@inheritDoc} */
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int itemIndex) { }
	/** {@inheritDoc} */
	@Override
	public final void perform() {
		final Owner current = this.getOwner();
		final ArrayList others = new ArrayList();
		// Collects the other open contexts; if there are none, the current owner simply exits.
		if (MainContext.getInstance().isOpen() && MainContext.getInstance() != current) {
			others.add(MainContext.getInstance());
		}
		if (AppContext.getInstance().isOpen() && AppContext.getInstance() != current) {
			others.add(AppContext.getInstance());
		}
		if (others.isEmpty()) {
			this.getOwner().exit((String[]) null);
		} else {
			if (current instanceof AppContext) {
				closeWindows(current, others);
			} else {
				// On macOS the AppContext closes last, so it is moved to the end and the current
				// owner is asked first.
				if (AppSettings.osMac.value) {
					if (others.contains(AppContext.getInstance())) {
						others.add(0, current);
						others.remove(AppContext.getInstance());
						closeWindows(AppContext.getInstance(), others);
					} else {
						closeWindows(current, others);
					}
				} else if (current.confirmClose()) {
					current.getWindowView().getFrame().setVisible(false);
				}
			}
		}
	}
	/**
	 * Checks if a set of windows of a certain owner can close; if they can, they are all closed.
	 * 
	 * @param owner The owner to close.
	 * @param windows The windows to try to close first.
	 */
	private static void closeWindows(final Owner owner, final ArrayList windows) {
		boolean canClose = true;
		for (final Iterator it = windows.iterator(); it.hasNext();) {
			final Owner theOwner = (Owner) it.next();
			// Stops at the first window that refuses; windows already asked stay hidden and the
			// application does not exit.
			if (!theOwner.confirmClose()) {
				canClose = false;
				break;
			}
			theOwner.getWindowView().getFrame().setVisible(false);
		}
		if (canClose) {
			owner.exit((String[]) null);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getDescription() {
		return null;
	}
	/** {@inheritDoc} */
	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke
				.getKeyStroke(KeyEvent.VK_Q, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
	/**
	 * Constructs an ExitAction.
	 * 
	 * @param owner The owner of this action.
	 */
	public ExitAction(final Owner owner) {
		super(owner, "Exit");
	}
}
