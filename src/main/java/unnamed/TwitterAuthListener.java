/*
 * Exchanges the request token and the verifier code the user typed for an access token. The token
 * is stored in the static TwitterShare.accessToken that TweetListener checks before posting, and
 * it is persisted to SettingsStore only when the remember box is ticked.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import twitter4j.TwitterException;
import twitter4j.auth.RequestToken;

final class TwitterAuthListener implements ActionListener {
	
	private TwitterShare owner;
	private final JTextField tokenField;
	private final RequestToken requestToken;
	private final JCheckBox rememberBox;
	private final BaseDialog dialog;
	
	TwitterAuthListener(final TwitterShare share, final JTextField tokenField, final RequestToken requestToken, final JCheckBox rememberBox, final BaseDialog dialog) {
		this.owner = share;
		this.tokenField = tokenField;
		this.requestToken = requestToken;
		this.rememberBox = rememberBox;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// An empty field shows a warning and returns before disposing, so the dialog stays open
		// for the user to enter the code.
		if (this.tokenField.getText().length() == 0) {
			new MessageDialog(MessageType.WARNING, new MessageContent("Missing Information", "Please input your the authorization token from Twitter."), this.owner.host.getDisplay().getFrame(), null).show();
			return;
		}
		try {
			// If the exchange throws, this assignment never happens and accessToken keeps its
			// earlier value; the dialog is disposed after an error as well as after success.
			TwitterShare.accessToken = TwitterShare.twitter.getOAuthAccessToken(this.requestToken, this.tokenField.getText());
			if (this.rememberBox.isSelected()) {
				SettingsStore.twitterToken.value = TwitterShare.accessToken.getToken();
				SettingsStore.twitterTokenSecret.value = TwitterShare.accessToken.getTokenSecret();
				SettingsStore.save();
			}
		} catch (final TwitterException ex) {
			new MessageDialog(MessageType.ERROR, new MessageContent("Authentication Failed", "Something went wrong. Either the Twitter servers are down or you are not connected to the internet. Please try again later."), this.owner.host.getDisplay().getFrame(), null).show();
			ex.printStackTrace();
		}
		this.dialog.dispose();
	}
}
