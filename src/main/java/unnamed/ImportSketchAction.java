package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Adds the residue chains of a 2D editor sketch to the open document as sequences, in one undoable
 * step: chains as the residue sequence tool draws them, from an H cap through one atom per residue
 * to a closing OH. A chain whose labels are all three-letter amino acid codes is a protein; the
 * type of any other chain is told from its labels.
 */
public final class ImportSketchAction extends MenuAction {
	/** The sequence application the read sequences are added to. */
	private final MainApplication app;

	public ImportSketchAction(final MainApplication app) {
		super(app, "Import Sketch...");
		this.app = app;
	}

	/**
	 * The chains of the given atoms and bonds as lines of sequence text, one line per chain, with
	 * the "P:" prefix for a protein. A branch or a chain that does not end in OH is no residue chain.
	 */
	public static String toSequenceText(final ArrayList atoms, final ArrayList bonds) {
		final StringBuilder text = new StringBuilder();
		for (final Object cap : atoms) {
			// A chain starts only at a hydrogen atom with exactly one bond; every other atom is
			// skipped as a start.
			if (!Element2.HYDROGEN.getSymbol().equals(((BaseAtom) cap).getSymbol()) || bondsOf((BaseAtom) cap, bonds).size() != 1) {
				continue;
			}
			final StringBuilder residues = new StringBuilder();
			boolean protein = true;
			BaseAtom previous = (BaseAtom) cap;
			// The cap's single bond leads to the first residue atom.
			BaseAtom atom = ((Bond) bondsOf(previous, bonds).get(0)).getOtherAtom(previous);
			// The walk ends at an OH atom, or with atom set to null at a branch or dead end.
			while (atom != null && !"OH".equals(atom.getSymbol())) {
				final ArrayList own = bondsOf(atom, bonds);
				String letter = atom.getSymbol();
				boolean code = false;
				// Matching ignores case. A label that matches no code is kept as it stands, and
				// the chain is then not marked as a protein.
				for (final ConditionRegistry residue : ConditionRegistry.values()) {
					if (residue.code.equalsIgnoreCase(letter)) {
						letter = residue.letter;
						code = true;
					}
				}
				protein &= code;
				residues.append(letter);
				// An atom with other than two bonds ends the walk before OH is reached, so the
				// chain is dropped.
				if (own.size() != 2) {
					atom = null;
				} else {
					// Of the atom's two bonds, the one that does not lead back to the previous
					// atom leads on.
					final Bond next = ((Bond) own.get(0)).connects(previous) ? (Bond) own.get(1) : (Bond) own.get(0);
					previous = atom;
					atom = next.getOtherAtom(atom);
				}
			}
			// atom is non-null only when the walk stopped at OH. A cap bonded straight to OH has
			// no residues and gives no line.
			if (atom != null && residues.length() > 0) {
				text.append(protein ? "P:" : "").append(residues).append('\n');
			}
		}
		return text.toString();
	}

	private static ArrayList bondsOf(final BaseAtom atom, final ArrayList bonds) {
		// Sized for the two bonds of a chain atom; any further bonds are still added.
		final ArrayList own = new ArrayList(2);
		for (final Object bond : bonds) {
			if (((Bond) bond).connects(atom)) {
				own.add(bond);
			}
		}
		return own;
	}

	@Override
	public final void perform() {
		final JFileChooser chooser = app.getFileChooserManager().getChemOpenChooser();
		if (chooser.showOpenDialog(app.getWindow().getFrame()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		// The directory is remembered before the format check, so a rejected file still updates
		// it.
		app.getFileChooserManager().setCurrentDirectory(chooser.getCurrentDirectory());
		final File file = chooser.getSelectedFile();
		final FileFormat format = FileFormat.fromFile(file);
		// A file with no known format, or one whose format cannot be read, is refused before any
		// reading.
		if (format == null || !format.isReadable()) {
			final FileReadError error = new FileReadError(file.getPath());
			error.showNotNativeError();
			new MessageDialog(MessageType.ERROR, error, app.getWindow().getFrame(), null).show();
			return;
		}
		TokenReader reader = null;
		try {
			final ChemDocument sketch = format.createDocument();
			// reader is assigned inside the call, so the catch can use it once it exists.
			sketch.read(reader = new TokenReader(file), true);
			final String text = toSequenceText(sketch.getAtoms(), sketch.getBonds());
			// An empty text means no chain reached OH.
			if (text.length() == 0) {
				new MessageDialog(MessageType.WARNING, new MessageContent("No Residue Sequences", file.getName()
						+ " holds no residue chain: an H cap, one atom per residue and a closing OH."), app.getWindow().getFrame(), null).show();
				return;
			}
			// The chains are read as sequence text, so their monomers are made as a read file's are.
			final AbstractFormatHandler handler = FileParserRegistry.SEQUENCE.createHandler();
			handler.read(new TokenReader(new BufferedReader(new StringReader(text)), file.getName()), true);
			app.insert(handler.getItems());
		} catch (Exception e) {
			// Before the reader exists, the exception is shown as it is; after that, the reader
			// builds the message.
			new MessageDialog(MessageType.ERROR, reader == null ? new ErrorNotice(e) : reader.error(e), app.getWindow().getFrame(), null).show();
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
