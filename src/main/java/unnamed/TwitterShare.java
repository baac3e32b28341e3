package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Posts a picture of the drawing to a Twitter account: the selected content of a document, or
 * the whole window of the 3D scene. The account is authorized once through Twitter's web page;
 * the access token is kept for the session, or saved when the user asks.
 */
public final class TwitterShare {

	/**
	 * Characters left for the text: a tweet holds 140, and the attached picture's link takes 23.
	 */
	private static final int TEXT_LIMIT = 117;

	/**
	 * The one client twitter4j shares across the application; the tweet and authorize paths both
	 * use it.
	 */
	static final Twitter twitter = TwitterFactory.getSingleton();
	/**
	 * A saved token is used only when both its parts were saved; otherwise it starts null.
	 */
	static AccessToken accessToken = SettingsStore.twitterToken.value != null && SettingsStore.twitterTokenSecret.value != null
			? new AccessToken(SettingsStore.twitterToken.value, SettingsStore.twitterTokenSecret.value) : null;

	final Owner host;

	public TwitterShare(final Owner host) {
		this.host = host;
	}

	/**
	 * Opens the dialog for the tweet: its text, the picture's name and a preview of the picture.
	 */
	public final void tweetCurrent() {
		final BufferedImage image = createImage();
		// With nothing to draw, no dialog opens and nothing is sent.
		if (image == null) {
			return;
		}
		final byte[] png;
		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Encoded before the dialog opens, so the tweet carries exactly these bytes; a failure
			// is logged and no dialog opens.
			ImageIO.write(image, "png", out);
			png = out.toByteArray();
		} catch (final IOException e) {
			e.printStackTrace();
			return;
		}
		final BaseDialog dialog = new BaseDialog(host.getDisplay().getFrame(), "Tweet");
		final JComponent content = dialog.getContentPanel();
		content.setLayout(new BorderLayout());
		final JPanel fields = new JPanel(new GridBagLayout());
		fields.setBorder(new TitledBorder("Tweet"));
		final GridBagBuilder constraints = new GridBagBuilder();
		final JTextArea textArea = new JTextArea(4, 30);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		// The label starts at the full allowance of 117 and is handed to the listener along with
		// the limit.
		final JLabel count = new JLabel(Integer.toString(TEXT_LIMIT));
		textArea.addKeyListener(new CharLimitListener(this, textArea, TEXT_LIMIT, count));
		constraints.gridwidth = 2;
		fields.add(new SmallScrollPane(textArea), constraints);
		fields.add(count, constraints.nextRow());
		final JTextField mediaName = new JTextField("ChemDoodle.png", 20);
		fields.add(new JLabel("Picture Name:"), constraints.nextRow());
		fields.add(mediaName, constraints.advanceColumn());
		// The preview is at most 300 by 200 pixels.
		final double scale = Math.min(1.0, Math.min(300.0 / image.getWidth(), 200.0 / image.getHeight()));
		// The scale shrinks the preview but never enlarges it: a 600 by 300 picture gives min(0.5,
		// 0.667) = 0.5, so 300 by 150.
		final ScaledImagePanel preview = new ScaledImagePanel(this, scale, image);
		preview.setPreferredSize(new Dimension(300, 200));
		content.add(preview, BorderLayout.NORTH);
		content.add(fields, BorderLayout.CENTER);
		final JButton tweet = new JButton("Tweet");
		// The listener gets the encoded PNG, not the preview image, along with the name field and
		// the dialog to close.
		tweet.addActionListener(new TweetListener(this, textArea, true, mediaName, png, dialog));
		dialog.getRootPane().setDefaultButton(tweet);
		content.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton(dialog, null), tweet }, null),
				BorderLayout.SOUTH);
		dialog.pack();
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/**
	 * Asks Twitter for a request token, opens its authorization page and lets the user enter the
	 * PIN it shows. Without a connection to Twitter the user is told so and nothing changes.
	 */
	final void authorize() {
		final RequestToken requestToken;
		try {
			// An IllegalStateException from twitter4j is handled like a network failure: it is
			// logged, reported, and no dialog opens.
			requestToken = twitter.getOAuthRequestToken();
		} catch (final TwitterException | IllegalStateException e) {
			e.printStackTrace();
			new MessageDialog(MessageType.ERROR, new MessageContent("Authentication Failed",
					"Something went wrong. Either the Twitter servers are down or you are not connected to the internet. Please try again later."),
					host.getDisplay().getFrame(), null).show();
			return;
		}
		// The user reads the PIN off this page in the browser and types it into the dialog below.
		BrowserLauncher.open(requestToken.getAuthorizationURL());
		final BaseDialog dialog = new BaseDialog(host.getDisplay().getFrame(), "Authorize Twitter");
		final JComponent content = dialog.getContentPanel();
		content.setLayout(new BorderLayout());
		final JPanel fields = new JPanel(new GridBagLayout());
		final GridBagBuilder constraints = new GridBagBuilder();
		fields.add(new JLabel("Input the PIN shown by Twitter:"), constraints);
		final JTextField tokenField = new JTextField(12);
		fields.add(tokenField, constraints.advanceColumn());
		final JCheckBox rememberBox = new JCheckBox("Remember this account");
		fields.add(rememberBox, constraints.nextRow());
		content.add(fields, BorderLayout.CENTER);
		final JButton ok = new JButton("Authorize");
		// The listener needs the same request token to trade the PIN for an access token, as the
		// OAuth PIN flow requires.
		ok.addActionListener(new TwitterAuthListener(this, tokenField, requestToken, rememberBox, dialog));
		dialog.getRootPane().setDefaultButton(ok);
		content.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton(dialog, null), ok }, null),
				BorderLayout.SOUTH);
		dialog.pack();
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/**
	 * The picture: the selected content of a document, or all of it when nothing is selected; for
	 * any other window, its contents as shown. Null when there is nothing to show.
	 */
	private BufferedImage createImage() {
		if (host instanceof AppContext) {
			final AppContext context = (AppContext) host;
			final boolean selected = context.getSelection().hasSelection();
			// All three lists come from the same source, either the selection or the whole
			// document, so they match.
			final ArrayList atoms = selected ? context.getSelection().getAtoms() : context.getDocument().getAtoms();
			final ArrayList bonds = selected ? context.getSelection().getBonds() : context.getDocument().getBonds();
			final ArrayList shapes = selected ? context.getSelection().getShapes() : context.getDocument().getShapes();
			// Bonds alone are not checked: with neither atoms nor shapes there is nothing to draw.
			if (atoms.isEmpty() && shapes.isEmpty()) {
				return null;
			}
			return ImageFormat2.PNG.createExporter().renderImage(atoms, bonds, shapes, 1f);
		}
		final Component view = host.getDisplay().getFrame().getContentPane();
		// A window that has not been laid out has zero size, and BufferedImage rejects a zero size
		// with IllegalArgumentException.
		if (view.getWidth() <= 0 || view.getHeight() <= 0) {
			return null;
		}
		// No alpha channel: any pixel the view leaves unpainted stays black.
		final BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
		final Graphics2D g = image.createGraphics();
		view.paint(g);
		g.dispose();
		return image;
	}
}
