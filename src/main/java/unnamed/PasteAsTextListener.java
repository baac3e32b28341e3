package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Pastes text in which no chemical format was found as a text box instead.
 */
final class PasteAsTextListener implements ActionListener {

	private final String text;
	private final AppContext owner;

	PasteAsTextListener(final String text, final AppContext owner) {
		this.text = text;
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		final TextArea textArea = new TextArea(new Point2f(0, 0), new Point2f(200, 100));
		textArea.setText(text, false);
		final ArrayList shapes = new ArrayList(1);
		shapes.add(textArea);
		owner.getEditor().insert(new ArrayList(0), shapes);
	}
}
