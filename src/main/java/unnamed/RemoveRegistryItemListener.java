/*
 * Removes the selected file association entries after a yes/no question that states how many rows
 * are selected. It then reloads the list under a wait cursor.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

final class RemoveRegistryItemListener implements ActionListener {
	private RegistryEditor owner;
	private final JList list;
	private final BaseDialog frame;
	
	RemoveRegistryItemListener(final RegistryEditor owner, final JList list, final BaseDialog frame) {
		this.owner = owner;
		this.list = list;
		this.frame = frame;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		if(list.getSelectedIndices() == null) return;
		final MessageDialog query = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Remove Windows Registry Item", "Do you want to recursively remove " + list.getSelectedIndices().length + " roots from from the registry?"), owner.context.getMainWindow().getFrame(), null);
		query.show();
		// Any result other than YES ends here with nothing removed. Otherwise each selected row
		// index is looked up directly in owner.entries.
		if(query.getResult() != ConfirmChoice.YES) return;
		
		// now we're definitely going to be removing the items
		for(final int i : list.getSelectedIndices())
			FileAssociations.getInstance().removeAssociation((AbbreviationEntry) owner.entries.get(i));
		
		// now refresh
		this.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		RegistryEditor.refreshList(owner, list);
		this.frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
}
