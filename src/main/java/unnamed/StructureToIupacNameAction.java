/*
 * Names the first selected molecule and shows the name in a dialog with a copy button. Instead, it
 * warns when access is restricted, when the naming libraries are still being built, or when naming
 * throws.
 */
package unnamed;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class StructureToIupacNameAction extends MenuAction{

	public StructureToIupacNameAction(AppContext context) {
		super(context, "Structure to IUPAC Name");
	}

	@Override
	public void perform() {
		// With no selection, or a selection holding no molecules, nothing happens.
		if(context.getSelection().hasSelection() && !context.getSelection().getMolecules().isEmpty()){
			if(!LoginState.isUnrestricted()){
				MessageDialog dialog=new MessageDialog(MessageType.WARNING, new ErrorNotice(), context.getWindow().getFrame(), null);
		    	dialog.show();
			}else if(NameGenerator.initialized){
				try{
					JButton copy=new JButton("Copy to Clipboard");
					// Only the first selected molecule is named, even when several are selected.
					String name=NameGenerator.toDisplayName(new NameGenerator().generateName((Molecule) context.getSelection().getMolecules().get(0)));
					copy.addActionListener(new GuardedActionListener(this, name));
					MessageDialog dialog=new MessageDialog(MessageType.ANSWER_HTML_AREA, new MessageContent("IUPAC Name", "The IUPAC name for the selected molecule is:", name), context.getWindow().getFrame(), new JButton[]{copy});
			    	dialog.show();
				}catch(NamingException e){
					// A naming failure prints its stack trace and shows a warning dialog in place
					// of the result.
					e.printStackTrace();
					MessageDialog dialog=new MessageDialog(MessageType.WARNING, new MessageContent("IUPAC Naming Error", "ChemDoodle was unable to name the selected molecule. If you believe this to be an error, please send this structure to us."), context.getWindow().getFrame(), null);
			    	dialog.show();
				}
			}else{
				// NameGenerator.initialized is false here, so the user is asked to wait.
				MessageDialog dialog=new MessageDialog(MessageType.WARNING, new MessageContent("IUPAC Initializing", "Building IUPAC naming libraries, please wait a few minutes."), context.getWindow().getFrame(), null);
		    	dialog.show();
			}
		}
	}

	@Override
	public void configureMenuItemAt(JMenuItem jmi, int type) {
	}

	@Override
	public void configureMenuItem(JMenuItem jmi) {
	}
	
	@Override
	public KeyStroke getAccelerator(){
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
