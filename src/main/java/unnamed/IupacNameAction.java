/*
 * Menu action that asks for an IUPAC name, parses it into a molecule and adds the result to the
 * document. Whether input is offered depends on the static NameGenerator.verbose flag. When that
 * flag is false, only a notice about building the parsing libraries is shown. Parse failures
 * appear as warning dialogs instead of propagating.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds a structure from an IUPAC name entered by the user.
 *
 */
public final class IupacNameAction extends MenuAction {
	/**
	 * Constructs a IupacNameAction.
	 * 
	 * @param app The AppContext controlling panels.
	 */
	public IupacNameAction(final AppContext app) {
		super(app, "Parse IUPAC Name...");
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void perform() {
		if(NameGenerator.verbose) {
			final MessageDialog inputDialog = new MessageDialog(MessageType.QUESTION_STRING_INPUT, new MessageContent("Enter IUPAC Name", "Enter the IUPAC name to generate the structure for:"), app.getWindow().getFrame(), null);
			inputDialog.show();
			final String name = inputDialog.getStringInput();
			// An empty entry does nothing.
			if(name.length() != 0) {
				new NameGenerator();
				try {
					final DrawableMolecule molecule = NameGenerator.parse(name);
					ArrayList molecules;
					// Disconnected fragments are spaced 20.0 apart by DistributeLayout before they
					// are added, with an empty shape list. An unfragmented result is wrapped in a
					// one-item list so both paths reach the same addObjects call.
					if(molecule.isFragmented()) {
						molecules = molecule.getFragments();
						final DistributeLayout distribute = new DistributeLayout(molecules, new ArrayList(0));
						distribute.setSpacing(Double.valueOf(20.0));
						distribute.compute();
					} else {
						molecules = new ArrayList(1);
						molecules.add(molecule);
					}
					this.app.getDocumentEditor().addObjects(molecules, new ArrayList(0));
				} catch(UnparseableIupacNameMessage e) {
					final MessageDialog errorDialog = new MessageDialog(MessageType.WARNING, e, app.getWindow().getFrame(), null);
					errorDialog.show();
				}
			}
		} else {
			final MessageDialog loadingDialog = new MessageDialog(MessageType.WARNING, new MessageContent("IUPAC Initializing", "Building IUPAC parsing libraries, please wait a few minutes."), app.getWindow().getFrame(), null);
			loadingDialog.show();
		}
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItem(final JMenuItem menuItem) {

	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int itemIndex) {

	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final String getDescription() {
		return null;
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
