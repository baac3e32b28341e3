/*
 * Menu entry whose only content is one PostAction, built with the same app and added as its item.
 * Its own perform and menu-item hooks do nothing, and it has no accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class LabArchivesAction extends MenuAction {
	private final PostAction labArchivesItem;

	public LabArchivesAction(Owner app) {
		super(app, "LabArchives");
		labArchivesItem = new PostAction(app);
		addItem(labArchivesItem);
	}

	@Override
	public String getDescription() {
		return "labarchives";
	}

	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public void configureMenuItemAt(JMenuItem item, int group) {
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	public final PostAction getLabArchivesItem() {
		return labArchivesItem;
	}
}
