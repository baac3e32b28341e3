/*
 * Menu action that writes one molecule as canonical SMILES without a header and opens a web search
 * for it, as an exact or substructure match chosen at construction.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SmilesSearchAction extends MenuAction {

	private final boolean exactMatch;

	public SmilesSearchAction(Owner source, boolean exactMatch) {
		super(source, (exactMatch ? "Exact" : "Substructure") + " Match");
		this.exactMatch = exactMatch;
	}

	@Override
	public final void perform() {
		ArrayList<DrawableMolecule> list = new ArrayList<DrawableMolecule>(1);
		DrawableMolecule mol;
		// Under a MainContext owner the first history molecule is copied with copyPoints;
		// otherwise the first selected molecule is used as is. The list must be non-empty, or
		// get(0) throws.
		if (getOwner() instanceof MainContext) {
			mol = ((ShapeModel) mainContext.getHistory().getMolecules().get(0)).copyPoints();
		} else {
			mol = (DrawableMolecule) context.getSelection().getMolecules().get(0);
		}
		list.add(mol);
		SmilesParser parser = new SmilesParser();
		parser.setCanonical(true);
		parser.setIncludeHeader(false);
		StringWriter writer = new StringWriter();
		// On a write failure the stack trace is printed and the URL is still opened with whatever
		// text the writer holds, which may be empty.
		try {
			parser.write(new BufferedWriter(writer), "", list, new ArrayList<>(0), new ExportOptions());
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (FileFormatException e) {
			e.printStackTrace();
		}
		BrowserLauncher.openUrl(ChemExperSearch.buildUrl(exactMatch ? "/search/structure/chemexper/exactsmiles/" : "/search/structure/chemexper/smiles/", writer.toString()));
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {
		switch (index) {
		case 0:
			// Only the item at index 0 is disabled, and only when the owner is an AppContext.
			if (getOwner() instanceof AppContext) {
				item.setEnabled(false);
			}
			break;
		}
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
