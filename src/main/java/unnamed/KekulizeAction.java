/*
 * Menu action that turns the selected bonds of the selected molecules into single or double bonds
 * and records every resulting change as one compound edit.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/** Adjusts selected aromatic bonds, so they are either single or double bonds. */
public final class KekulizeAction extends MenuAction {
  public KekulizeAction(final AppContext context) {
    super(context, "Kekulize");
  }

  @Override
  public final void perform() {
    if (context.getSelection().hasSelection()) {
      // Remember all changes in a compound edit:
      CompoundAction  edit     = new CompoundAction(context);
      // A single assigner is created for the first molecule and later molecules are added to it;
      // kekulize runs after each addition and the bonds it returns are appended to the edit.
      KekuleAssigner kekulizer = null;
      for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) context.getSelection().getMolecules()) {
        if (kekulizer == null) {
          kekulizer = new KekuleAssigner(context, molecule, context.getSelection().getBonds());
        } else {
          kekulizer.addMolecule(molecule);
        }
        kekulizer.kekulize();
        edit.getActions().addAll(kekulizer.getNewBonds());
      }
      // Nothing is recorded when no bond changed; otherwise the edit is applied with redo before
      // it is handed to the wizard, and 3 gathered actions give the label "Kekulized 3 bonds".
      if (!edit.getActions().isEmpty()) {
        edit.setLabel("Kekulized " + edit.getActions().size() + " bonds");
        edit.redo();
        context.getWizard().addEdit(edit, true);
        context.getHistory();
        context.refreshView();
      }
    }
  }

  @Override
  public final void configureMenuItem(final JMenuItem menuItem) {
  }

  @Override
  public final void configureMenuItemAt(final JMenuItem menuItem, final int modifiers) {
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
