/*
 * Image exporter tied to the SWF format: loading throws UnsupportedImageMessage carrying the base
 * URI, and writing throws ImageFormatError for SWF. Metadata and option setup do nothing, and the
 * format parameters are null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

/**
 * Placeholder SWF image format: reading and writing always fail.
 */
public final class SwfFileFormat extends ImageExporter {

	public SwfFileFormat() 
	{
		super(ImageFormat2.SWF);
	}

	@Override
	public final void loadFrom(BufferedInputStream input, String name, String baseUri) throws UnsupportedImageMessage
	{
		throw new UnsupportedImageMessage(baseUri);
	}
	
	@Override
	public final void writeOutput(BufferedOutputStream output, ArrayList molecules, ArrayList shapes, ArrayList annotations) throws ImageFormatError
	{
		throw new ImageFormatError(ImageFormat2.SWF);
	}

	@Override
	protected final void configureMetadata(IIOMetadata metadata) { }
	@Override
	protected final HashMap getFormatParams() { return null; }
	@Override
	public final void configure(ExportOptionsPanel options) { }
}
