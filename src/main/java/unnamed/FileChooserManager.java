/*
 * Creates and caches the application's Swing file choosers lazily: initChemChoosers builds the
 * chemistry open, directory, chemistry save and image export choosers, and initReadableChoosers
 * builds the readable-format open and save choosers and the image open chooser. Each chooser is
 * built only while its field is null, so repeated calls reuse the existing instances. Getters
 * return null until the matching init method has run. setCurrentDirectory and updateAccessory
 * expect the choosers made by initChemChoosers to exist already.
 */
package unnamed;

import gui.twod.ChemDoodle;

import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

public final class FileChooserManager {

	private JFileChooser chemOpenChooser, readableOpenChooser, directoryChooser;
	/**
	 * Package-private, unlike the other choosers, so code in the same package can read them
	 * directly.
	 */
	JFileChooser chemSaveChooser, readableSaveChooser;
	private JFileChooser imageExportChooser, imageOpenChooser;
	/**
	 * The preview pane currently registered on chemOpenChooser, kept so it can be unregistered
	 * when previews are turned off.
	 */
	private PropertyChangeListener accessoryListener;

	public FileChooserManager() {}

	public final void initChemChoosers() {
		// Each of the four progress updates precedes building one group of choosers during
		// startup.
		ChemDoodle.getStartupProgress().updateProgress("Optimizing File Chooser Performance", false);
		if (chemOpenChooser == null) {
			chemOpenChooser = new JFileChooser();
			chemOpenChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			ExtensionFileFilter df = null;
			// One filter per known format, in the order getFormats returns them; the all-files
			// filter stays available here because it is not disabled.
			for (FileFormat format : FileFormat.getFormats()) {
				ExtensionFileFilter f = new ExtensionFileFilter(format.getDescription());
				if (format == FileFormat.ICL) {
					df = f;
				}
				chemOpenChooser.addChoosableFileFilter(f);
			}
			// Makes ICL the preselected filter. If FileFormat.getFormats() has no ICL entry, df
			// stays null and no filter is preselected.
			chemOpenChooser.setFileFilter(df);
			// Must come after chemOpenChooser is assigned, because updateAccessory dereferences
			// that field.
			updateAccessory();
		}

		ChemDoodle.getStartupProgress().updateProgress("Optimizing File Chooser Performance", false);
		if (directoryChooser == null) {
			// A failure is printed rather than thrown; if the constructor itself throws,
			// directoryChooser stays null.
			try {
				directoryChooser = new JFileChooser();
				directoryChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		ChemDoodle.getStartupProgress().updateProgress("Optimizing File Chooser Performance", false);
		initChemSaveChooser();

		ChemDoodle.getStartupProgress().updateProgress("Optimizing File Chooser Performance", false);
		if (imageExportChooser == null) {
			imageExportChooser = new JFileChooser();
			// With the all-files filter removed, only the listed formats can be picked.
			imageExportChooser.setAcceptAllFileFilterUsed(false);
			imageExportChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			ExtensionFileFilter jpeg = new ExtensionFileFilter(ImageFormat2.JPG.getDescription());
			ExtensionFileFilter png = new ExtensionFileFilter(ImageFormat2.PNG.getDescription());
			ExtensionFileFilter gif = new ExtensionFileFilter(ImageFormat2.GIF.getDescription());
			ExtensionFileFilter tiff = new ExtensionFileFilter(ImageFormat2.TIFF.getDescription());
			ExtensionFileFilter ppm = new ExtensionFileFilter(ImageFormat2.PPM.getDescription());
			ExtensionFileFilter bmp = new ExtensionFileFilter(ImageFormat2.BMP.getDescription());
			ExtensionFileFilter wbmp = new ExtensionFileFilter(ImageFormat2.WBMP.getDescription());
			ExtensionFileFilter raw = new ExtensionFileFilter(ImageFormat2.RAW.getDescription());
			// A filter whose HTML description renders as a small italic heading in the filter
			// list, grouping the bitmap formats added after it.
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter("<html>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<small><i>Bitmap Formats</i></small></html>"));
			imageExportChooser.addChoosableFileFilter(gif);
			// JPG, RAW and WBMP are offered only when ImageFormat2 reports them supported.
			if (ImageFormat2.JPG.isSupported()) {
				imageExportChooser.addChoosableFileFilter(jpeg);
			}
			imageExportChooser.addChoosableFileFilter(bmp);
			imageExportChooser.addChoosableFileFilter(png);
			if (ImageFormat2.RAW.isSupported()) {
				imageExportChooser.addChoosableFileFilter(raw);
			}
			imageExportChooser.addChoosableFileFilter(tiff);
			imageExportChooser.addChoosableFileFilter(ppm);
			if (ImageFormat2.WBMP.isSupported()) {
				imageExportChooser.addChoosableFileFilter(wbmp);
			}
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter("<html>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<small><i>Vector Formats</i></small></html>"));
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.PDF.getDescription()));
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.EPS.getDescription()));
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.PICT.getDescription()));
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.ODG.getDescription()));
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.SVG.getDescription()));
			imageExportChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.EMF.getDescription()));
			// PNG is the preselected export format.
			imageExportChooser.setFileFilter(png);
		}
	}

	public final void initReadableChoosers() {
		if (readableOpenChooser == null) {
			readableOpenChooser = new JFileChooser();
			readableOpenChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			ExtensionFileFilter df = null;
			for (FileFormat format : FileFormat.getFormats()) {
				// Only formats marked readable get a filter; IC3 is preselected, and if it is
				// absent or not readable, df stays null and no filter is preselected.
				if (format.isReadable()) {
					ExtensionFileFilter f = new ExtensionFileFilter(format.getDescription());
					if (format == FileFormat.IC3) {
						df = f;
					}
					readableOpenChooser.addChoosableFileFilter(f);
				}
			}
			readableOpenChooser.setFileFilter(df);
		}

		initReadableSaveChooser();

		if (imageOpenChooser == null) {
			imageOpenChooser = new JFileChooser();
			// No all-files entry, so PNG, chosen below, is the starting filter among the listed
			// image formats.
			imageOpenChooser.setAcceptAllFileFilterUsed(false);
			imageOpenChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.GIF.getDescription()));
			if (ImageFormat2.JPG.isSupported()) {
				imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.JPG.getDescription()));
			}
			imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.BMP.getDescription()));
			ExtensionFileFilter png = new ExtensionFileFilter(ImageFormat2.PNG.getDescription());
			imageOpenChooser.addChoosableFileFilter(png);
			if (ImageFormat2.RAW.isSupported()) {
				imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.RAW.getDescription()));
			}
			imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.TIFF.getDescription()));
			imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.PPM.getDescription()));
			if (ImageFormat2.WBMP.isSupported()) {
				imageOpenChooser.addChoosableFileFilter(new ExtensionFileFilter(ImageFormat2.WBMP.getDescription()));
			}
			imageOpenChooser.setFileFilter(png);
		}
	}

	/**
	 * Brings the preview on chemOpenChooser in line with the current setting; requires
	 * initChemChoosers to have created that chooser.
	 */
	public final void updateAccessory() {
		if (AppSettings.filechooserIncludePreview.value) {
			if (AppSettings.osMac.value) {
				// Both platform branches install a new FilePreviewPane as the accessory and as a
				// property-change listener, so the pane hears the chooser's property changes.
				FilePreviewPane accessory = new FilePreviewPane(new JPanel());
				chemOpenChooser.setAccessory(accessory);
				chemOpenChooser.addPropertyChangeListener(accessory);
				accessoryListener = accessory;
			} else {
				FilePreviewPane accessory = new FilePreviewPane(new JPanel());
				chemOpenChooser.setAccessory(accessory);
				chemOpenChooser.addPropertyChangeListener(accessory);
				accessoryListener = accessory;
			}
		} else {
			chemOpenChooser.setAccessory(null);
			// Unregisters the pane remembered from the last time previews were enabled.
			chemOpenChooser.removePropertyChangeListener(accessoryListener);
			accessoryListener = null;
		}
	}

	private void initChemSaveChooser() {
		if (chemSaveChooser == null) {
			try {
				chemSaveChooser = new JFileChooser();
				chemSaveChooser.setDialogTitle("Save As");
				// The all-files filter is removed, and the ICL filter is preselected when
				// getFormats lists ICL.
				chemSaveChooser.setAcceptAllFileFilterUsed(false);
				chemSaveChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				ExtensionFileFilter df = null;
				for (FileFormat format : FileFormat.getFormats()) {
					ExtensionFileFilter f = new ExtensionFileFilter(format.getDescription());
					if (format == FileFormat.ICL) {
						df = f;
					}
					chemSaveChooser.addChoosableFileFilter(f);
				}
				chemSaveChooser.setFileFilter(df);
				// The listener receives this manager, so it can reach the other choosers.
				chemSaveChooser.addPropertyChangeListener(new SecondaryFileChooserListener(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	private void initReadableSaveChooser() {
		if (readableSaveChooser == null) {
			try {
				readableSaveChooser = new JFileChooser();
				readableSaveChooser.setDialogTitle("Save As");
				readableSaveChooser.setAcceptAllFileFilterUsed(false);
				readableSaveChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				ExtensionFileFilter df = null;
				for (FileFormat format : FileFormat.getFormats()) {
					if (format.isReadable()) {
						ExtensionFileFilter f = new ExtensionFileFilter(format.getDescription());
						if (format == FileFormat.IC3) {
							df = f;
						}
						readableSaveChooser.addChoosableFileFilter(f);
					}
				}
				readableSaveChooser.setFileFilter(df);
				// Same construction as the chemistry save chooser, but limited to readable formats
				// with IC3 preselected, and with a different listener type.
				readableSaveChooser.addPropertyChangeListener(new PrimaryFileChooserListener(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Null until initChemChoosers has run.
	 */
	public final JFileChooser getChemOpenChooser() {
		return chemOpenChooser;
	}

	public final JFileChooser getChemSaveChooser() {
		return chemSaveChooser;
	}

	public final JFileChooser getImageExportChooser() {
		return imageExportChooser;
	}

	public final JFileChooser getDirectoryChooser() {
		return directoryChooser;
	}

	/**
	 * Applies only when the unified-memory setting is on, and then moves the four choosers built
	 * by initChemChoosers to the same folder; the readable choosers and the image open chooser
	 * keep their own folders. All four must be non-null by then.
	 */
	public final void setCurrentDirectory(File file) {
		if (AppSettings.unifiedFilechooserMemory.value) {
			chemOpenChooser.setCurrentDirectory(file);
			directoryChooser.setCurrentDirectory(file);
			chemSaveChooser.setCurrentDirectory(file);
			imageExportChooser.setCurrentDirectory(file);
		}
	}

	// The names the open and save actions use for these choosers.

	public final JFileChooser getOpenChooser() {
		return getChemOpenChooser();
	}

	public final JFileChooser getSaveChooser() {
		return getChemSaveChooser();
	}

	public final JFileChooser getChooser() {
		return getChemOpenChooser();
	}

	/**
	 * Returns the image open chooser built by initReadableChoosers.
	 */
	public final JFileChooser getFileChooser() {
		return getImageOpenChooser();
	}

	public final void setLastDirectory(File file) {
		setCurrentDirectory(file);
	}

	public final void setDirectory(File file) {
		setCurrentDirectory(file);
	}

	/**
	 * Null until initReadableChoosers has run.
	 */
	public final JFileChooser getReadableOpenChooser() {
		return readableOpenChooser;
	}

	public final JFileChooser getReadableSaveChooser() {
		return readableSaveChooser;
	}

	public final JFileChooser getImageOpenChooser() {
		return imageOpenChooser;
	}

}
