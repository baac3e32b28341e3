/*
 * Builds the Reaction menu from four actions, each turned into an item with createMenuItem(0),
 * with a separator after the cleanup item. All four actions stay in fields, and only the cleanup
 * action has a getter.
 */
package unnamed;

import javax.swing.JMenu;

public final class ReactionMenu extends JMenu {

    protected final CleanupAction primaryItem;

    protected final BuildImpliedReactionAction secondaryItem;

    protected final EditReactionAction tertiaryItem;

    protected final DissolveReactionsAction quaternaryItem;

    protected ReactionMenu(AppContext newContext) {
        super("Reaction");
        primaryItem = new CleanupAction(newContext);
        add(primaryItem.createMenuItem(0));
        this.addSeparator();
        secondaryItem = new BuildImpliedReactionAction(newContext);
        add(secondaryItem.createMenuItem(0));
        tertiaryItem = new EditReactionAction(newContext);
        add(tertiaryItem.createMenuItem(0));
        quaternaryItem = new DissolveReactionsAction(newContext);
        add(quaternaryItem.createMenuItem(0));
    }

    public final CleanupAction getPrimaryItem() {
        return primaryItem;
    }
}
