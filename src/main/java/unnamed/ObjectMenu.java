package unnamed;

import javax.swing.JMenu;

/**
 * The Object menu: arranges, aligns, flips, rotates, scales, groups and locks the selection, and
 * offers the commands for a single selected bond. The context menu reuses its items, and the menu
 * bar turns them on and off with the selection.
 */
public final class ObjectMenu extends JMenu {
	protected final ArrangeMenu bringForwardItem;
	protected final AlignMenu alignItem;
	protected final DistributeItem sendBackwardItem;
	protected final CenterToolMenu arrangeSelectionItem;
	protected final AddFrameAction frameItem;
	protected final FlipMenu bringToFrontItem;
	protected final RotateAction rotateRightItem, rotateLeftItem;
	protected final Host scaleItem;
	protected final EmptyMenuAction measureItem;
	protected final JoinAction groupItem;
	protected final UngroupAction ungroupItem;
	protected final LockAction lockItem, unlockItem;
	protected final LabelOrientationMenu atomLabelsItem;
	protected final BondMenuItem bondOrderItem;
	protected final FlipBondOrientationAction bondStereoItem;
	protected final TorsionBondAction bondFlipItem;
	protected final PropertyAction shapeStyleItem;
	protected final ReselectAction restoreItem;

	/**
	 * The order of the add calls sets the menu order. The align, label, bond and shape items are made
	 * for the context menu only, the Structure menu holding Align.
	 */
	public ObjectMenu(final AppContext context) {
		super("Object");
		// Each action is kept in a field so the menu bar and the context menu can reach it.
		add((bringForwardItem = new ArrangeMenu(context)).createMenuItem(0));
		add((sendBackwardItem = new DistributeItem(context)).createMenuItem(0));
		add((arrangeSelectionItem = new CenterToolMenu(context, true)).createMenuItem(0));
		// Stack and grid are not kept in fields, so only this menu holds them.
		add(new StackAllAction(context).createMenuItem(0));
		add(new GridAllOnPageAction(context).createMenuItem(0));
		add((frameItem = new AddFrameAction(context)).createMenuItem(0));
		// Separators split the menu into arrange, transform, measure and grouping sections.
		addSeparator();
		add((bringToFrontItem = new FlipMenu(context)).createMenuItem(0));
		// Right and left differ only in the angle passed: 90 or 270.
		add((rotateRightItem = new RotateAction(context, 90)).createMenuItem(0));
		add((rotateLeftItem = new RotateAction(context, 270)).createMenuItem(0));
		add((scaleItem = new Host(context)).createMenuItem(0));
		addSeparator();
		// Measure becomes a submenu holding the diagonal and the width-and-height bracket styles.
		measureItem = new EmptyMenuAction(context, "Measure");
		measureItem.addItem(new BracketAction(context, MeasureStyle.DIAGONAL));
		measureItem.addItem(new BracketAction(context, MeasureStyle.WIDTH_AND_HEIGHT));
		add(measureItem.createMenuItem(0));
		addSeparator();
		add((groupItem = new JoinAction(context)).createMenuItem(0));
		add((ungroupItem = new UngroupAction(context)).createMenuItem(0));
		// One action class serves lock and unlock, chosen by the flag.
		add((lockItem = new LockAction(context, true)).createMenuItem(0));
		add((unlockItem = new LockAction(context, false)).createMenuItem(0));
		add((restoreItem = new ReselectAction(context)).createMenuItem(0));
		// These are built after the add calls and never added here, so they take no place in this
		// menu's order.
		alignItem = new AlignMenu(context);
		atomLabelsItem = new LabelOrientationMenu(context);
		bondOrderItem = new BondMenuItem(context);
		bondStereoItem = new FlipBondOrientationAction(context);
		bondFlipItem = new TorsionBondAction(context);
		shapeStyleItem = new PropertyAction(context);
	}
}
