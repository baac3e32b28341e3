package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

/** Listener responsible for handling when the Add button is clicked. */
final class AddAbbreviationListener implements ActionListener {
	
	/**
	 * Add passes a null entry and mode 0 to the editor.
	 */
	AddAbbreviationListener(ManageAbbreviationsAction action,
			JList characterList) {
		this.action = action;
		this.characterList = characterList;
	}

	/** Instance of the ManageAbbreviationsAction. */
	private ManageAbbreviationsAction action;
	/** The character list to update based on user action. */
	private final JList characterList;

	/**
	 * Always opens the editor, even with no selection.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		action.context.getMenu().getStructureMenu().getAbbreviationsItem().getAbbreviations()
				.applyEdit(null, 0, characterList);
	}
}
