/*
 * Menu listener that converts a bond's stereochemistry, records the collected commands as one
 * undoable step, then deactivates the editor and updates and redraws the view.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConvertStereoListener implements ActionListener {

	private BondStereochemistryMenu view;
	private final StereochemistryAssigner stereoTool;
	private final DrawableBond bond;
	private final Arrow stereoBond;

	ConvertStereoListener(BondStereochemistryMenu view,StereochemistryAssigner stereoTool, DrawableBond bond,Arrow item) {
		this.view = view;
		this.stereoTool = stereoTool;
		this.bond = bond;
		this.stereoBond = item;
	}
	
	@Override
    public final void actionPerformed(ActionEvent e) {
		stereoTool.applyProtrusion(bond);
		// The label names the opposite designation as the old one and the current text as the new
		// one. For example text "E" gives "from Z to E", and any text other than E, Z or cis gives
		// "from cis to trans".
		view.context.getUndoManager().addEdit(new CompoundAction(view.context,"Converted stereocenter from " + 
			((stereoBond.getText().equals("E") || stereoBond.getText().equals("Z")) ? 
					(stereoBond.getText().equals("E") ? "Z" : "E") : 
						(stereoBond.getText().equals("cis") ? "trans" : "cis")) + " to " + 
			((stereoBond.getText().equals("E") || stereoBond.getText().equals("Z")) ? 
					(stereoBond.getText().equals("E") ? "E" : "Z") : 
						(stereoBond.getText().equals("cis") ? "cis" : "trans")),stereoTool.getCommands()), true);
		view.context.getEditor().setActive(false);
		view.context.updateModel();
		view.context.refresh();
	}
	
}
