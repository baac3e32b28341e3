package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The Ring submenu of the Structure menu: picks the ring the ring tool draws, as the ring tool
 * buttons do, and explodes the rings of the selected molecules.
 */
public final class RingMenuItem extends MenuAction {

    public RingMenuItem(final AppContext context) {
        super(context, "Ring");
        for (final RingType type : RingType.values()) {
            // Types of size 0 (NONE, AROMATIC, ANTIAROMATIC) are perception results the ring tool
            // cannot draw, so they get no menu item.
            if (type.getSize() > 0) {
                addItem(new RingTypeItem(context, type));
            }
        }
        addSeparator();
        // One explode item per RingSource: all rings, then aromatic rings only.
        for (final RingSource source : RingSource.values()) {
            addItem(new ExplodeRingsAction(context, source));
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

    /**
     * The submenu and its ring items give no description and no key stroke.
     */
    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    /** Sets the ring tool to one ring and makes it the current tool. */
    private static final class RingTypeItem extends MenuAction {
        private final RingType type;

        RingTypeItem(final AppContext context, final RingType type) {
            super(context, type.getName());
            this.type = type;
        }

        @Override
        public final void perform() {
            // The shape is set before the tool is switched, so the ring tool already holds the
            // chosen ring when it becomes current.
            context.getToolManager().getRingTool().setCurrentShape(type);
            context.getToolManager().setTool(context.getToolManager().getRingTool());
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
