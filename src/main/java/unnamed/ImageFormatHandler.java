package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A document format written as an image of the structures.
 */
public interface ImageFormatHandler {

	/**
	 * Implementations write one image of the fragments and shapes to the stream. The name and
	 * options are passed through for the format to use.
	 */
	void writeImage(BufferedOutputStream stream, String name, ArrayList fragments, ArrayList shapes, ExportOptions options)
			throws IOException, FileFormatException;
}
