/*
 * Builds the stereochemistry flyout for the bond held as the drawing state's second object. Each
 * time the menu item is configured, it is cleared and refilled. An existing E, Z, cis or trans
 * label on the bond yields one item that forces the opposite label, while an unlabeled bond that
 * the CIP detector finds stereogenic yields four force items. The E-Z and cis-trans assign items
 * follow, and each is shown only when no label exists or the label belongs to its own pair.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The stereochemistry flyout menu for the Edit menu.
 */
public final class BondStereochemistryMenu extends MenuAction {

    /**
     * The submenu for setting cis-trans label.
     */
    private final AssignStereoAction cisTransItems;

    /**
     * The submenu for setting E-Z label.
     */
    private final AssignStereoAction eZItems;

    public BondStereochemistryMenu(final AppContext appContext) {
        super(appContext, "Stereochemistry");
        addSeparator();
        // Each assign action is built once with a detector class, then asked for a fresh menu item
        // on every rebuild below.
        cisTransItems = new AssignStereoAction(appContext, DoubleBondCipDetector.class);
        eZItems = new AssignStereoAction(appContext, DoubleBondStereoDetector.class);
    }

    /**
     * Direct invocation does nothing; all behaviour is in configureMenuItemAt.
     */
    public final void perform() { }

    public final void configureMenuItem(JMenuItem item) { }

    public final void configureMenuItemAt(final JMenuItem item, final int context) {
        // only build the items when the second object is a bond
        if (appContext.getDocument().getDrawingState().secondObject == null ||
            !(appContext.getDocument().getDrawingState().secondObject instanceof DrawableBond)) return;
        boolean separator = false;
        // build the pull right items
        item.removeAll();
        final DrawableBond bond = (DrawableBond)appContext.getDocument().getDrawingState().secondObject;
        final StereochemistryAssigner assigner = new StereochemistryAssigner();
        // The current label, if there is one, is an arrow found on the bond under this name.
        final Arrow existingArrow = StructureLayout.findByName("*ICL_CIP_STEREOCHEMISTRY", bond);
        if (existingArrow != null && (existingArrow.getText().equals("E") || existingArrow.getText().equals("Z") ||
                                      existingArrow.getText().equals("cis") || existingArrow.getText().equals("trans"))) {
            // The opposite label is picked within the same pair, so E gives Force Z and cis gives
            // Force trans.
            final JMenuItem forceOppositeConverse = new JMenuItem("Force " + (existingArrow.getText().equals("E") || existingArrow.getText().equals("Z") ? (existingArrow.getText().equals("E") ? "Z" : "E") : (existingArrow.getText().equals("cis") ? "trans" : "cis")));
            forceOppositeConverse.addActionListener(new ConvertStereoListener(this, assigner, bond, existingArrow));
            item.add(forceOppositeConverse);
            separator = true;
        } else if (new DoubleBondCipDetector(bond).isStereogenic()) {
            final JMenuItem forceEItem = new JMenuItem("Force E");
            forceEItem.addActionListener(new ForceEStereoListener(this, assigner, bond));
            item.add(forceEItem);
            final JMenuItem forceZItem = new JMenuItem("Force Z");
            forceZItem.addActionListener(new ForceZListener(this, assigner, bond));
            item.add(forceZItem);
            final JMenuItem forceCisItem = new JMenuItem("Force cis (if applicable)");
            forceCisItem.addActionListener(new ForceCisListener(this, assigner, bond));
            item.add(forceCisItem);
            final JMenuItem forceTransItem = new JMenuItem("Force trans (if applicable)");
            forceTransItem.addActionListener(new ForceTransListener(this, assigner, bond));
            item.add(forceTransItem);
            separator = true;
        }
        // The item is cast to JMenu here, and a separator is added only when items were placed
        // above it.
        if (separator) ((JMenu)item).addSeparator();
        if (existingArrow == null || (existingArrow.getText().equals("E") || existingArrow.getText().equals("Z")))
            item.add(eZItems.createMenuItem(1));
        if (existingArrow == null || (existingArrow.getText().equals("cis") || existingArrow.getText().equals("trans")))
            item.add(cisTransItems.createMenuItem(1));
    }

    public final String getDescription() { return null; }
    public final KeyStroke getAccelerator() { return null; }
}
