package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The Chain submenu of the Structure menu: picks the kind of chain the chain tool draws, as the
 * chain tool buttons do.
 */
public final class ChainMenuItem extends MenuAction {

    public ChainMenuItem(final AppContext context) {
        super(context, "Chain");
        // One entry per ChainType, in declaration order.
        for (final ChainType type : ChainType.values()) {
            addItem(new ChainTypeItem(context, type));
        }
    }

    /** The submenu itself does nothing; only its items act. */
    @Override
    public final void perform() {
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
    }

    @Override
    public final String getDescription() {
        // No description and no keyboard shortcut.
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    /** Sets the chain tool to one kind of chain and makes it the current tool. */
    private static final class ChainTypeItem extends MenuAction {
        private final ChainType type;

        ChainTypeItem(final AppContext context, final ChainType type) {
            // The label is the constant's name with only the first letter in upper case, for
            // example FISHER becomes "Fisher".
            super(context, type.name().charAt(0) + type.name().substring(1).toLowerCase());
            this.type = type;
        }

        @Override
        public final void perform() {
            // These are the same steps as the chain tool buttons take: the object type is set to
            // LINE before the chain tool becomes current.
            context.getTools().getDrawSettings().setObjectType(ObjectType.LINE);
            context.getTools().getChainTool().setChainType(type);
            context.getTools().setTool(context.getTools().getChainTool());
        }

        @Override
        public final void configureMenuItem(final JMenuItem item) {
        }

        @Override
        public final void configureMenuItemAt(final JMenuItem item, final int slot) {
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
}
