/*
 * Collects image paths that could not be found and turns them into a summary and an HTML list of
 * details for a message. addFailedPath raises the count and stores the path together, so the count
 * matches the list, and compose and flush both rebuild the text from what has been collected.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageLoadFailureWarning extends MessageContent {
	private int failureCount = 0;
	private final ArrayList failedPaths= new ArrayList();

	public ImageLoadFailureWarning() {
		super("Image Load Failure");
	}

	public void addFailedPath(String filePath) {
		failureCount++;
		failedPaths.add(filePath);
	}

	public void buildMessage() {
		String s = "";
		String it = "it";
		// Only a count above 1 switches to the plural: 1 gives "1 image ... it", 3 gives "3 images
		// ... they", and 0 stays singular.
		if (failureCount > 1) {
			s = "s";
			it = "they";
		}

		setSummary(failureCount + " image" + s + " could not be found, " + it + " may have been moved or deleted.");
		StringBuilder detailsBuffer = new StringBuilder();
		detailsBuffer.append("<h2>These files could not be located:</h2><ol>");
		for(int i = 0; i < failedPaths.size(); i++) {
			detailsBuffer.append("<li>" + (String) failedPaths.get(i) + "</li>");
		}
		detailsBuffer.append("</ol>");
		detailsBuffer.append("<h2>Solution</h2>");
		detailsBuffer.append("You may correct the path to the file by right-clicking on the broken image "
				+ "and selecting <b>Find Image...</b>.<br><br>");
		detailsBuffer.append("You may also consider embedding entire images in the ChemDoodle Document "
				+ "rather than just the path. This option can be selected in <b>Preferences</b>.");
		setDetails(detailsBuffer.toString());
	}
	
	/** Builds the message from the paths collected, before it is shown. */
	public void compose() {
		buildMessage();
	}

	public void flush() {
		buildMessage();
	}

	public int getMessageCount() {
		return getFailureCount();
	}

	public int getFailureCount() {
		return failureCount;
	}
}
