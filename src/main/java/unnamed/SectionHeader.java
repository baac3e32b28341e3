package unnamed;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * The title of a section of a form: bold text followed by a line across the rest of the width.
 */
public final class SectionHeader extends JPanel {

	public SectionHeader(String title) {
		super(new GridBagLayout());
		setOpaque(false);
		// Five pixels above and below keep the header apart from the fields around it.
		setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
		JLabel label = new JLabel(title);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.LINE_START;
		add(label, c);
		c.gridx = 1;
		// Only the separator takes spare width, so the label keeps its natural size and the line
		// fills the rest.
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 5, 0, 0);
		add(new JSeparator(), c);
	}
}
