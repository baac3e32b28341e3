/*
 * Exports the current selection to a file chosen by the user. It first checks the login, then asks
 * for a file through the shared save chooser and picks the writer from the file's extension. It
 * then hands the selected atoms, bonds and shapes to that format's document, which writes them
 * out. Each failure ends in a message dialog, and the method returns normally. The menu hooks
 * leave the item as it was built.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The File menu's selection export: writes only the selected objects to a file, in the format
 * named by the file's extension. The menu enables it only while something is selected.
 */
public final class DialogGroupAction extends MenuAction {

	public DialogGroupAction(final AppContext context) {
		super(context, "Export Selection...");
	}

	@Override
	public final void perform() {
		// Writing to disk needs an unrestricted login, as saving does.
		if (!LoginState.isUnrestricted()) {
			new MessageDialog(MessageType.WARNING, new ErrorNotice(), context.getMainWindow().getFrame(), null).show();
			return;
		}
		final JFileChooser chooser = context.getFileDialogs().getChemSaveChooser();
		// Cancelling the chooser ends the export without any message.
		if (chooser.showSaveDialog(context.getMainWindow().getFrame()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		final File file = chooser.getSelectedFile();
		final FileFormat format = FileFormat.forExtension(CanvasRenderer.getExtension(file.getName()));
		// A name such as "mol.xyz123", whose extension matches no format, stops here before any
		// file is opened or truncated.
		if (format == null) {
			new MessageDialog(MessageType.ERROR, new MessageContent("Unknown Format", "The extension of " + file.getName() + " names no format that can be written."), context.getMainWindow().getFrame(), null).show();
			return;
		}
		try {
			final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), AppSettings.standardCharset.value));
			try {
				format.createDocument().writeWithCopies(writer, file.getName(), context.getSelection().getAtoms(), context.getSelection().getBonds(), context.getSelection().getShapes(), new ExportOptions());
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			new MessageDialog(MessageType.ERROR, new ErrorNotice(file), context.getMainWindow().getFrame(), null).show();
		} catch (UnsupportedOutputFormatException | FileFormatException | ParseException e) {
			new MessageDialog(MessageType.ERROR, new ErrorNotice(e), context.getMainWindow().getFrame(), null).show();
		}
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		// No description and no shortcut key are given for this action.
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
