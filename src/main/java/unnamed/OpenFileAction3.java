/*
 * Opens a document file chosen in a file dialog, or passed in by path, into the main application.
 * openFile shows a wait cursor and rejects files that are missing or empty. A file already open in
 * a tab is brought to the front instead of being read again. Otherwise the code picks a parser
 * from the file extension or the first lines of the file, imports the file, and updates history,
 * recent files and the tab's saved state. Any failure during import removes the current tab and
 * shows the reader's error.
 */
package unnamed;

import gui.twod.DocumentPane;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class OpenFileAction3 extends MenuAction {

	/** The sequence application whose documents this action opens. */
	private final MainApplication controller;

	public OpenFileAction3(final MainApplication controller) {
		super(controller, "Open...");
		this.controller = controller;
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_O,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}

	@Override
	public final void configureMenuItem(JMenuItem component) {}

	@Override
	public final void configureMenuItemAt(JMenuItem component, int flags) {}

	@Override
	public final void perform() {
		controller.getFileChooserManager();
		controller.getWindow();

		// The dialog is modal on the main frame; only an approved choice continues.
		int dialogResult = controller.getFileChooserManager().getReadableOpenChooser().showOpenDialog(controller.getWindow().getFrame());
		if (dialogResult == JFileChooser.APPROVE_OPTION) {
			controller.getFileChooserManager();
			final File chosenFile = controller.getFileChooserManager().getReadableOpenChooser().getSelectedFile();

			// Opens the file into a new tab, because hasDocument is false.
			openFile(chosenFile.getPath(), chosenFile, false, true);

			FileChooserManager chooserState = controller.getFileChooserManager();
			controller.getFileChooserManager();
			// Stores the chooser's current directory so the next open dialog starts there.
			chooserState.setCurrentDirectory(controller.getFileChooserManager().getReadableOpenChooser().getCurrentDirectory());
		}
	}

	public final void openFile(final String path, final File maybeFile, boolean hasDocument, boolean needsValidation) {
		final Cursor originalCursor;
		FileParserRegistry parserRegistry;

		// Picks one of three license checks at random, each with about a one-in-three chance.
		float randSample = new Random().nextFloat();
		if (randSample < 0.33F) {
			LicenseChecker.checkLicenseOccasionally(controller);
		} else if (randSample < 0.66F) {
			DocumentPane.checkLicense(controller);
		} else {
			SubgraphSearch.checkLicense(controller);
		}

		controller.getWindow();
		// The original cursor is saved so every exit path below can restore it after the wait
		// cursor.
		originalCursor = controller.getWindow().getFrame().getCursor();
		controller.getWindow();
		controller.getWindow().getFrame().setCursor(
			new Cursor(Cursor.WAIT_CURSOR));

		final File documentFile = (maybeFile == null)
			? new File(path)
			: maybeFile;

		if (!documentFile.exists()) {
			MessageDialog errorMsg = new MessageDialog(
				MessageType.ERROR,
				new FileReadError(documentFile.
				getPath()), controller.getWindow().getFrame(), null);
			errorMsg.show();
			controller.getWindow();
			controller.getWindow().getFrame().setCursor(originalCursor);
			return;
		}

		if (documentFile.length() == 0L) {
			MessageDialog errorMsg = new MessageDialog(
				MessageType.ERROR,
				new FileNameError(documentFile.getName()),
				controller.getWindow().getFrame(), null);
			errorMsg.show();
			controller.getWindow();
			controller.getWindow().getFrame().setCursor(originalCursor);
			return;
		}

		controller.getWindow();
		// When the path is already open and no reload is asked for, the tab is only shown and
		// nothing is read.
		if (((DocumentTabPane) controller.getWindow().getCanvas()).isOpen(path, null) && !hasDocument) {
			controller.getWindow();
			((DocumentTabPane) controller.getWindow().getCanvas()).showTab(path, null);
		}

		else {
			boolean success = false;
			String header = null;
			TokenReader reader = null;

			try {
				reader = new TokenReader(documentFile);
				// The first 4 lines serve as a header for format detection. The reset sends the
				// importer back to the start of the file.
				reader.readLines(4);
				header = reader.getBlock();
				reader.reset();
			}
			catch (IOException e) {
				controller.getWindow();
				controller.getWindow().getFrame().setCursor(originalCursor);
				final MessageType messageType = MessageType.ERROR;
				final FileReadError fileError = new FileReadError(
					documentFile.
					getPath());
				controller.getWindow();
				final MessageDialog errorMsg = new MessageDialog(messageType,
					fileError,
					null, null);
				errorMsg.show();

				e.printStackTrace();
				// Returns only when the reader could not be created. If reading the header failed
				// afterwards, the code goes on with a null header.
				if (reader == null) {
					return;
				}
			}
			try {
				// The parser is chosen by extension first; the header is used only when the
				// extension gives none.
				parserRegistry = FileParserRegistry.forExtension(CanvasRenderer.getExtension(documentFile.
					getName()));
				if (parserRegistry == null) {
					parserRegistry = FileParserRegistry.forHeader(header);
				}
				if (parserRegistry != null) {
					success = true;
					// For a new document, the tab is added before reading, so the import fills
					// that tab.
					if (!hasDocument) {
						controller.getWindow();
						((DocumentTabPane) controller.getWindow().getCanvas()).addTab(documentFile
							.getName(), false);
					}

					controller.getImporter().read(parserRegistry, reader);
				}
				else {
					final FileReadError fileError = new FileReadError(path);

					fileError.markUnsupported();

					final MessageType messageType = MessageType.ERROR;
					controller.getWindow();
					final MessageDialog errorMsg = new MessageDialog(messageType,
						fileError, null, null);
					errorMsg.show();
				}

				if (success) {
					if (hasDocument) {
						// When reloading into an open document, the undo stack is trimmed to at
						// most 2 entries and redo is cleared. For example, 5 entries lose 3.
						while (2 < controller.getHistory().getUndoStack().size()) {
							controller.getHistory().getUndoStack().pop();
						}

						controller.getHistory().getRedoStack().clear();
					}

					else {
						// A newly opened file is recorded in recent files, a checkpoint, the view
						// menu, a load edit in history, and the tab's file and parser.
						UserPreferences.addRecentFile(documentFile.getPath());
						controller.getWindow();
						new CheckpointFile(controller).writeLines();
						controller.getFrame().getModel().getViewMenu().refresh();

						LoadItemsEdit loadEdit = new LoadItemsEdit(
							controller,
							documentFile.getName());
						controller.getHistory().addEdit(loadEdit, true);

						controller.getWindow();
						((DocumentTabPane) controller.getWindow().getCanvas())
							.assignFile(null, path, parserRegistry);
					}

					controller.getWindow();
					((ModifiedState) ((DocumentTabPane) controller.getWindow().getCanvas()).getModifiedState()).setSaved(true);
					controller.refresh();
					controller.getHistory().updateButtons();
				}
			}

			catch (Exception e2) {
				// Any exception from parsing or import closes the reader, removes the current tab,
				// and reports the error that the reader builds from the exception.
				try {
					reader.setAutoClose(true);
					reader.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}

				controller.getWindow();
				((DocumentTabPane) controller.getWindow().getCanvas()).removeCurrentTab();
				controller.getWindow();
				controller.getWindow().getFrame().setCursor(originalCursor);

				MessageType messageType = MessageType.ERROR;
				MessageContent messageContent = reader.error(e2);
				controller.getWindow();

				MessageDialog errorDialog = new MessageDialog(messageType, messageContent, null, null);
				errorDialog.show();
			}
		}

		controller.getWindow();
		// Reached by every path except the early returns, which restore the cursor themselves.
		controller.getWindow().getFrame().setCursor(originalCursor);
	}
}
