/*
 * Menu action that shares through TwitterShare, labelled for the whole scene when its owner is a
 * MainContext and for selected content otherwise.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class TweetAction extends MenuAction {
	private final TwitterShare tweetAction;

	public TweetAction(Owner source) {
		super(source, source instanceof MainContext ? "Tweet Scene" : "Tweet Selected Content");
		tweetAction = new TwitterShare(source);
	}

	@Override
	public final void perform() {
		tweetAction.tweetCurrent();
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {

	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int dim) {
		// For an AppContext owner the item is disabled when dim is 0; other values and owners
		// leave it unchanged.
		if(dim==0&&getOwner() instanceof AppContext){
			item.setEnabled(false);
		}
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
