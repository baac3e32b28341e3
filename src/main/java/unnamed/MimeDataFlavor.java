package unnamed;

import java.awt.datatransfer.DataFlavor;

/**
 * The MimeDataFlavor extends DataFlavor to report the MIME type string exactly as it was given.
 */
public final class MimeDataFlavor extends DataFlavor {
	private final String mimeString;

	public MimeDataFlavor(String mimeString) throws ClassNotFoundException {
		super(mimeString);
		this.mimeString = mimeString;
	}

	/**
	 * Returns the MIME string as it was given.
	 */
	@Override
	public final String getMimeType() {
		return mimeString;
	}

	@Override
	public final String getSubType() {
		// With no "/" present, indexOf returns -1 and the whole string is returned.
		return mimeString.substring(mimeString.indexOf("/") + 1);
	}
}
