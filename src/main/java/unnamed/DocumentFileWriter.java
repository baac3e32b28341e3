package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;

/**
 * Writes the drawing of the 2D editor to a file in a chosen format, for Save and Save As.
 */
public final class DocumentFileWriter {

	private final AppContext app;

	public DocumentFileWriter(final AppContext app) {
		this.app = app;
	}

	/** Writes a text format: the drawing's atoms, bonds and shapes with the document's settings. */
	public final void write(final FileFormat type, final BufferedWriter out, final String name, final ExportOptions options)
			throws IOException, ParseException {
		type.createDocument().write(out, name, app.getDocumentContents().getAtoms(), app.getDocumentContents().getBonds(),
				app.getDocumentContents().getShapes(), options);
	}

	/** Writes a binary format, of which only ChemSketch documents are written. */
	public final void write(final FileFormat type, final BufferedOutputStream out, final String name, final ExportOptions options)
			throws IOException {
		final ChemDocument document = type.createDocument();
		if (!(document instanceof ChemSketchDocument)) {
			throw new UnsupportedOutputFormatException(document.getClass());
		}
		((ChemSketchDocument) document).writeDocument(out, name, app.getDocumentContents().getMolecules(),
				app.getDocumentContents().getShapes(), options);
	}
}
