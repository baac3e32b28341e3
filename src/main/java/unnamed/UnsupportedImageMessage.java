/*
 * Builds the error shown when a file is not a readable image. The summary names the file, and the
 * HTML details list two groups of formats. The first is the bitmap formats covered by the
 * runtime's ImageIO readers plus a fixed set of six. The second is PDF and SVG, listed as vector
 * formats.
 */
package unnamed;

import java.util.ArrayList;

import javax.imageio.ImageIO;

public final class UnsupportedImageMessage extends MessageContent {

	public UnsupportedImageMessage(final String title) {
		super("Image Filetype Error", title
				+ " is not of a recognized image filetype and could not be loaded.");
		final StringBuilder sb = new StringBuilder("<ol>");
		final String[] extensions = ImageIO.getReaderFormatNames();
		final ArrayList<ImageFormat2> supportedFormats = new ArrayList<ImageFormat2>();
		// A format is listed when one of its descriptor extensions equals an ImageIO reader name
		// exactly, case included. The contains check stops a format reported under several names
		// from appearing twice, and the order follows ImageIO's list.
		for (final String extension : extensions) {
			for (final ImageFormat2 format : ImageFormat2.allFormats()) {
				for (final String e : format.getDescriptor().getExtensions()) {
					if (extension.equals(e) && !supportedFormats.contains(format)) {
						supportedFormats.add(format);
					}
				}
			}
		}
		// add these formats if not already listed
		if (!supportedFormats.contains(ImageFormat2.GIF)) {
			// The contains checks on these six keep them from repeating when ImageIO already
			// matched them.
			supportedFormats.add(ImageFormat2.GIF);
		}
		if (!supportedFormats.contains(ImageFormat2.JPG)) {
			supportedFormats.add(ImageFormat2.JPG);
		}
		if (!supportedFormats.contains(ImageFormat2.PNG)) {
			supportedFormats.add(ImageFormat2.PNG);
		}
		if (!supportedFormats.contains(ImageFormat2.PPM)) {
			supportedFormats.add(ImageFormat2.PPM);
		}
		if (!supportedFormats.contains(ImageFormat2.TIFF)) {
			supportedFormats.add(ImageFormat2.TIFF);
		}
		if (!supportedFormats.contains(ImageFormat2.PSD)) {
			supportedFormats.add(ImageFormat2.PSD);
		}

		for (final ImageFormat2 format : supportedFormats) {
			// Each display name loses its first 6 and last 7 characters; a name shorter than 13
			// characters would make substring throw.
			sb.append("<li>"
					+ format.getDescriptor().getDisplayName()
							.substring(6, format.getDescriptor().getDisplayName().length() - 7)
					+ "</li>");
		}
		sb.append("</ol>");
		final StringBuilder sb2 = new StringBuilder("<ol>");
		final ArrayList<ImageFormat2> supportedFormatsv = new ArrayList<ImageFormat2>();
		supportedFormatsv.add(ImageFormat2.PDF);
		supportedFormatsv.add(ImageFormat2.SVG);

		for (final ImageFormat2 format : supportedFormatsv) {
			sb2.append("<li>"
					+ format.getDescriptor().getDisplayName()
							.substring(6, format.getDescriptor().getDisplayName().length() - 7)
					+ "</li>");
		}
		sb2.append("</ol>");
		setDetails("<h1>Problem</h1>"
				+ title
				+ " is not of a recognized filetype.<br><br><h1>Explanation</h1>ExampleDraw can read these bitmap image filetypes:"
				+ sb.toString()
				+ "ExampleDraw can read these vector image filetypes:"
				+ sb2.toString()
				+ "<h1>Solution</h1>If this file is an image, convert it to a compatible filetype.");
	}

}
