/*
 * Button handler that asks for a new template group name. It refuses a name whose file already
 * exists in the templates folder. Otherwise it creates the group, adds it to the combo box,
 * selects it and repacks the dialog so the box fits.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JDialog;

final class NewTemplateGroupListener implements ActionListener{
	
	private AddTemplateAction app;
	private final JComboBox templateBox;
	private final JDialog dialog;
	
	NewTemplateGroupListener(AddTemplateAction addTemplateAction, final JComboBox templateBox, final JDialog dialog){
		this.app = addTemplateAction;
		this.templateBox = templateBox;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e){
		MessageDialog newGroupDialog = new MessageDialog(MessageType.QUESTION_STRING_INPUT, new MessageContent("Template Group Name", "Please input the template group name."), this.app.context.getMainWindow().getMainFrame(), null);
		newGroupDialog.show();
		// A null or empty answer does nothing.
		if(newGroupDialog.getStringInput()!=null && newGroupDialog.getStringInput().length()>0){
			// The clash check strips spaces, so "My Group" is checked as MyGroup.cdt. addGroup,
			// however, still receives the name with its spaces.
			File groupFile = new File(AppSettings.templatesDir.getAbsolutePath()+"/"+newGroupDialog.getStringInput().replaceAll(" ", "")+".cdt");
			if(groupFile.exists()){
				MessageDialog clashDialog = new MessageDialog(MessageType.WARNING, new MessageContent("Template Group Name Clash", "A template group with the name '"+newGroupDialog.getStringInput().replaceAll(" ", "")+"' already exists. Please choose another."), this.app.context.getMainWindow().getMainFrame(), null);
				clashDialog.show();
				return;
			}
			
			MaterialTemplate templateGroup = this.app.context.getTemplates().getGroups().addGroup(newGroupDialog.getStringInput());
			this.templateBox.addItem(templateGroup);
			this.templateBox.setSelectedItem(templateGroup);
			this.dialog.pack();
		}
	}
	
}
