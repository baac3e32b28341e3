/*
 * Menu action that asks for a file through the shared file chooser and inserts what it holds into
 * the editor. The image format is chosen from the file extension, with PNG as the fallback. The
 * format's loader reads the file and yields either metadata, whose molecules and shapes are
 * inserted, or a bare image object, which is inserted alone in the second list. Unsupported or
 * oversized images raise warning dialogs, while a missing file is only logged.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class InsertImageAction extends MenuAction {

	public InsertImageAction(AppContext app) {
		super(app, "Insert Image...");
	}

	@Override
	public final void perform() {
		int returnVal = this.app.getFileManager().getFileChooser().showOpenDialog(this.app.getMainWindow().getFrame());
		// Only an approved choice goes on. The chooser's directory is stored afterwards, whether
		// or not the insert worked, because insertImage handles its own errors.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			this.insertImage(this.app.getFileManager().getFileChooser().getSelectedFile());
			this.app.getFileManager().setCurrentDirectory(this.app.getFileManager().getFileChooser().getCurrentDirectory());
		}
	}

	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {
	}

	@Override
	public final void configureMenuItem(JMenuItem jMenuItem) {
	}

	public final void insertImage(File file) {
		ImageFormat2 imageFormat = ImageFormat2.fromExtension(CanvasRenderer.getExtension(file.getName()));
		// A missing or unknown extension gives a null format, so the file is tried as PNG.
		if (imageFormat == null) {
			imageFormat = ImageFormat2.PNG;
		}
		try {
			FileInputStream fileInputStream = new FileInputStream(file);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
			ImageExporter imageExporter = imageFormat.createLoader();
			imageExporter.loadFrom(bufferedInputStream, file.getAbsolutePath(), file.getName());
			// With metadata, its molecule and shape lists are inserted. Otherwise the image object
			// is wrapped in a one-element list and passed with an empty molecule list.
			if (imageExporter.getMetadata() != null) {
				this.app.getEditor().insert(imageExporter.getMetadata().getMolecules(),
						imageExporter.getMetadata().getShapes());
			} else {
				ArrayList arrayList = new ArrayList(1);
				arrayList.add(imageExporter.getImageObject());
				this.app.getEditor().insert(new ArrayList(0), arrayList);
			}
		} catch (FileNotFoundException e) {
			// A missing file is only printed; the user sees no dialog.
			e.printStackTrace();

		} catch (UnsupportedImageMessage e) {
			// Both loader failures show the exception in a warning dialog over the main frame and
			// then print it.
			MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, e,
					this.app.getMainWindow().getFrame(), null);
			messageDialog.show();
			e.printStackTrace();

		} catch (ImageTooLargeMessage e) {
			MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, e,
					this.app.getMainWindow().getFrame(), null);
			messageDialog.show();
			e.printStackTrace();
		}
	}

	/** Inserts the image file, as insertImage. */
	public final void importFile(File file) {
		insertImage(file);
	}
}
