/*
 * Fills a dropdown in the tool panel's button group with bracket choices laid out 4 by 3.
 */
package unnamed;

public final class BracketsTool extends DropdownButton {

	public BracketsTool(final AppContext context) {
		super(context, "Brackets", context.getToolPanelManager().getButtonGroup());
		// This choice is both the button's default and the first grid entry.
		final BracketChoice bracket = new BracketChoice(context, null, 0, 3.0F, false);
		// Twelve slots fill the 4 by 3 layout, three of them null.
		initLayout(4, 3, bracket, new ToolButton[] { bracket, new BracketChoice(context, null, 1, 1.0F, false),
				new BracketChoice(context, null, 2, 2.2F, false),
				new BracketChoice(context, null, 3, 1.5F, false), new BracketChoice(context, null, 0, 5F, true),
				new BracketChoice(context, null, 1, 1.0F, true), new BracketChoice(context, null, 2, 2.2F, true),
				new BracketChoice(context, null, 3, 1.5F, true), null, null, null,
				new DynamicBracketsButton(context, null) });
	}
}
