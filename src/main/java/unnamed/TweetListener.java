/*
 * Posts the text area's content with an attached image to Twitter through the static client and
 * access token shared in TwitterShare, authorizing first when no token is held. Success and
 * failure are each reported in a message dialog, and the compose dialog is closed after either
 * outcome.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import twitter4j.StatusUpdate;
import twitter4j.TwitterException;

final class TweetListener implements ActionListener {
	
	private TwitterShare owner;
	private final JTextArea textArea;
	private final boolean appendHashtag;
	private final JTextField mediaName;
	private final byte[] imageBytes;
	private final BaseDialog dialog;
	
	TweetListener(final TwitterShare share, final JTextArea textArea, final boolean append, final JTextField mediaName, final byte[] png, final BaseDialog dialog) {
		this.owner = share;
		this.textArea = textArea;
		this.appendHashtag = append;
		this.mediaName = mediaName;
		this.imageBytes = png;
		this.dialog = dialog;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		if (TwitterShare.accessToken == null) {
			this.owner.authorize();
		}
		// Tested again because authorize() may leave the token unset; in that case nothing is
		// posted and the compose dialog stays open.
		if (TwitterShare.accessToken != null) {
			TwitterShare.twitter.setOAuthAccessToken(TwitterShare.accessToken);
			// The status text is followed by a fixed hashtag only when appendHashtag is set, and
			// the image bytes are attached under the name typed into mediaName.
			final StatusUpdate update = new StatusUpdate(new StringBuilder(String.valueOf(this.textArea.getText())).append(this.appendHashtag? " #ChemDoodle" : "").toString());
			update.media(this.mediaName.getText(), new ByteArrayInputStream(this.imageBytes));
			try {
				TwitterShare.twitter.updateStatus(update);
				new MessageDialog(MessageType.CONFIRM, new MessageContent("Tweet Success", "Content successfully posted to your Twitter account."), this.owner.host.getDisplay().getFrame(), null).show();
			} catch (final TwitterException ex) {
				// forget the stored credentials so the next attempt re-authorizes
				TwitterShare.accessToken = null;
				// The persisted token and secret are cleared and saved as well, not only the
				// in-memory token.
				SettingsStore.twitterToken.value = null;
				SettingsStore.twitterTokenSecret.value = null;
				SettingsStore.save();
				new MessageDialog(MessageType.ERROR, new MessageContent("Tweet Failed", "Something went wrong. Please try again later."), this.owner.host.getDisplay().getFrame(), null).show();
				ex.printStackTrace();
			}
			this.dialog.dispose();
		}
	}
}
