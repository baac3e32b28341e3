package unnamed;

import javax.imageio.ImageIO;

/**
 * The image formats pictures can be saved, copied and inserted in, each with its file type and
 * the exporter that writes (and, for bitmaps, reads) it.
 */
public enum ImageFormat2 {
	/**
	 * The boolean marks the formats written through ImageIO. supportsImageIO also requires an
	 * ImageIO writer for the preferred extension to be installed.
	 */
	PNG(new FileTypeDescriptor("Portable Network Graphics", "image/png", new String[] { "png" }), true),
	JPG(new FileTypeDescriptor("JPEG Image", "image/jpeg", new String[] { "jpg", "jpeg", "jpe" }, "jpg"), true),
	GIF(new FileTypeDescriptor("Graphics Interchange Format", "image/gif", new String[] { "gif" }), true),
	BMP(new FileTypeDescriptor("Windows Bitmap", "image/bmp", new String[] { "bmp" }), true),
	WBMP(new FileTypeDescriptor("Wireless Bitmap", "image/vnd.wap.wbmp", new String[] { "wbmp" }), true),
	TIFF(new FileTypeDescriptor("Tagged Image File Format", "image/tiff", new String[] { "tif", "tiff" }, "tif"), true),
	PPM(new FileTypeDescriptor("Portable Pixmap", "image/x-portable-pixmap", new String[] { "ppm" }), false),
	PSD(new FileTypeDescriptor("Photoshop Document", "image/vnd.adobe.photoshop", new String[] { "psd" }), false),
	RAW(new FileTypeDescriptor("Raw Image", "image/x-raw", new String[] { "raw" }), true),
	PICT(new FileTypeDescriptor("QuickTime PICT", "image/x-pict", new String[] { "pct", "pict" }, "pct"), false),
	EMF(new FileTypeDescriptor("Enhanced Metafile", "image/x-emf", new String[] { "emf" }), false),
	SVG(new FileTypeDescriptor("Scalable Vector Graphics", "image/svg+xml", new String[] { "svg" }), false),
	/**
	 * EPS and PS share a MIME type, so only their extension and constant name tell them apart.
	 */
	EPS(new FileTypeDescriptor("Encapsulated PostScript", "application/postscript", new String[] { "eps" }), false),
	PS(new FileTypeDescriptor("PostScript", "application/postscript", new String[] { "ps" }), false),
	PDF(new FileTypeDescriptor("Portable Document Format", "application/pdf", new String[] { "pdf" }), false),
	SWF(new FileTypeDescriptor("Shockwave Flash", "application/x-shockwave-flash", new String[] { "swf" }), false),
	ODG(new FileTypeDescriptor("OpenDocument Drawing", "application/vnd.oasis.opendocument.graphics", new String[] { "odg" }), false);

	private final FileTypeDescriptor descriptor;
	private final boolean imageIO;

	private ImageFormat2(final FileTypeDescriptor descriptor, final boolean imageIO) {
		this.descriptor = descriptor;
		this.imageIO = imageIO;
	}

	/**
	 * Like allFormats, this returns values(), which is a new array on every call, so a caller may
	 * change it freely.
	 */
	public static ImageFormat2[] all() {
		return values();
	}

	public static ImageFormat2[] allFormats() {
		return values();
	}

	/**
	 * The format saved under the given file extension, ignoring case, or null for none.
	 */
	public static ImageFormat2 fromExtension(final String extension) {
		if (extension == null) {
			return null;
		}
		// Constants are checked in declaration order, so the first format that has the extension
		// wins.
		for (final ImageFormat2 format : values()) {
			if (format.descriptor.hasExtension(extension)) {
				return format;
			}
		}
		return null;
	}

	/**
	 * The format named by a command line option: its constant name or one of its extensions.
	 */
	public static ImageFormat2 forName(final String name) {
		// A null name matches no constant, and fromExtension then returns null.
		for (final ImageFormat2 format : values()) {
			if (format.name().equalsIgnoreCase(name)) {
				return format;
			}
		}
		return fromExtension(name);
	}

	/**
	 * getDescription, getDescriptor, getFormatInfo, getFileType and getType all return the same
	 * descriptor.
	 */
	public final FileTypeDescriptor getDescription() {
		return descriptor;
	}

	public final FileTypeDescriptor getDescriptor() {
		return descriptor;
	}

	public final FileTypeDescriptor getFormatInfo() {
		return descriptor;
	}

	public final FileTypeDescriptor getFileType() {
		return descriptor;
	}

	public final FileTypeDescriptor getType() {
		return descriptor;
	}

	/**
	 * The short name of the format, such as PNG.
	 */
	public final String getName() {
		return name();
	}

	/**
	 * Whether the format draws with lines and text rather than pixels, so it has no pixel size.
	 */
	public final boolean isVector() {
		// The vector formats are exactly the constants from PICT onward. A new vector constant
		// must be added to this switch.
		switch (this) {
		case PICT:
		case EMF:
		case SVG:
		case EPS:
		case PS:
		case PDF:
		case SWF:
		case ODG:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Whether the format can keep the background transparent.
	 */
	public final boolean supportsTransparency() {
		// Every vector format counts as keeping transparency.
		return this == PNG || this == GIF || this == TIFF || this == PSD || isVector();
	}

	/**
	 * Whether Java's ImageIO has a writer for this format.
	 */
	public final boolean supportsImageIO() {
		// The flag is tested first, so the ImageIO registry is queried only for flagged formats.
		// The answer depends on the writers installed at run time.
		return imageIO && ImageIO.getImageWritersBySuffix(descriptor.getPreferredExtension()).hasNext();
	}

	/**
	 * Whether pictures can be written in this format here: its exporter writes it, and a bitmap
	 * format that relies on an optional ImageIO plugin needs an ImageIO writer for it.
	 */
	public final boolean isSupported() {
		// Any constant not named here falls to the default and counts as supported.
		switch (this) {
		case PSD:
		case PS:
		case SWF:
			return false;
		case JPG:
		case WBMP:
		case RAW:
			return supportsImageIO();
		default:
			return true;
		}
	}

	/**
	 * A new exporter that writes and reads this format.
	 */
	public final ImageExporter createExporter() {
		// Every call builds a new exporter. The default branch is reached only by a constant that
		// has no case here.
		switch (this) {
		case PNG:
			return new PngDpiWriter();
		case JPG:
			return new JpegFormatWriter();
		case GIF:
			return new GifFormat();
		case BMP:
			return new BmpFormat();
		case WBMP:
			return new WbmpWriter();
		case TIFF:
			return new TiffFileFormat();
		case PPM:
			return new PpmFormat();
		case PSD:
			return new PsdFileFormat();
		case RAW:
			return new RawFileFormat();
		case PICT:
			return new PictQuickTimeFormat();
		case EMF:
			return new EmfFormat();
		case SVG:
			return new SvgFileFormat();
		case EPS:
			return new EpsFormat();
		case PS:
			return new PostScriptFormat();
		case PDF:
			return new PdfFormat();
		case SWF:
			return new SwfFileFormat();
		case ODG:
			return new OdgFileFormat();
		default:
			throw new IllegalStateException("No exporter for " + descriptor.getDescription());
		}
	}

	/**
	 * getExporter, getWriter and createLoader each return a new exporter from createExporter.
	 */
	public final ImageExporter getExporter() {
		return createExporter();
	}

	public final ImageExporter getWriter() {
		return createExporter();
	}

	public final ImageExporter createLoader() {
		return createExporter();
	}
}
