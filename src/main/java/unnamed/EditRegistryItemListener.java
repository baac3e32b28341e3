/*
 * Changes the value of the selected file association entry. It asks for a new string in a question
 * dialog, writes that string for the entry at the selected row, and then reloads the list under a
 * wait cursor.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

final class EditRegistryItemListener implements ActionListener {
	private RegistryEditor owner;
	private final JList list;
	private final BaseDialog frame;
	
	EditRegistryItemListener(final RegistryEditor owner, final JList list, final BaseDialog frame) {
		this.owner = owner;
		this.list = list;
		this.frame = frame;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Without a selection nothing happens, and a null or empty answer returns before anything
		// is written.
		if(list.getSelectedIndex() == -1) return;
		final MessageDialog query = new MessageDialog(MessageType.QUESTION_STRING_INPUT, new MessageContent("Alter Windows Registry Item", "What would you like to change this node's value to?"), owner.context.getMainWindow().getFrame(), null);
		query.show();
		
		final String value = query.getStringInput();
		if(value == null || value.length() <= 0) return;
		
		// write the value
		FileAssociations.getInstance().writeAssociation((AbbreviationEntry) owner.entries.get(list.getSelectedIndex()), value);
		
		// now refresh
		this.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		RegistryEditor.refreshList(owner, list);
		this.frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
