package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * An object which is used as a menu to arrange drawable object to z-axis.
 */
public final class ArrangeMenu extends MenuAction
{
	/**
	 * The arrange item is kept as a field so configureMenuItem can reset its option.
	 */
	private final PlaceInFrontBackAction arrangeItem;
	/**
	 * @param context  The application context.
	 */
	public ArrangeMenu(AppContext context)
	{
		super(context, "Arrange");
		addItem(new ZOrderAction(
			context, Direction.FORWARD));
		addItem(new ZOrderAction(
			context, Direction.BACKWARD));
		addSeparator();
		addItem(new ZOrderAction(
			context, Direction.TO_FRONT));
		addItem(new ZOrderAction(
			context, Direction.TO_BACK));
		addSeparator();
		addItem(arrangeItem = new PlaceInFrontBackAction(context));
	}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void perform(){}
	/**
	 * Resets the arrange item to its second option whenever the 
	 *  menu item is configured.
	 */
	@Override
	public final void configureMenuItem(JMenuItem menuItem)
	{
		// Each time the menu item is configured, the arrange item's popup item (its second) is
		// brought up to date; the menu bar's item is made before any popup item.
		if (arrangeItem.getOptions().length > 1)
			arrangeItem.select(
				arrangeItem.getOptions()[1]);
	}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int index) {}
	/**
	 * NO ACTION for this method.
	 * @return null
	 */
	@Override
	public final String getDescription() {return null;}
	/**
	 * NO ACTION for this method.
	 * @return null
	 */
	@Override
	public final KeyStroke getAccelerator() {return null;}
}
