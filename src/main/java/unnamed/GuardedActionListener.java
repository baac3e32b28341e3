/*
 * An action handler that copies key to the clipboard when the login state is unrestricted: cleaned
 * of HTML, as given, and as RTF. Otherwise it shows a warning dialog and copies nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GuardedActionListener implements ActionListener {

	private MenuAction owner;
	private final String key;

	GuardedActionListener(MenuAction owner, String key) {
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!LoginState.isUnrestricted()) {
			new MessageDialog(MessageType.WARNING, new ErrorNotice(), owner.context.getFrame().getFrame(), null).show();
			return;
		}
		ClipboardManager cm = ClipboardManager.getInstance();
		cm.copyText(owner.context, TextUtils.cleanHtml(key), key, TextUtils.htmlToRtf(key));
	}
}
