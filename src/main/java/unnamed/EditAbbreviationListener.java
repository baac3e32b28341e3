package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

/** Listener responsible for handling when the Edit button is clicked. */
final class EditAbbreviationListener implements ActionListener {

	/** Instance for the ManageAbbreviationsAction. */
	private ManageAbbreviationsAction action;
	/** The character list to update based on user action. */
	private final JList characterList;

	EditAbbreviationListener(final ManageAbbreviationsAction action,
			final JList characterList) {
		this.action = action;
		this.characterList = characterList;
	}

	/**
	 * Nothing happens unless a list entry is selected. Edit passes the selected entry with mode 1.
	 */
	@Override
	public final void actionPerformed(final ActionEvent e) {
		if (characterList.getSelectedIndex() >= 0) {
			action.context.getMenu().getStructureMenu().getAbbreviationsItem().getAbbreviations()
					.applyEdit(SymbolsPanel.getEntry(characterList.getSelectedIndex()),
							1, characterList);
		}
	}

}
