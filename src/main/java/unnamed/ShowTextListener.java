/*
 * Copies the widget's selected title to the clipboard. A plain title goes as text only. An HTML
 * title is first wrapped in a span set to the system font, then sent as cleaned text, HTML and
 * RTF.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowTextListener implements ActionListener {

	private PropertiesWidget widget;
	
	private final AppContext context;
	
	ShowTextListener(PropertiesWidget widget, AppContext context) {
		this.widget = widget;
		this.context = context;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		String s = widget.selectedTitle;
		String s1 = null;
		String s2 = null;
		if (s.startsWith("<html>")) {
			String s3;
			// A font name containing a space is single-quoted for CSS, so Sans Serif becomes 'Sans
			// Serif'.
			if ((s3 = AppSettings.systemFont.value).contains(" "))
				s3 = (new StringBuilder()).append("'").append(s3).append("'")
						.toString();
			// substring(6) drops the leading "<html>" so the tag is not doubled.
			s1 = (new StringBuilder()).append(
					"<html><span style=\"font-family:").append(s3).append(
					";font-size:1em;color:black;\">").append(s.substring(6))
					.toString();
			s = TextUtils.cleanHtml(s1);
			s2 = TextUtils.htmlToRtf(s1);
		}
		ClipboardManager.getInstance().copyText(context, s, s1, s2);
	}

}
