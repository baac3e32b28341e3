/*
 * Menu action that writes every molecule of the current scene as text in one file format and puts
 * that text on the clipboard. It first requires an unrestricted login and the helium setting off;
 * a failed check shows its warning dialog instead of copying. The JSON format is built from the
 * history's molecules and shapes. All other formats write the molecules returned by copyPoints
 * with default export options.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CopyAsAction extends MenuAction {
	/** The scene window this action works on; hides the editor context of MenuAction. */
	private final MainContext context;

	/**
	 * The format that perform writes; it also decides the menu label and whether a shortcut is
	 * offered.
	 */
	private final FileFormat format;

	public CopyAsAction(MainContext context, FileFormat format) {
		// The JSON format gets a fixed label; every other format uses its descriptor's name.
		super(context, format == FileFormat.CWC_JS ? "ChemDoodle JSON" : format.getDescriptor().getName());
		this.context = context;
		this.format = format;
	}

	@Override
	public final void perform() {
		if (!LoginState.isUnrestricted()) {
			MessageDialog dialog;
			(dialog = new MessageDialog(MessageType.WARNING, new ErrorNotice(), context.getFrame().getFrame(),
					null)).show();
		} else if (AppSettings.helium.value) {
			MessageDialog dialog;
			(dialog = new MessageDialog(MessageType.WARNING, new StudentLicenseRestrictionDialog(),
					context.getFrame().getFrame(), null)).show();
		} else {
			// The format is switched to unscaled output before anything is written.
			unnamed.ChemDocument dataFormat;
			(dataFormat = this.format.getDataFormat()).setUnscaled(true);
			StringWriter writer = new StringWriter();
			ArrayList molecules = new ArrayList(this.context.getHistory().getMolecules().size());
			ArrayList atoms = new ArrayList();
			ArrayList bonds = new ArrayList();
			Iterator iterator = this.context.getHistory().getMolecules().iterator();

			while (iterator.hasNext()) {
				AbstractMolecule fragment = (AbstractMolecule) iterator.next();
				DrawableMolecule molecule;
				molecules.add(molecule = fragment.copyPoints());
				// The atoms and bonds sent to the clipboard come from the copyPoints results, not
				// from the history lists.
				atoms.addAll(molecule.getAtoms());
				bonds.addAll(molecule.getBondList());
			}

			if (this.format == FileFormat.CWC_JS) {
				try {
					// If serializing fails, the trace is printed and the clipboard still receives
					// whatever was written, which may be an empty string.
					writer.write(
							((JsDataFileFormat) this.format.getDataFormat())
									.toJson(this.context.getHistory().getMolecules(), this.context.getHistory().getShapes())
									.toString());
				} catch (ModelException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// The molecules are written with an empty list of further objects and a fresh
					// ExportOptions.
					dataFormat.write(new BufferedWriter(writer), "Copy As...", molecules, new ArrayList(0), new ExportOptions());
				} catch (NullFileWriteException e) {
					e.printStackTrace();
				} catch (UnsupportedOutputFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Line-notation formats pass themselves to the clipboard; all others pass null.
			ClipboardManager clipboard;
			(clipboard = ClipboardManager.getInstance()).copyStructure(
					null, writer.toString(),
					this.format.getFlavor() == FileFlavor.LINE_NOTATION ? this.format : null, atoms, bonds);
			this.context.getStereoDialog().update();
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// Only the SMILES item gets a shortcut: X with Alt plus the
		// platform menu modifier.
		return this.format == FileFormat.SMILES ? KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.ALT_DOWN_MASK + Toolkit.getDefaultToolkit()
				.getMenuShortcutKeyMask()) : null;
	}
}
