/*
 * Swing action with the given label that selects all text of the given text component via
 * JTextComponent.selectAll.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

final class SelectAllAction extends AbstractAction {

	SelectAllAction(ViewContext context, String label, JTextComponent textComponent) {

		super(label);
		this.textComponent = textComponent;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		this.textComponent.selectAll();
	}

	private final JTextComponent textComponent;

}
