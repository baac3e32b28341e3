/*
 * A menu action that shows the selected atoms and bonds, with their attribute maps, in a text
 * dialog over the main frame. Each group gets a heading only when it is non-empty, and each item
 * prints its toString, then its attributes, then a blank line. With nothing selected the dialog
 * still opens, with empty text.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ViewMetadataAction extends MenuAction {
	
	public ViewMetadataAction(AppContext context) {
		super(context, "View Metadata");
	}
	
	@Override
	public final void perform() {
		StringBuilder displayMessage = new StringBuilder();
		if (context.getSelection().hasSelection()) {
			if (!context.getSelection().getAtoms().isEmpty()) displayMessage.append("ATOMS\n\n");
			for (DrawableAtom a : (ArrayList<DrawableAtom>) context.getSelection().getAtoms()) {
				displayMessage.append(a).append('\n');
				displayMessage.append(a.getAttributes()).append("\n\n");
			}
			if (!context.getSelection().getBonds().isEmpty()) displayMessage.append("BONDS\n\n");
			for (DrawableBond b : (ArrayList<DrawableBond>) context.getSelection().getBonds()) {
				displayMessage.append(b).append('\n');
			    displayMessage.append(b.getAttributes()).append("\n\n");
			}
		}
		ComponentUtil.showTextDialog("Metadata", displayMessage.toString(), context.getView().getFrame(), true);
	}
	
	@Override
	public final void configureMenuItem(JMenuItem item) {}
	
	@Override
	public final void configureMenuItemAt(JMenuItem item, int modifiers) {}
	
	@Override
	public final String getDescription() {
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
