package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

/**
 * Image writer for Windows Bitmap. BMP keeps no alpha, so the picture is always painted on an
 * opaque RGB image; reading and writing go to the base class.
 */
public final class BmpFormat extends ImageExporter {

	public BmpFormat() {
		super(ImageFormat2.BMP);
	}

	@Override
	public final void loadFrom(BufferedInputStream bis, String imageName, String errorText) {
		readImage(bis, imageName, errorText);
	}

	@Override
	public final void writeOutput(BufferedOutputStream bos, ArrayList atoms, ArrayList bonds, ArrayList shapes) {
		// Set before every write, so the picture is painted opaque.
		disableTransparency(true);
		writeImage(bos, atoms, bonds, shapes);
	}

	/**
	 * BMP metadata is left as the image writer makes it.
	 */
	@Override
	protected final void configureMetadata(IIOMetadata metadata) {
	}

	@Override
	protected final HashMap getFormatParams() {
		// BMP takes no extra writer parameters.
		return null;
	}

	@Override
	public final void configure(ExportOptionsPanel options) {
	}
}
