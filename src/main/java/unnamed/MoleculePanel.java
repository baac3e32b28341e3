package unnamed;

import javax.swing.JPanel;

/**
 * The start head's half choice of the arrowhead dialog.
 */
final class MoleculePanel extends JPanel {
	MoleculePanel(StateHolder arrow, AppContext context) {
		// The option starts from the arrow's saved state.
		IntegerOption startHalf = new IntegerOption(ArrowOptionsDialog.halfOf(arrow.getSavedState()), "start_half", "ah2");
		// The listener is given the panel, the arrow, the option and the context.
		add(ArrowOptionsDialog.halfChoice(startHalf, new WindowLayoutListener(this, arrow, startHalf, context)));
	}
}
