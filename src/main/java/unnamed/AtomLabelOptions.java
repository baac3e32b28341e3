package unnamed;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

/**
 * The default atom label option: a field holding the element symbol new atoms get; a blank
 * field stands for carbon.
 */
final class AtomLabelOptions extends JPanel {

	/** The options themselves, as the field's key listener reads them. */
	final AtomLabelOptions owner = this;
	final JFormattedTextField valueField = new JFormattedTextField();

	AtomLabelOptions(final AppContext workspace) {
		valueField.setColumns(4);
		valueField.setValue(Element2.CARBON.getSymbol());
		// The listener writes back through owner, which is this panel, so a cleared field is
		// refilled here with carbon.
		valueField.addKeyListener(new AtomLabelKeyListener(this, workspace));
		add(valueField);
	}
}
