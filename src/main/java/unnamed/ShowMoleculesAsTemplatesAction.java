/*
 * Turns each molecule of the current document into template text and shows it all in one text
 * dialog. Every molecule gets a numbered "Molecule n" header and a closing "$$$$" line. A document
 * with no molecules gives an empty dialog.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ShowMoleculesAsTemplatesAction extends MenuAction {
	public ShowMoleculesAsTemplatesAction(final AppContext context) {
		super(context, "Show Molecules As Templates");
	}

	@Override
	public final void perform() {
		final StringBuilder builder = new StringBuilder();
		// i is incremented only after a successful write, so skipped molecules leave no gaps in
		// the numbering.
		int i = 1;
		for (final DrawableMolecule molecule : this.context.getDocument()
				.getMolecules()) {
			// A fresh quiet reader is used for each molecule, and its output goes into a
			// StringWriter instead of a file.
			final DocumentReader reader = new DocumentReader();
			reader.setQuiet(true);
			final StringWriter writer = new StringWriter();
			try {
				// Written with an empty shape list and default ExportOptions, so only the atoms
				// and bonds are included.
				reader.writeWithCopies(new BufferedWriter(writer), "",
						molecule.getAtoms(), molecule.getBondList(),
						(ArrayList<DrawableShape>) new ArrayList(0),
						new ExportOptions());
				builder.append(new StringBuilder("Molecule ").append(i++)
						.append("\n").append(writer.toString()).append("$$$$\n")
						.toString());
				writer.close();
			} catch (IOException ex2) {
				final IOException ex = ex2;
				ex.printStackTrace();
			} catch (NullFileWriteException ex3) {
				final NullFileWriteException ex4 = ex3;
				ex4.printStackTrace();
			} catch (UnsupportedOutputFormatException ex5) {
				final UnsupportedOutputFormatException ex6 = ex5;
				ex6.printStackTrace();
			} catch (ParseException ex7) {
				final ParseException ex8 = ex7;
				ex8.printStackTrace();
			}
		}
		ComponentUtil.showTextDialog("Templates", builder.toString(),
				this.context.getWindow().getFrame(), false);
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item,
			final int specialValue) {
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
