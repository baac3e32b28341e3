/*
 * A menu action bound to plain Tab. It makes sure the next-molecule tool is active, then calls
 * selectPreviousFragment on the selection each time.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class NextMoleculeAction extends MenuAction {

    public NextMoleculeAction(final AppContext context) {
        super(context, "Next Molecule");
    }

    @Override
    public final void perform() {
        // Selecting a molecule needs its tool, so switch to it first, as Next Shape does.
        if (context.getToolManager().getCurrentTool() != context.getToolManager().getNextMoleculeTool()) {
            context.getToolManager().setTool(context.getToolManager().getNextMoleculeTool());
            // The action is marked selected only when the tool was switched here; otherwise its
            // state is left as it was.
            this.setSelected(true);
        }
        context.getSelection().selectPreviousFragment();
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int slot) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // Modifier mask 0 means Tab with no Shift, Ctrl or Alt held.
        return KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, 0);
    }
}
