/*
 * Save-button handler that stores the current document as a template in the chosen group. It
 * requires a non-empty name and an unrestricted login. It then writes the atoms, bonds and shapes
 * to a string, updates the group, and saves and reloads the groups. A failed check shows a warning
 * and returns; a write or save error shows an error dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

final class TemplateSaveListener implements ActionListener{
	
	private AddTemplateAction app;
	private final JTextField textField;
	private final JComboBox groupBox;
	private final JDialog dialog;
	
	TemplateSaveListener(AddTemplateAction addTemplateAction, final JTextField textField, final JComboBox groups, final JDialog dialog){
		this.app = addTemplateAction;
		this.textField = textField;
		this.groupBox = groups;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e){
		// Only an empty name is refused; a name made of spaces passes.
		if(this.textField.getText().length()==0){
			MessageDialog emptyTemplateNameDialog = new MessageDialog(MessageType.WARNING, new MessageContent("Empty Field", "You must input a name for the template."), this.app.context.getMainWindow().getMainFrame(), null);
			emptyTemplateNameDialog.show();
			return;
		}

		if(!LoginState.isUnrestricted()){
			MessageDialog restrictedSaveDialog = new MessageDialog(MessageType.WARNING, new ErrorNotice(), this.app.context.getMainWindow().getMainFrame(), null);
			restrictedSaveDialog.show();
			return;
		}
		
		DocumentReader mfw = new DocumentReader();
		mfw.setStrict(true);
		StringWriter sw1 = new StringWriter();
		try{
			// The document's atoms, bonds and shapes are written into memory with blank export
			// options.
			mfw.writeWithCopies(new BufferedWriter(sw1), this.textField.getText(), this.app.context.getDocument().getAtoms(), this.app.context.getDocument().getBonds(), this.app.context.getDocument().getShapes(), new ExportOptions());
			// The selected item must be a MaterialTemplate. The template takes the field text as
			// its name and the written string as its body. The group is updated before save, so a
			// failure in save leaves it changed in memory but unsaved.
			this.app.context.getTemplates().getGroups().updateTemplate((MaterialTemplate) this.groupBox.getSelectedItem(), this.textField.getText(), sw1.toString());
			sw1.close();
			this.app.context.getTemplates().getGroups().save();
			this.app.context.getTemplates().getGroups().reload();
		}catch(final IOException | NullFileWriteException | UnsupportedOutputFormatException | ParseException ex){
			ex.printStackTrace();
			new MessageDialog(MessageType.ERROR, new ErrorNotice(ex), this.app.context.getMainWindow().getMainFrame(), null).show();
			return;
		}
		// This is reached only when writing succeeds; on failure the dialog stays open so the
		// user can retry.
		this.dialog.dispose();
		// The busy indicator is cleared only on success; the early returns leave it as it was.
		this.app.context.getBusyIndicator().setBusy(false);
	}
	
}
