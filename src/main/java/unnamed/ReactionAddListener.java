/*
 * When the menu item fires, builds a mass-number edit for the atom with -1, applies it, records it
 * in history, then refreshes and repaints the document.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReactionAddListener implements ActionListener {
	private MassNumberMenuItem editor;
	private final DrawableAtom structure;

	ReactionAddListener(MassNumberMenuItem edit, DrawableAtom structure) {
		this.editor = edit;
		this.structure = structure;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		MassNumberAction edit = new MassNumberAction(editor.context, structure, -1);
		// redo applies the change before history records it.
		edit.redo();
		editor.context.getHistory().addEdit(edit, true);
		editor.context.refreshDocument();
		editor.context.repaint();
		// Marks the document as modified after the add.
		editor.context.getStatus().setDirty(true);
	}
}
