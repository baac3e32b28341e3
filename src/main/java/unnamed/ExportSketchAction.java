package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Writes the sequences of the open document as a sketch for the 2D editor, in the chosen drawing
 * format: each sequence becomes a residue chain as the residue sequence tool draws one, an H cap,
 * one atom per residue labelled with its three-letter code (or the monomer's own label for DNA and
 * RNA), and a closing OH.
 */
public final class ExportSketchAction extends MenuAction {
	/** The sequence application whose sequences this action writes. */
	private final MainApplication app;

	public ExportSketchAction(final MainApplication app) {
		super(app, "Export Sketch...");
		this.app = app;
	}

	/**
	 * One chain molecule per sequence, residues two bond lengths apart from left to right and each
	 * sequence four bond lengths below the one before.
	 */
	public static ArrayList toSketch(final ArrayList sequences) {
		// With a bond length of 1, atom i of row r sits at (2i, 4r): residues 2 apart, rows 4
		// apart.
		final float step = AppSettings.bondsLength.value * 2.0F;
		final ArrayList molecules = new ArrayList(sequences.size());
		for (int row = 0; row < sequences.size(); row++) {
			final Sequence sequence = (Sequence) sequences.get(row);
			final ArrayList labels = new ArrayList();
			labels.add(Element2.HYDROGEN.getSymbol());
			for (final Object item : sequence.getItems()) {
				final String label = ((Monomer) item).getLabel();
				final ConditionRegistry residue = (ConditionRegistry) ConditionRegistry.byLetter.get(label);
				// Only protein residues found by their letter take the code, its first letter kept
				// and the rest lowercased ("GLY" gives "Gly"). Other labels pass unchanged.
				labels.add(sequence.getType() == ColorSpaceKind.PROTEIN && residue != null ? residue.code.charAt(0) + residue.code.substring(1).toLowerCase() : label);
			}
			labels.add("OH");
			final ArrayList atoms = new ArrayList(labels.size());
			// n labels give n-1 bonds, each joining an atom to the one before. An empty sequence
			// still gives H bonded to OH.
			final ArrayList bonds = new ArrayList(labels.size() - 1);
			for (int i = 0; i < labels.size(); i++) {
				final DrawableAtom atom = new DrawableAtom((String) labels.get(i), i * step, row * step * 2.0F);
				if (i > 0) {
					bonds.add(new DrawableBond((DrawableAtom) atoms.get(i - 1), atom));
				}
				atoms.add(atom);
			}
			// The same tag the residue sequence tool gives the start of a chain.
			((DrawableAtom) atoms.get(0)).getAttributes().put("_*_sequenceCap", Element2.HYDROGEN.getSymbol());
			molecules.add(new DrawableMolecule(atoms, bonds));
		}
		return molecules;
	}

	@Override
	public final void perform() {
		// Writing to disk needs an unrestricted login, as saving does.
		if (!LoginState.isUnrestricted()) {
			new MessageDialog(MessageType.WARNING, new ErrorNotice(), app.getWindow().getFrame(), null).show();
			return;
		}
		final JFileChooser chooser = app.getFileChooserManager().getChemSaveChooser();
		if (chooser.showSaveDialog(app.getWindow().getFrame()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		app.getFileChooserManager().setCurrentDirectory(chooser.getCurrentDirectory());
		final String extension = ((ExtensionFileFilter) chooser.getFileFilter()).getExtensions()[0];
		final FileFormat format = FileFormat.forExtension(extension);
		final File file = new File(CanvasRenderer.replaceExtension(chooser.getSelectedFile().getPath(), extension));
		try {
			// Text is encoded in the application's standard charset. The finally closes the writer
			// even when writing throws.
			final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), AppSettings.standardCharset.value));
			try {
				// An empty shape list: the sketch holds only the chains.
				format.createDocument().write(writer, file.getName(), toSketch(app.getTypeRegistry().getSequences()), new ArrayList(0), new ExportOptions());
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			// Open and write failures are reported against the file, format failures with the
			// exception itself.
			new MessageDialog(MessageType.ERROR, new ErrorNotice(file), app.getWindow().getFrame(), null).show();
		} catch (UnsupportedOutputFormatException | FileFormatException e) {
			new MessageDialog(MessageType.ERROR, new ErrorNotice(e), app.getWindow().getFrame(), null).show();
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
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
