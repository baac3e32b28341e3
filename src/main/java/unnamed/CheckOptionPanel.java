package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The end head check box of the arrowhead dialog: checked, the arrow's end gets the head; unchecked,
 * none.
 */
final class CheckOptionPanel extends JPanel {
	/** The head the end gets while the box is checked: the arrow's own, or a new default head. */
	final ArrowShape checkedValue;
	final ArrowOptionsDialog owner;

	CheckOptionPanel(ArrowOptionsDialog owner, StateHolder arrow, AppContext context) {
		this.owner = owner;
		// Taken once, at construction: the arrow's head at that time, or a new one when it had
		// none.
		this.checkedValue = arrow.getCurrentState() != null ? arrow.getCurrentState() : new ArrowShape();
		// The box starts checked only when the arrow has a head.
		JCheckBox box = new JCheckBox("End head", arrow.getCurrentState() != null);
		box.addActionListener(new ToggleCheckListener(this, box, arrow, context));
		add(box);
	}
}
