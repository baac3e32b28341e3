/*
 * Menu action that converts an atom's stereocenter. The assigner applies a protrusion to the atom,
 * and its resulting commands are wrapped in one compound undo entry; then the tool is reset and
 * the view is refreshed and redrawn.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConvertStereocenterListener implements ActionListener
{
    private AtomStereochemistryMenu menu;
    private final StereochemistryAssigner picker;
    private final DrawableAtom atom;
    private final Arrow stereocenter;

    ConvertStereocenterListener(AtomStereochemistryMenu stereoChemMenu2, StereochemistryAssigner stereochemAssigner,
    		DrawableAtom drawableAtom, Arrow stereo)
    {
        this.menu = stereoChemMenu2;
        this.picker = stereochemAssigner;
        this.atom = drawableAtom;
        this.stereocenter = stereo;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent)
    {
        this.picker.applyProtrusion(this.atom);
    	// Both labels come from the arrow's current text: "R" gives "from S to R", and any other
    	// text gives "from R to S".
    	final String ORIGINAL_CHIRALITY = stereocenter.getText().equals("R") ? "S" : "R";
    	final String CONVERTED_CHIRALITY = stereocenter.getText().equals("R") ? "R" : "S";
        this.menu.app.getUndoManager().addEdit(
                new CompoundAction(this.menu.app, "Converted stereocenter from "
                +ORIGINAL_CHIRALITY+" to "+CONVERTED_CHIRALITY, this.picker.getCommands()), true);

        this.menu.context.getTools().setTool(false);
        this.menu.app.refresh();
        this.menu.app.repaint();
    }
}
