package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

/**
 * Handles GIF image files.
 *
 */
public final class GifFormat extends ImageExporter {
	/**
	 * Constructs a GifFormat.
	 */
	public GifFormat() {
		super(ImageFormat2.GIF);
		// GIF export turns on the writer and background options by default.
		writerOptions.value = true;
		transparency.value = true;
	}
	/**
	 * Loads an image from the given stream.
	 * 
	 * @param inputStream The stream to load from.
	 */
	@Override
	public final void loadFrom(final BufferedInputStream inputStream, final String title, final String tempThumb) {
		// Loading and writing both go to the shared image routines of the base class.
		readImage(inputStream, title, tempThumb);
	}
	/**
	 * Writes data to the given stream.
	 * 
	 * @param sink The destination to write data to.
	 */
	@Override
	public final void writeOutput(final BufferedOutputStream sink, final ArrayList atoms, final ArrayList bonds, final ArrayList shapeComponents) {
		writeImage(sink, atoms, bonds, shapeComponents);
	}
	/**
	 * Configures format metadata.
	 * 
	 * @param meta The metadata to configure.
	 */
	@Override
	protected final void configureMetadata(final IIOMetadata meta) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected final HashMap getFormatParams() {
		// Returns null rather than an empty map, so callers must handle having no format
		// parameters.
		return null;
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configure(final ExportOptionsPanel format) {
		
	}
}
