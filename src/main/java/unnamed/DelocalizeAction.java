/*
 * Menu action that converts the aromatic bonds of every selected molecule into resonance bonds. It
 * collects the resulting bond edits into one compound action, so a single undo reverts the whole
 * change. It does nothing when no molecules are selected or when no bonds change.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DelocalizeAction
extends MenuAction {

    public DelocalizeAction(final AppContext appContext) {
        super(appContext, "Delocalize");
    }

    @Override
    public final void perform() {

        if (appContext.getMoleculeSelection().hasMolecules()) {

            final CompoundAction compoundAction =
                    new CompoundAction(appContext);
            // One converter is built for the first molecule with the selection's bonds and then
            // reused, with setMolecule switching the molecule for each later molecule.
            ResonanceConverter converter = null;

            for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) appContext.getMoleculeSelection().getMolecules()) {

                if (converter == null)
                converter = new ResonanceConverter(
                appContext, molecule, appContext.getMoleculeSelection().getBonds());
                else
                converter.setMolecule(molecule);

                converter.convertAromaticBonds();

                // The converter's resonance bond edits for this molecule are appended, so the
                // compound action keeps the molecules in selection order.
                compoundAction.getActions().addAll(
                        converter.getResonanceBonds());

            }

            // The label, the redo and the registration happen only when at least one edit was
            // produced. The label gives the count, for example "Delocalized 6 bonds", and the
            // edits are applied before they enter the undo history.
            if (!compoundAction.getActions().isEmpty()) {

                compoundAction.setLabel(
                        "Delocalized " + compoundAction.getActions().size() +
                        " bonds");
                compoundAction.redo();

                appContext.getUndoManager().addEdit(compoundAction, true);

                appContext.markModified();

                appContext.refreshView();

            }

        }

    }

    @Override
    public final String getDescription() {
        // This action supplies no description, no accelerator and no menu item customisation.
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item,
                                     final int menu) {
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

}
