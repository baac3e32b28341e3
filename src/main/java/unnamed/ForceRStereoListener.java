/*
 * Menu action that forces R (CIP rectus) stereochemistry on one atom. The assigner applies it, its
 * commands become a single compound undo entry, and then the tool is reset and the view repainted.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForceRStereoListener implements ActionListener
{
	private AtomStereochemistryMenu menu;
	private final StereochemistryAssigner picker;
    private final DrawableAtom atom;

	ForceRStereoListener(AtomStereochemistryMenu stereoMenu2, StereochemistryAssigner stereochemAssigner, DrawableAtom drawableAtom)
	{
		this.menu = stereoMenu2;
		this.picker = stereochemAssigner;
		this.atom = drawableAtom;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		this.picker.applyStereo(this.atom, DoubleBondType.CHIRAL_CIP_RECTUS);
		// Reads the commands that applyStereo left in the assigner, so it must come after that
		// call.
		this.menu.app.getUndoManager().addEdit(
				new CompoundAction(this.menu.app,
				"Forced R stereochemistry", this.picker.getCommands()), true);

	    this.menu.context.getTools().setTool(false);
		this.menu.app.repaint();
	}

}
