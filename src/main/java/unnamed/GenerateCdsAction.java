/*
 * Lets the user pick a CDXML file or a folder of them. For each CDXML file it opens the file in
 * the application, then writes a settings file beside it with the same base name and a .cds
 * extension. The output begins with the first line of a bundled resource of that name. The current
 * secondary options follow as XML, together with the display font and up to two fallback fonts.
 * Files with any other extension are skipped, and I/O failures are printed rather than thrown.
 */
package unnamed;

import java.awt.Font;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Selects a CDXML file and generates a CDS file.
 */
public final class GenerateCdsAction extends MenuAction {
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void perform() {
		final JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Select CDXML File or Containing Folder");
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

		int returnVal = chooser.showOpenDialog(this.app.getWindow().getFrame());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File selected = chooser.getSelectedFile();
			// A typed name that does not exist is ignored without a message.
			if (!selected.exists()) {
				return;
			}
			if (selected.isDirectory()) {
				// Only the folder's direct entries are visited. Subfolders are passed to
				// exportCdsFile and rejected there by the extension check.
				for (File f : selected.listFiles()) {
					exportCdsFile(f);
				}
			} else {
				exportCdsFile(selected);
			}
		}
	}

	/**
	 * Opens a CDXML file and writes a CDS settings file next to it.
	 */
	private void exportCdsFile(File f) {
		if (!CanvasRenderer.getExtension(f.getPath()).equals("cdxml")) {
			return;
		}
		this.app.getWindow().getMenuBar().getFileActions().getOpenAction().open(f.getPath(), f, false, true);
		try {
			String title = CanvasRenderer.stripExtension(f.getName()) + ".cds";
			File f2 = new File(f.getPath());
			// The input's directory prefix, separator included, is kept and only the name is
			// swapped. For example, a/b/x.cdxml becomes a/b/x.cds.
			String outputPath = f2.getPath().substring(0, f2.getPath().length() - f2.getName().length()) + title;
			FileWriter writer = new FileWriter(outputPath);
			InputStream fileStream = CanvasRenderer.getResourceStream("materials/chemicalDocumentSettings/" + title);
			BufferedInputStream bis = new BufferedInputStream(fileStream);
			InputStreamReader ir = new InputStreamReader(bis);
			BufferedReader r = new BufferedReader(ir);
			// Only the first line of the bundled template is copied, followed by a newline.
			writer.write(r.readLine() + "\n");
			r.close();
			ir.close();
			bis.close();
			fileStream.close();
			// Slot 0 always holds the display font. Slots 1 and 2 get a same-size plain equivalent
			// and a logical family only for Times, Times New Roman, Helvetica or Arial; for other
			// families they stay null.
			final Font[] fonts = new Font[3];
			fonts[0] = AppSettings.displayFont.value;
			if (AppSettings.displayFont.value.getFamily().equals("Times")) {
				fonts[1] = new Font("Times New Roman", Font.PLAIN, AppSettings.displayFont.value.getSize());
				fonts[2] = new Font(Font.SERIF, Font.PLAIN, AppSettings.displayFont.value.getSize());
			} else if (AppSettings.displayFont.value.getFamily().equals("Times New Roman")) {
				fonts[1] = new Font("Times", Font.PLAIN, AppSettings.displayFont.value.getSize());
				fonts[2] = new Font(Font.SERIF, Font.PLAIN, AppSettings.displayFont.value.getSize());
			} else if (AppSettings.displayFont.value.getFamily().equals("Helvetica")) {
				fonts[1] = new Font("Arial", Font.PLAIN, AppSettings.displayFont.value.getSize());
				fonts[2] = new Font(Font.SANS_SERIF, Font.PLAIN, AppSettings.displayFont.value.getSize());
			} else if (AppSettings.displayFont.value.getFamily().equals("Arial")) {
				fonts[1] = new Font("Helvetica", Font.PLAIN, AppSettings.displayFont.value.getSize());
				fonts[2] = new Font(Font.SANS_SERIF, Font.PLAIN, AppSettings.displayFont.value.getSize());
			}
			if (f.getName().contains("ACSDocument1996")) {
				// This writes the shared arrow size setting itself, so the value 8 stays in effect
				// after this file is written.
				AppSettings.arrowSize.value = 0.8F * 10F;
			}
			writer.write(PreferencesIO.toXml(AppSettings.secondaryOptions, null, fonts));
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItem(final JMenuItem menuItem) {

	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int itemIndex) {

	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final String getDescription() {
		return null;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	/**
	 * Constructs a GenerateCdsAction.
	 * 
	 * @param app The AppContext controlling panels.
	 */
	public GenerateCdsAction(final AppContext app) {
		super(app, "Generate CDS Files");
	}
}
