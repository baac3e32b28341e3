/*
 * Removes the selected abbreviation after a yes/no confirmation. On yes, its name is deleted from
 * Compound.customIndex, the superatom store is saved, every atom's text box is reset, the view is
 * refreshed and the list is refilled. With no selection, or any answer other than yes, nothing
 * changes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JList;

/** Listener responsible for handling when the Remove button is clicked. */
final class RemoveAbbreviationListener implements ActionListener {

	/** Instance for the ManageAbbreviationsAction. */
	private ManageAbbreviationsAction action;
	/** The character list to update based on user action. */
	private final JList characterList;

	RemoveAbbreviationListener(final ManageAbbreviationsAction action, final JList characterList) {
		this.action = action;
		this.characterList = characterList;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		if (characterList.getSelectedIndex() >= 0) {
			final MessageDialog md = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent(
					"Remove Abbreviation", "Do you want to remove '" + SymbolsPanel.getEntry(characterList.getSelectedIndex())
							.getName() + "' from the recognized abbreviations list?"), action.context.getWindow()
					.getMainFrame(), null);
			md.show();
			if (md.getResult() == ConfirmChoice.YES) {
				// The entry is looked up again by the selected index after the dialog returns, so
				// the name removed is the one selected when the answer is given.
				final String label = SymbolsPanel.getEntry(characterList.getSelectedIndex()).getName();
				Compound.customIndex.remove(label);
				SuperatomStore.saveSuperatoms();
				final ArrayList<DrawableAtom> atoms = action.context.getPanels().getAtoms();
				for (final DrawableAtom atom : atoms) {
					atom.getTextBox().reset();
				}
				action.context.getHistory();
				action.context.refreshView();
				// Refilled last so the list shows the entries without the removed name.
				SymbolsPanel.fillList(characterList);
			}
		}
	}

}
