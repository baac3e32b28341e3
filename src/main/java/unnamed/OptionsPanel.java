package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The column of option page buttons in the web component generator.
 */
public final class OptionsPanel extends JPanel {
	/** The generator lays the buttons out itself, so the panel keeps only the layout. */
	public OptionsPanel(ComponentGenerator owner, LayoutManager layout) {
		super(layout);
	}
}
