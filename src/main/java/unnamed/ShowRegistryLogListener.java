/*
 * Shows the file association dialog, reloads the entry list under a wait cursor, and then opens a
 * text dialog with the association log.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JList;

final class ShowRegistryLogListener implements ActionListener {
	private RegistryEditor owner;
	private final BaseDialog dialog;
	private final JList list;
	
	ShowRegistryLogListener(final RegistryEditor owner, final BaseDialog dialog, final JList list) {
		this.owner = owner;
		this.dialog = dialog;
		this.list = list;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		try {
			FileAssociations.showAssociationDialog(owner.context.getMainWindow().getFrame());
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// now refresh
		this.dialog.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		RegistryEditor.refreshList(owner, list);
		this.dialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		
		ComponentUtil.showTextDialog("Windows Registry Log", FileAssociations.getInstance().getLog().toString(), null, false);
	}
}
