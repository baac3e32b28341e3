package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies a generated line notation or file text to the clipboard as plain text.
 */
final class CopyStringListener implements ActionListener {

	private final ExportStringAction action;
	private final String text;

	CopyStringListener(final ExportStringAction action, final String text) {
		this.action = action;
		this.text = text;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The text is fixed when the listener is made. Each click copies the same text in plain
		// form and as RTF from htmlToRtf.
		ClipboardManager.getInstance().copyText(action.context, text, text, TextUtils.htmlToRtf(text));
	}
}
