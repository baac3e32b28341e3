/*
 * Swing action with the given label that pastes the clipboard into the text component through
 * JTextComponent.paste, replacing any selection.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

final class PasteAction4 extends AbstractAction {

	PasteAction4(ViewContext context, String label, JTextComponent textComponent) {

		super(label);
		this.textComponent = textComponent;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		this.textComponent.paste();
	}

	private final JTextComponent textComponent;

}
