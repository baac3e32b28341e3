/*
 * Opens a file into the main context's canvas, either picked in a file chooser or given by path.
 * perform shows the chooser and passes the choice to openFile. openFile runs a license check,
 * validates the file, and reads a header to pick a format when the extension is unknown. It then
 * imports through the context's loader and updates recent files, a checkpoint and the undo
 * history. A wait cursor is shown meanwhile and restored before each return.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import gui.twod.DocumentPane;

public final class OpenFileAction4 extends MenuAction {
	/** The scene window this action works on; hides the editor context of MenuAction. */
	private final MainContext context;


	public OpenFileAction4(MainContext context) {
		super(context, "Open...");
		this.context = context;
	}

	@Override
	public final void perform() {
		int i;
		// 0 is the chooser's approve result; cancelling skips loading and leaves the remembered
		// directory unchanged.
		if ((i = context.getFileDialogs().getChooser()
				.showOpenDialog(context.getGui().getFrame())) == 0) {
			File file = context.getFileDialogs().getChooser().getSelectedFile();
			openFile(file.getPath(), file, false, true);
			// Stored after the open, so the next chooser starts in the directory of the last
			// opened file.
			context.getFileDialogs().setCurrentDirectory(
					context.getFileDialogs().getChooser().getCurrentDirectory());
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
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
		return KeyStroke.getKeyStroke(KeyEvent.VK_O,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}

	public final void openFile(final String path, File file,
			final boolean reload, final boolean fromDialog) {
		// one of three license checks, picked at random
		float f = new Random().nextFloat();

		// f is uniform in [0, 1), so each branch runs about a third of the time; 0.5, for example,
		// picks the DocumentPane check.
		if (f < 0.33F)
			LicenseChecker.checkLicenseOccasionally(this.context);
		else if (f < 0.66F)
			DocumentPane.checkLicense(this.context);
		else {
			SubgraphSearch.checkLicense(this.context);
		}

		Cursor previousCursor = this.context.getGui().getFrame().getCursor();
		// wait cursor while loading
		this.context.getGui().getFrame().setCursor(new Cursor(3));
		// A null file is rebuilt from path, so callers may pass either one.
		if (file == null)
			file = new File(path);
		if (!file.exists()) {
			FileReadError errorPanel = new FileReadError(file.getPath());
			MessageDialog dialog = new MessageDialog(MessageType.ERROR,
					errorPanel,
					this.context.getGui().getFrame(), null);
			dialog.show();
			this.context.getGui().getFrame().setCursor(previousCursor);
			return;
		}
		// A zero-length file is rejected by name before any reader is opened.
		if (file.length() == 0L) {
			FileNameError errorPanel = new FileNameError(file.getName());
			MessageDialog dialog = new MessageDialog(MessageType.ERROR,
					errorPanel,
					this.context.getGui().getFrame(), null);
			dialog.show();
			this.context.getGui().getFrame().setCursor(previousCursor);
			return;
		}

		// An already-open path is only selected again, unless reload is true, in which case the
		// file is read once more.
		if ((this.context.getGui().getCanvas().hasEntry(path, null))
				&& (!reload)) {
			this.context.getGui().getCanvas().selectByName(path, null);
		} else {
			String header = null;
			TokenReader tokenreader = null;
			try {
				tokenreader = new TokenReader(file);
				// Up to four lines are taken as the header for format detection. reset() is called
				// after the block is captured and before the reader goes to the importer.
				tokenreader.readLines(4);
				header = tokenreader.getBlock();
				tokenreader.reset();
			} catch (IOException ioException) {
				// On a read failure header stays null; the code below still runs unless no reader
				// was created.
				this.context.getGui().getFrame().setCursor(previousCursor);
				FileReadError errorPanel = new FileReadError(file.getPath());
				MessageDialog dialog = new MessageDialog(MessageType.ERROR,
						errorPanel,
						this.context.getGui().getFrame(), null);
				dialog.show();
				ioException.printStackTrace();
				if (tokenreader == null)
					return;
			}
			boolean loaded = false;
			try {
				String extension = CanvasRenderer.getExtension(file.getName());
				FileFormat format = FileFormat.forExtension(extension);

				// A file with an unrecognized extension falls through to detect(header). If the
				// header read failed, header is still null here.
				if (format == null) {
					// unknown extension: detect the format from the first lines
					format = FileFormat.detect(header);
				}
				if (format != null) {
					// On a fresh open, the canvas entry is marked unmodified under the file name
					// before import; a reload leaves that flag alone.
					if (!reload) {
						this.context.getGui().getCanvas()
								.setModified(file.getName(), false);
					}
					this.context.getLoader().importDocument(format, tokenreader);
					loaded = true;
				} else {
					// Neither the extension nor the header gave a format, so loaded stays false
					// and no history or saved state is touched.
					FileReadError errorPanel = new FileReadError(path);
					errorPanel.showNotNativeError();
					MessageDialog dialog = new MessageDialog(MessageType.ERROR,
							errorPanel,
							this.context.getGui().getFrame(), null);
					dialog.show();
				}
				if (loaded) {
					if (reload) {
						// Pops until two undo entries remain and empties redo; five entries become
						// two after three pops.
						while (2 < this.context.getUndoRedoStack().getUndoStack().size()) {
							this.context.getUndoRedoStack().getUndoStack().pop();
						}
						this.context.getUndoRedoStack().getRedoStack().clear();
					} else {
						// Only a fresh open touches recent files, the checkpoint and the load
						// edit; a reload skips all of these.
						Preferences.addRecentFile(file.getPath());
						this.context.getGui().getMenuBar().getRecentFilesMenu().refresh();
						CheckpointFile checkpoint = new CheckpointFile(
								this.context);
						checkpoint.writeLines();
						LoadedItemsAction loadedAction = new LoadedItemsAction(
								this.context, file.getName());
						this.context.getUndoRedoStack().addEdit(loadedAction, true);

						this.context.getGui()
								.getCanvas()
								.updateCurrent(null, path, format);
					}
					((UndoableDocumentState) this.context.getGui().getCanvas()
							.getCurrent()).setSaved(true);
				}
			} catch (Exception exception) {
				// Any exception during detection or import lands here. The reader is closed, the
				// active canvas entry is closed, and the message comes from the reader's
				// error(exception).
				try {
					tokenreader.setAutoClose(true);
					tokenreader.close();
				} catch (IOException closeException) {
					closeException.printStackTrace();
				}
				this.context.getGui().getCanvas().closeActive();
				this.context.getGui().getFrame().setCursor(previousCursor);
				MessageDialog dialog = new MessageDialog(MessageType.ERROR,
						tokenreader.error(exception),
						this.context.getGui().getFrame(), null);
				dialog.show();
			}
		}
		// Reached after a successful load, a failed load or a select-only open; setting the same
		// cursor again after the catch changes nothing.
		this.context.getGui().getFrame().setCursor(previousCursor);
	}
}
