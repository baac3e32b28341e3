package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu entry that only holds a TweetAction item, as LabArchivesAction holds its PostAction.
 * Choosing the entry itself does nothing.
 */
public final class LayerMenu extends MenuAction {
	private final TweetAction twitterItem;

	public LayerMenu(Owner app) {
		super(app, "Twitter");
		twitterItem = new TweetAction(app);
		// The item is created and added once, here.
		addItem(twitterItem);
	}

	@Override
	public String getDescription() {
		// Unlike the title, the description is in lower case.
		return "twitter";
	}

	/**
	 * Only the held item acts. Choosing this entry does nothing.
	 */
	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int group) {
	}

	@Override
	public final KeyStroke getAccelerator() {
		// This entry has no shortcut.
		return null;
	}

	public final TweetAction getTwitterItem() {
		return twitterItem;
	}
}
