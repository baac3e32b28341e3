package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that forces Z stereochemistry on a double bond
 */
final class ForceZListener implements ActionListener
{
	private final DrawableBond bond;
	private BondStereochemistryMenu editor;
	private final StereochemistryAssigner stereoAction;
	
	/**
	 * Class constructor
	 * 
	 * @param parent BondStereochemistryMenu
	 * @param action StereochemistryAssigner
	 * @param bond DrawableBond
	 */
	ForceZListener(BondStereochemistryMenu parent, StereochemistryAssigner action, DrawableBond bond)
	{
		// Retain member refs
		this.editor = parent;
		this.stereoAction = action;
		this.bond = bond;
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// Act
		this.stereoAction.applyStereo(this.bond, DoubleBondType.DOUBLE_BOND_CIP_ZUSAMMEN);
		
		// Create an undo/redo action
		this.editor.app.getUndoManager().addEdit(new CompoundAction(this.editor.app, "Forced Z stereochemistry", this.stereoAction.getCommands()), true);
		
		// Refresh the view
		this.editor.app.refreshView();
		
		// Disable updates
		this.editor.app.getViewState().setUpdatesEnabled(false);
		
		// Repaint
		this.editor.app.redraw();
	}
}
