package unnamed;

import javax.swing.ImageIcon;

/**
 * The kinds of MessageDialog: each picks the dialog's icon, and the question and answer kinds
 * add an input field or text area.
 */
public enum MessageType {
	MESSAGE, WARNING, ERROR, CONFIRM, QUESTION_YES_NO, QUESTION_STRING_INPUT, QUESTION_INTEGER_INPUT,
	QUESTION_DIMENSION_INPUT, ANSWER_TEXT_AREA, ANSWER_HTML_AREA;

	public final ImageIcon getIcon() {
		switch (this) {
		case MESSAGE:
			return MessageDialog.messageIcon;
		case WARNING:
			return MessageDialog.warningIcon;
		case ERROR:
			return MessageDialog.errorIcon;
		case CONFIRM:
			return MessageDialog.confirmIcon;
		// Every question and answer kind shares the question icon.
		default:
			return MessageDialog.questionIcon;
		}
	}
}
