/*
 * Menu action that posts through an uploader built once for its owner. The label reads Post Scene
 * for a MainContext owner and Post Selected Content for any other owner.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * An action that posts the scene or the selected content.
 * 
 */
public final class PostAction extends MenuAction {

	private final LabArchivesUploader uploader;

	public PostAction(final Owner context) {
		super(context, context instanceof MainContext ? "Post Scene"
				: "Post Selected Content");
		this.uploader = new LabArchivesUploader(context);
	}

	@Override
	public final void perform() {
		this.uploader.upload();
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem menuItem, final int n) {
		// Only the item at position 0 is changed, and only for an AppContext owner, where it is
		// disabled.
		if (n == 0 && this.getOwner() instanceof AppContext) {
			menuItem.setEnabled(false);
		}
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
