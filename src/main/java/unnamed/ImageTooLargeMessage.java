package unnamed;

/**
 * Shows an image is too large to load.
 */
public final class ImageTooLargeMessage extends MessageContent {
	/**
	 * Constructs a ImageTooLargeMessage.
	 */
	public ImageTooLargeMessage() {
		// Fixed title and text; this message takes no parameters.
		super("Image Error", "The selected image is too large to be loaded. Try reducing its dimensions.");
	}
}
