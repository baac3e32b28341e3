/*
 * A menu action that asks for a SMARTS pattern and selects every atom that takes part in a match
 * in any molecule of the document. It first returns the view to its default mode. A null input or
 * a search with no matches leaves the selection unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SmartsSearchAction extends MenuAction {

  public SmartsSearchAction(AppContext context) {

    super(context, "SMARTS...");
  }

  @Override
  public final void perform() {

    if (context.getView().getMode() != context.getView().getDefaultMode()) {

      context.getView().setMode(context.getView().getDefaultMode());
      context.getToolbar().getSelectButton().setSelected(true);
    }

    // The selection is flagged as changed before the dialog opens, whatever the outcome.
    context.getSelection().setChanged(true); 

    MessageDialog dialog =
        new MessageDialog(MessageType.QUESTION_STRING_INPUT,
            new MessageContent("Input SMARTS",
                "Input the SMARTS pattern to select:"),
            context.getFrame().getFrame(), null);
    dialog.showDialog();
    String pattern = dialog.getStringInput();
    if (pattern != null) {
      ArrayList selectedAtoms = new ArrayList();
      ReferenceHelper helper = new ReferenceHelper();
      SmartsMolecule atom = helper.parse(dialog.getStringInput());

      // Each molecule is searched on its own, and each match is a map whose values are the matched
      // atoms.
      for (Iterator iter = context.getDocument().getMolecules().iterator(); iter.hasNext();) {
        DrawableMolecule molecule = (DrawableMolecule) iter.next();
        SmartsFilter filter = new SmartsFilter(molecule);
        ArrayList matches = filter.findMatches(atom);
        for (Iterator it2 = matches.iterator(); it2.hasNext(); ) {
          HashMap match = (HashMap) it2.next();
          for (Iterator it3 = match.values().iterator(); it3.hasNext(); ) {
            BaseAtom a = (BaseAtom) it3.next();
            // The contains check stops an atom shared by overlapping matches from being added
            // twice.
            if (!selectedAtoms.contains(a)) {
              selectedAtoms.add((DrawableAtom) a);
            }
          }
        }
      }

      if (!selectedAtoms.isEmpty()) {
        // The atoms are selected with an empty shape list.
        context.getSelection().select(selectedAtoms, new ArrayList(0));
      }
    }

  }

  @Override
  public final void configureMenuItem(JMenuItem mi) {

  }

  @Override
  public final void configureMenuItemAt(JMenuItem mi, int status) {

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
