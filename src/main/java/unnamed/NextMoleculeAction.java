package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class NextMoleculeAction extends MenuAction {

    public NextMoleculeAction(final AppContext context) {
        super(context, "Next Molecule");
    }

    @Override
    public final void perform() {
        // Invoking the action again while the tool is already active shows the end message instead
        // of reselecting the tool.
        if (context.getToolManager().getCurrentTool() == context.getToolManager().getNextMoleculeTool()) {
            context.getDocument().showEndMessage();
        } else {
            context.getToolManager().setTool(context.getToolManager().getNextMoleculeTool());
            // Keeps the menu item's selected state in step with the active tool.
            this.setSelected(true);
        }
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
        return KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, 0);
    }
}
