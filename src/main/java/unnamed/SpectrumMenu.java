/*
 * Builds the Spectrum menu from actions, each turned into an item by createMenuItem(0): the view
 * action alone, a separator, the two perspective actions, another separator, then the generate
 * menu. The fields keep these actions.
 */
package unnamed;

import javax.swing.JMenu;

public final class SpectrumMenu extends JMenu {
	protected final ViewXYDataAction firstSpectrumMenu;
	protected final EditPerspectiveAction secondSpectrumMenu;
	protected final ExpandPerspectiveAction thirdSpectrumMenu;
	protected final GenerateMenu fourthSpectrumMenu;
	
	protected SpectrumMenu(final AppContext context) {
		super("Spectrum");
		this.add((this.firstSpectrumMenu = new ViewXYDataAction(context)).createMenuItem(0));
		this.addSeparator();
		this.add((this.secondSpectrumMenu = new EditPerspectiveAction(context)).createMenuItem(0));
		this.add((this.thirdSpectrumMenu = new ExpandPerspectiveAction(context)).createMenuItem(0));
		this.addSeparator();
		this.add((this.fourthSpectrumMenu = new GenerateMenu(context)).createMenuItem(0));
	}
}
