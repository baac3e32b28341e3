/*
 * Builds a "Purchase" menu holding two action items, one from `ActivateAction` and one from
 * `BuyActivationCodeAction`, split by a separator.
 */
package unnamed;

import javax.swing.JMenu;

public final class PurchaseMenu extends JMenu
{
	protected PurchaseMenu(AppContext context)
	{
		super("Purchase");
		
		add(new ActivateAction(context).createMenuItem(0));
		addSeparator();
		add(new BuyActivationCodeAction(context).createMenuItem(0));
	}
}
