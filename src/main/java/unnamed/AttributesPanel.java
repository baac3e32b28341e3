package unnamed;

/**
 * Palette of the atom attribute tools: raising and lowering the charge, and adding electrons,
 * radical ions, electron pair bars and partial charges.
 */
public final class AttributesPanel extends DropdownButton {

	public AttributesPanel(final AppContext context) {
		super(context, "Attributes", context.getToolPanelManager().getButtonGroup());
		// Built once because it is both the button shown first and the first cell of the grid. The
		// nine tools fill the 3 by 3 grid exactly.
		final ChargeIcon increase = new ChargeIcon(context, null, true);
		// A 3 by 3 grid: the two charge tools, then the attribute kinds 0 to 4, 6 and 7.
		initLayout(3, 3, increase, new ToolButton[] { increase, new ChargeIcon(context, null, false),
				new AddAttributeAction(context, null, 0), new AddAttributeAction(context, null, 1),
				new AddAttributeAction(context, null, 2), new AddAttributeAction(context, null, 3),
				new AddAttributeAction(context, null, 4), new AddAttributeAction(context, null, 6),
				new AddAttributeAction(context, null, 7) });
	}
}
