/*
 * Menu action that forces S (CIP sinister) stereochemistry on one atom. The assigner applies it,
 * its commands become one compound undo entry, and then the tool is reset and the view repainted.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForceSStereoListener implements ActionListener
{
	private AtomStereochemistryMenu menu;
	private final StereochemistryAssigner picker;
	private final DrawableAtom atom;

	ForceSStereoListener(AtomStereochemistryMenu stereoMenu2, StereochemistryAssigner stereochemAssigner, DrawableAtom drawableAtom)
	{
		this.menu = stereoMenu2;
		this.picker = stereochemAssigner;
		this.atom = drawableAtom;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent)
	{
		this.picker.applyStereo(this.atom, DoubleBondType.CHIRAL_CIP_SINESTRA);
		// Reads the commands that applyStereo just produced in the assigner, so it must come after
		// that call.
		this.menu.app.getUndoManager().addEdit(
				new CompoundAction(this.menu.app,
				"Forced S stereochemistry", this.picker.getCommands()), true);
		this.menu.context.getTools().setTool(false);
		this.menu.app.repaint();
	}
}
