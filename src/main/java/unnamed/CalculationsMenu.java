/*
 * Builds the Calculations submenu from four groups of calculation actions and, each time it opens,
 * rebuilds a list of recently run calculations above them. The constructor fixes the groups.
 * configureMenuItemAt counts the components the menu holds at that moment and registers a
 * listener. On every opening, that listener strips everything above that count, then inserts one
 * fresh item per distinct recent calculation, newest first, followed by a separator. The recent
 * list is shared through getRecentItems, so the listener reads its current contents at each
 * opening.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The Calculations submenu of the Structure menu: one item per calculation on the first selected
 * molecule, grouped by kind, below the calculations run lately. Each calculation adds itself to the
 * recent items when it runs.
 */
public final class CalculationsMenu extends MenuAction {

	/** The calculations run, the latest last; one run again is added again. */
	private final ArrayList recentItems = new ArrayList();

	/**
	 * The order of the addItem calls is the order shown. The same Zagreb calculator class backs
	 * the first and second index, told apart by its argument 1 or 2. The matrix entries use
	 * MatrixDetailAction instead of SetValueAction.
	 */
	public CalculationsMenu(final AppContext context) {
		super(context, "Calculations");
		final EmptyMenuAction formulas = new EmptyMenuAction(context, "Formula and Mass");
		formulas.addItem(new SetValueAction(context, new FormulaCitation(), "Molecular Formula", null));
		formulas.addItem(new SetValueAction(context, new MolecularFormulaBuilder(), "Empirical Formula", null));
		formulas.addItem(new SetValueAction(context, new MolecularWeight(), "Exact Mass", null));
		formulas.addItem(new SetValueAction(context, new SizeTotaller(), "Nominal Mass", null));
		addItem(formulas);
		final EmptyMenuAction descriptors = new EmptyMenuAction(context, "Descriptors");
		descriptors.addItem(new SetValueAction(context, new LogPDescriptor(), "logP (NC+NHET)", null));
		descriptors.addItem(new SetValueAction(context, new WildmanCrippenTotal(), "logP (Wildman-Crippen)", null));
		descriptors.addItem(new SetValueAction(context, new MolarVolumeCalculator(), "Molar Refractivity (Wildman-Crippen)", null));
		descriptors.addItem(new SetValueAction(context, new PolarSurfaceAreaDescriptor(), "Topological Polar Surface Area", null));
		descriptors.addItem(new SetValueAction(context, new ZeroPolarizabilityCalc(), "Average Molecular Polarizability (Hybrid Polarizabilities)", null));
		descriptors.addItem(new SetValueAction(context, new PolarizabilityMethod(), "Average Molecular Polarizability (Hybrid Components)", null));
		descriptors.addItem(new SetValueAction(context, new CharacteristicVolumeTerm(), "Characteristic Volume", null));
		descriptors.addItem(new SetValueAction(context, new VanDerWaalsVolume(), "Van der Waals Volume", null));
		descriptors.addItem(new SetValueAction(context, new BioavailabilityScore(), "Bioavailability Score", null));
		descriptors.addItem(new SetValueAction(context, new VeberRule(), "Veber Violations Count", null));
		descriptors.addItem(new SetValueAction(context, new TopologySelectivityReference(), "Fraction Molecular Framework", null));
		addItem(descriptors);
		final EmptyMenuAction topology = new EmptyMenuAction(context, "Topology");
		topology.addItem(new SetValueAction(context, new MoleculeCountTask(), "All Rings", null));
		topology.addItem(new SetValueAction(context, new MaxDistanceTask(), "Topological Diameter", null));
		topology.addItem(new SetValueAction(context, new BranchingIndex(), "Branching Index", null));
		topology.addItem(new SetValueAction(context, new HararyIndexDescriptor(), "Harary Index", null));
		topology.addItem(new SetValueAction(context, new IsomerDifferenceCitation(), "Platt Index", null));
		topology.addItem(new SetValueAction(context, new HosoyaIndexTask(), "Hosoya Index", null));
		topology.addItem(new SetValueAction(context, new SzegedIndex(), "Szeged Index", null));
		topology.addItem(new SetValueAction(context, new ZagrebIndexCalculator(1), "First Zagreb Index", null));
		topology.addItem(new SetValueAction(context, new ZagrebIndexCalculator(2), "Second Zagreb Index", null));
		topology.addItem(new SetValueAction(context, new TopologicalIndexCalculator(), "Molecular Topological Index", null));
		topology.addItem(new SetValueAction(context, new BonchevCentricIndex(), "Centric Index", null));
		topology.addItem(new SetValueAction(context, new JournalReference(), "Ring Complexity", null));
		topology.addItem(new SetValueAction(context, new BertzComplexity(), "Molecular Complexity", null));
		addItem(topology);
		final EmptyMenuAction matrices = new EmptyMenuAction(context, "Matrices");
		matrices.addItem(new MatrixDetailAction(context, new WeightedAdjacencyCalculator(false), "Adjacency Matrix"));
		matrices.addItem(new MatrixDetailAction(context, new DistanceMatrixCalculator(), "Distance Matrix"));
		matrices.addItem(new MatrixDetailAction(context, new DetourMatrixCitation(), "Detour Matrix"));
		matrices.addItem(new MatrixDetailAction(context, new IncidenceMatrixBuilder(), "Incidence Matrix"));
		matrices.addItem(new MatrixDetailAction(context, new LaplacianCitation(), "Laplacian Matrix"));
		matrices.addItem(new MatrixDetailAction(context, new ChemistryCitation(), "Bond-Electron Matrix"));
		addItem(matrices);
	}

	/**
	 * Returns the list itself, not a copy, so entries added by callers appear the next time the
	 * menu opens.
	 */
	public final ArrayList getRecentItems() {
		return recentItems;
	}

	/**
	 * Puts the recent calculations, the latest first and each once, above the groups whenever the
	 * menu opens.
	 */
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
		final JMenu menu = (JMenu) item;
		// Counted once, before any recent entry has been inserted, so it marks how many trailing
		// components must survive each rebuild.
		final int groups = menu.getMenuComponentCount();
		menu.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(final MenuEvent e) {
				// Recent entries and their separator sit at the top, so removing index 0 until
				// only the captured count is left clears the previous opening's additions.
				while (menu.getMenuComponentCount() > groups) {
					menu.remove(0);
				}
				int shown = 0;
				for (int i = recentItems.size() - 1; i >= 0; i--) {
					// Only the last occurrence of a calculation is shown, at its newest position.
					// For [A, B, A], i=2 shows A first and i=1 shows B. i=0 is skipped because the
					// last index of A is 2.
					if (recentItems.lastIndexOf(recentItems.get(i)) == i) {
						// A new menu item is created at every opening, since the old ones were
						// removed above; shown++ keeps them in newest-first order.
						menu.insert(((MenuAction) recentItems.get(i)).createMenuItem(index), shown++);
					}
				}
				// The separator goes between the recent entries and the groups, and only when at
				// least one entry was inserted.
				if (shown > 0) {
					menu.insertSeparator(shown);
				}
			}

			@Override
			public void menuDeselected(final MenuEvent e) {
			}

			@Override
			public void menuCanceled(final MenuEvent e) {
			}
		});
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	/**
	 * The submenu itself runs nothing; each calculation runs through its own item.
	 */
	@Override
	public final void perform() {
	}
}
