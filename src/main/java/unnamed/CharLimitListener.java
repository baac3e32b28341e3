/*
 * Caps a text area at a fixed number of characters after each key release. It shows how many
 * characters remain in a label, drawn in the error color once 20 or fewer are left.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JTextArea;

final class CharLimitListener implements KeyListener {
	
	private final JTextArea textArea;
	private final int limit;
	private final JLabel counterLabel;
	
	CharLimitListener(final TwitterShare share, final JTextArea textArea, final int limit, final JLabel count) {
		this.textArea = textArea;
		this.limit = limit;
		this.counterLabel = count;
	}
	
	@Override
	public final void keyPressed(final KeyEvent e) {
		
	}
	
	@Override
	public final void keyReleased(final KeyEvent e) {
		int textAreaLength;
		// Text over the limit, such as a paste, is cut back to the limit with a beep, and the
		// length is clamped so the count never goes below zero; with a limit of 140 and 150
		// characters typed, the area keeps 140 and the label shows 0.
		if ((textAreaLength = this.textArea.getText().length()) > this.limit) {
			this.textArea.setText(this.textArea.getText().substring(0, this.limit));
			Toolkit.getDefaultToolkit().beep();
			textAreaLength = this.limit;
		}
		
		final StringBuilder text2 = new StringBuilder("<html>");
		text2.append("<font");
		// highlight the remaining count once it gets close to the limit
		if (this.limit - textAreaLength <= 20) {
			text2.append(" color=\"");
			text2.append(new NamedColor(AppSettings.colorError.color).toHex());
			text2.append('\"');
		}
		text2.append(">");
		text2.append(this.limit - textAreaLength);
		text2.append("</font></html>");

		this.counterLabel.setText(text2.toString());
	}
	
	@Override
	public final void keyTyped(final KeyEvent e) {
		
	}
}
