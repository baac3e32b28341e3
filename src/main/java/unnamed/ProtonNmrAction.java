/*
 * Menu action that builds a simulated proton NMR spectrum plot for the document and adds it as an
 * undoable edit. perform copies the document's atoms and bonds into a search that splits them into
 * molecules. It expands abbreviations in each molecule and then adds hydrogens at half the
 * configured bond length. The first expanded molecule is simulated with no solvent. The resulting
 * plot is placed at the top-left margins and spans 350 by 200 units. The command is then
 * performed, recorded in history, and the view is repainted.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

public final class ProtonNmrAction extends MenuAction {
	public ProtonNmrAction(AppContext context) {
		super(context, "¹H NMR");
	}

	@Override
	public final void perform() {
		PeakSearch search = new PeakSearch();
		search.copyAll(context.getDocument().getAtoms(), context.getDocument().getBonds(), new ArrayList(0));
		ArrayList newStructs = new ArrayList(search.getMolecules().size());
		MoleculeExpander ctp = new MoleculeExpander();
		for (Object o : search.getMolecules()) {
			newStructs.add(ctp.expandAbbreviations((DrawableMolecule) o, true));
		}
		for (Object o : newStructs) {
			// Hydrogens are added in place on each expanded copy, before the simulation reads it.
			HydrogenAdder adder = new HydrogenAdder((DrawableMolecule) o);
			adder.setBondLength(Float.valueOf(AppSettings.bondsLength.value / 2f));
			adder.addHydrogens();
		}
		// Only the first molecule drives the plot; nothing is done when the document has no
		// molecules.
		if (newStructs.isEmpty()) {
			return;
		}
		NmrSimulation set = new NmrSimulation((AbstractMolecule) newStructs.get(0));
		set.setSolvent(SolventList.NONE.toSolvent());
		Element2 e = Element2.HYDROGEN;
		Element2.HYDROGEN.getIsotopes().get(0);
		SpectrumPlot plot = set.createPlot(e);
		plot.setStart(new Point2f(AppSettings.marginLeft.value, AppSettings.marginTop.value));
		plot.setEnd(new Point2f(350 + AppSettings.marginLeft.value, 200 + AppSettings.marginTop.value));
		Command command = new Command(context, plot);
		command.perform();
		context.getHistory().addEdit(command, true);
		context.repaint();
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int selection) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}
}
