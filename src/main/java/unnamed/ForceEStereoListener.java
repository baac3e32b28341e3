/*
 * Menu listener that forces E stereochemistry on a bond, records the tool's collected commands as
 * one undoable step, then updates the model, deactivates the editor and redraws.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForceEStereoListener implements ActionListener {

	private BondStereochemistryMenu view;
	private final StereochemistryAssigner stereoTool;
	private final DrawableBond bond;
	

	ForceEStereoListener(BondStereochemistryMenu view, StereochemistryAssigner stereoTool, DrawableBond bond) {
		this.view = view;
		this.stereoTool = stereoTool;
		this.bond = bond;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		stereoTool.applyStereo(bond, DoubleBondType.DOUBLE_BOND_CIP_ENTGEGEN);
		// getCommands is read after applyStereo so that the compound action holds the commands
		// that call produced.
		view.context.getUndoManager().addEdit(new CompoundAction(view.context,"Forced E stereochemistry",stereoTool.getCommands()),true);
		view.context.updateModel();
		view.context.getEditor().setActive(false);
		view.context.refresh();
	}
	
}
