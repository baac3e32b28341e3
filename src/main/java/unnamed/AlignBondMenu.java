package unnamed;

import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * An object which is used as a menu that will hold alignment actions.
 */
public final class AlignBondMenu extends MenuAction
{
	private final ArrowKeyAction alignItem;
	/**
	 * Constructor which defines each type of alignment action 
	 * 
	 * @param context   The application context.
	 */
	public AlignBondMenu(AppContext context)
	{
		super(context, "Align Bond");
		// The up-arrow action is kept so getAlignItem can return it. The other three are only
		// added to the menu.
		addItem(alignItem = new ArrowKeyAction(
				context, KeyEvent.VK_UP   ));
		addItem(new ArrowKeyAction(
				context, KeyEvent.VK_RIGHT));
		addItem(new ArrowKeyAction(
				context, KeyEvent.VK_DOWN ));
		addItem(new ArrowKeyAction(
				context, KeyEvent.VK_LEFT ));
	}
	/**
	 * NO ACTION method.
	 */
	@Override
	public final void perform() {}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void configureMenuItem(JMenuItem menuItem) {}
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
	/**
	 * Get a particular alignment action.
	 * 
	 * @return   The alignment action for the alignment item.
	 */
	public final ArrowKeyAction getAlignItem() {
		return alignItem;
	}
}
