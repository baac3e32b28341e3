/*
 * Image exporter bound to ImageFormat2.PPM that passes loading and writing straight to the
 * inherited readImage and writeImage. It adds no metadata, configures no export options and
 * returns null for its format parameters.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

public final class PpmFormat extends ImageExporter
{
	public PpmFormat()
	{
		super(ImageFormat2.PPM);
	}
	
	@Override
	public final void loadFrom(BufferedInputStream is, String name, String path)
	{
		readImage(is, name, path);
	}
	
	@Override
	public final void writeOutput(BufferedOutputStream outputStream, ArrayList primitives, ArrayList textItems, ArrayList molecules)
	{
		writeImage(outputStream, primitives, textItems, molecules);
	}

	@Override
	protected final void configureMetadata(IIOMetadata metadata)
	{
	}

	@Override
	protected final HashMap getFormatParams()
	{
		return null;
	}

	@Override
	public final void configure(ExportOptionsPanel exportInfo)
	{
	}
}
