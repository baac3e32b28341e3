package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A document format written as bytes rather than text.
 */
public interface BinaryFormatHandler {

	/**
	 * Writes the named document's fragments and shapes into the stream, following the options.
	 */
	void writeDocument(BufferedOutputStream stream, String name, ArrayList fragments, ArrayList shapes, ExportOptions options)
			throws IOException, FileFormatException;
}
