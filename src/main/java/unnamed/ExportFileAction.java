package unnamed;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Writes the open sequence document to a file of the chosen sequence format, as Save As does, but
 * leaves the document's own file and title as they are.
 */
public final class ExportFileAction extends MenuAction {
	/** The sequence application whose document this action exports. */
	private final MainApplication app;

	public ExportFileAction(final MainApplication app) {
		super(app, "Export...");
		this.app = app;
	}

	@Override
	public final void perform() {
		// Cancelling the chooser, an unknown extension, a declined compatibility question, a
		// declined overwrite or a restricted login each ends the export with nothing written.
		final JFileChooser chooser = app.getFileChooserManager().getSaveChooser();
		if (chooser.showSaveDialog(app.getWindow().getFrame()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		app.getFileChooserManager().setCurrentDirectory(chooser.getCurrentDirectory());
		// As in Save As, the chosen filter's first extension picks the writer and ends the name.
		final String extension = ((ExtensionFileFilter) chooser.getFileFilter()).getExtensions()[0];
		final FileParserRegistry format = FileParserRegistry.forExtension(extension);
		// The name is forced to end with the filter's extension, whatever was typed, so the file
		// checked for overwriting is the one written.
		final File file = new File(CanvasRenderer.replaceExtension(chooser.getSelectedFile().getPath(), extension));
		if (format == null) {
			final FileReadError error = new FileReadError(file.getPath());
			error.showNotNativeError();
			new MessageDialog(MessageType.ERROR, error, app.getWindow().getFrame(), null).show();
			return;
		}
		// Asked before the overwrite question, so declining the format never raises a second
		// dialog.
		if (!format.canWrite(app)) {
			return;
		}
		if (file.exists()) {
			final MessageDialog overwrite = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Already Exists", file.getName() + " already exists, would you like to overwrite it?"), app.getWindow().getFrame(), null);
			overwrite.show();
			if (overwrite.getResult() != ConfirmChoice.YES) {
				return;
			}
		}
		// Writing to disk needs an unrestricted login, as saving does.
		if (!LoginState.isUnrestricted()) {
			new MessageDialog(MessageType.WARNING, new ErrorNotice(), app.getWindow().getFrame(), null).show();
			return;
		}
		new SaveFileAction(app).writeFile(file.getPath(), format, file.getName());
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
