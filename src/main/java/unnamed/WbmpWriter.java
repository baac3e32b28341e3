/*
 * Image exporter for the WBMP format that passes reading and writing straight to the base class's
 * readImage and writeImage. It changes no metadata, supplies null format parameters and adds
 * nothing to the export options panel.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

public final class WbmpWriter extends ImageExporter {

	public WbmpWriter() {
		super(ImageFormat2.WBMP);
	}

	@Override
	public final void loadFrom(BufferedInputStream bis, String desiredNodeType,
			String format) {
		readImage(bis, desiredNodeType, format);
	}

	@Override
	public final void writeOutput(BufferedOutputStream bos, ArrayList mols,
			ArrayList shapes, ArrayList textBoxes) {
		writeImage(bos, mols, shapes, textBoxes);
	}

	@Override
	protected final void configureMetadata(IIOMetadata metadata) {
		return;
	}

	@Override
	protected final HashMap getFormatParams() {
		return null;
	}

	@Override
	public final void configure(ExportOptionsPanel options) {
		return;
	}

}
