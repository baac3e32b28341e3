package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A document format written as an archive of several entries.
 */
public interface ArchiveFormatHandler {

	/**
	 * Writes the whole archive, every entry, into the one given stream.
	 */
	void writeArchive(BufferedOutputStream stream, String name, ArrayList fragments, ArrayList shapes, ExportOptions options)
			throws IOException, FileFormatException;
}
