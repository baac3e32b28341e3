package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

/**
 * Finds molecules among the active document's rings and groups, expands their abbreviations and
 * joins them into one molecule. It then lays that molecule out as a plot and records it as an
 * undoable command.
 */
public final class MassParentPeakAction extends MenuAction {
    public MassParentPeakAction(AppContext context) {
        super(context, "Mass Parent Peak");
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
    }

    @Override
    public final void perform() {
        PeakSearch chemParser = new PeakSearch();
        // The empty list passes no extra items to the search.
        chemParser.copyAll(context.getActiveDocument().getAtoms(), context.getActiveDocument().getBonds(), new ArrayList(0));
        ArrayList expandedMolecules = new ArrayList(chemParser.getMolecules().size());
        MoleculeExpander abbreviationHandler = new MoleculeExpander();
        Iterator it = chemParser.getMolecules().iterator();

        while (it.hasNext()) {
            DrawableMolecule oldMolecule = (DrawableMolecule) it.next();
            DrawableMolecule newMolecule = abbreviationHandler.expandAbbreviations(oldMolecule, true);
            expandedMolecules.add(newMolecule);
        }

        // Needs at least one molecule. With none found, there is nothing to lay out.
        if (expandedMolecules.isEmpty()) {
            return;
        }
        DrawableMolecule master = (DrawableMolecule) (expandedMolecules.get(0));
        for (int i = 1; i < expandedMolecules.size(); i++) {
            // Zero-order bonds link the first atom of each other molecule to the first atom of the
            // master, which keeps them together for a single layout.
            master.getBondList().add(new DrawableBond((DrawableAtom) master.getAtoms().get(0), (DrawableAtom) ((DrawableMolecule) expandedMolecules.get(i)).getAtoms().get(0), BondOrder.ZERO));
        }

        LayoutFactory formulaLayoutFactory = new LayoutFactory();
        SpectrumPlot formulaLayout = formulaLayoutFactory.createLayout(master);
        formulaLayout.setStart(new Point2f(AppSettings.marginLeft.value, AppSettings.marginTop.value));
        // The layout is bounded to a 200 by 200 box starting at the configured top-left margins.
        formulaLayout.setEnd(new Point2f(AppSettings.marginLeft.value + 200, AppSettings.marginTop.value + 200));
        Command op = new Command(context, formulaLayout);
        // redo applies the command once before it is added to history.
        op.redo();
        context.getCommandHistory().addEdit(op, true);
        context.refreshUi();
    }

    /**
     * Returns a string identifier for this menu item. It is up to the concrete
     * classes to define and maintain a suitable naming convention for these
     * identifiers.
     *
     * @return string identifier for this menu item.
     */
    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * Returns the accelerator to be displayed in the menu and to be handled by
     * the event system. If no accelerator is wanted, this should return null.
     *
     * @return an accelerator or null.
     */
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
