/*
 * Writes output into a text area: each int written is cast to a char and appended.
 */
package unnamed;

import java.io.OutputStream;

import javax.swing.JTextArea;

final class TextAreaOutputStream extends OutputStream {
	private final JTextArea textArea;

	public TextAreaOutputStream(JTextArea textArea) {this.textArea = textArea;}

	public final void write(int n) {
		this.textArea.append(new String(new char[]{(char) n}));
	}
}
