package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;

public final class FileExporter
{
	private final AppContext app;
	public FileExporter(AppContext appContext)
	{
		app = appContext;
	}
	
	/**
	 * Refreshes the views, then the style toolbar's font and line widths and the color swatch;
	 * the swatch icon is set before the layout is updated.
	 */
	public final void refreshViews()
	{
		app.refreshViews();
		app.getToolbarPanel().getEditTools().updateStyle();
		app.getToolbarPanel().getEditTools().updateSelection();
		//update the color selector's swatch
		ColorSelector.setToolbarIcon(app);
		ColorSelector.refreshIcon(app);

		app.getToolbarPanel().getEditTools().revalidate();
	}
	
	public final void writeToStream(final FileFormat format, final BufferedOutputStream os, final String title, final ExportOptions options) throws IOException, NullFileWriteException
	{
		// Formats other than SK2, CDX and SKC are silently ignored, and nothing is written to the
		// stream.
		switch(format){
			case SK2 : //(*.sk2)
				new ChemSketchDocument().writeDocument(os, title, app.getModel().getMolecules(), app.getModel().getShapes(), options);
				break;

			case CDX : //(*.cdx)
				new CdxDocument().write(os, title, app.getModel().getMolecules(), app.getModel().getShapes(), options);
				break;

			case SKC : //(*.skc)
				new SketchDocument().writeTo(os, title, app.getModel().getMolecules(), app.getModel().getShapes(), options);
				break;
			default: break;
		}
	}
	
	public final void writeToWriter(final FileFormat format, final BufferedWriter bw, final String title, final ExportOptions options) throws IOException
	{
		ChemDocument document = format.createDocument();
		// Write failures other than IOException are passed to the caller wrapped in an
		// IOException.
		try{
			document.write(bw, title, app.getModel().getMolecules(), app.getModel().getShapes(), options);
		}catch(NullFileWriteException ex){
			throw new IOException(ex);
		} catch (UnsupportedOutputFormatException ex) {
			throw new IOException(ex);
		}
	}

	public final void readFile(final FileFormat format, final TokenReader source) throws IOException, ParseException, NullFileWriteException
	{
		ChemDocument doc = format.createDocument();
		doc.read(source, true);
		// Imported content is added to the current model's atoms, bonds, molecules and drawables,
		// and the document's information to that of the current document.
		doc.copyTo(app.getModel().getAtoms(), app.getModel().getBonds(), app.getModel().getMolecules(), app.getModel().getShapes(), app.getMainFrame().getDocumentPane().getCurrent().getSettings());
		doc.setContext(app);

		app.getWorkspace().getDrawingArea().scrollToContent();
		app.updateViews();
		
		// Marks the document as unmodified after import, so the loaded state counts as saved.
		app.getUndoManager().setSavePoint(app.getUndoManager().getLastEdit());

	}
}
