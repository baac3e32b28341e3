package unnamed;

import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A panel of options: the column of option page buttons in the web component generator, or the
 * start head check box of the arrowhead dialog.
 */
public final class OptionsPanel extends JPanel {
	/** For the start head check box: the head the start gets while it is checked, and the dialog. */
	ArrowShape currentState;
	ArrowOptionsDialog editor;

	OptionsPanel(ArrowOptionsDialog editor, StateHolder arrow, AppContext context) {
		this.editor = editor;
		// Without a saved head the box starts unchecked, and a default head is kept ready for when
		// it gets checked.
		this.currentState = arrow.getSavedState() != null ? arrow.getSavedState() : new ArrowShape();
		JCheckBox box = new JCheckBox("Start head", arrow.getSavedState() != null);
		box.addActionListener(new StereoToggleListener(this, box, arrow, context));
		add(box);
	}

	/** The generator lays the buttons out itself, so the panel keeps only the layout. */
	public OptionsPanel(ComponentGenerator owner, LayoutManager layout) {
		// The generator argument is not kept; only the layout is used.
		super(layout);
	}
}
