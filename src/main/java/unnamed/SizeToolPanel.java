package unnamed;

/**
 * Palette of the tagging tools, which number the selected atoms with numbers, Roman numerals,
 * letters or Greek letters.
 */
public final class SizeToolPanel extends DropdownButton {

	public SizeToolPanel(final AppContext context) {
		super(context, "Tags", context.getToolPanelManager().getButtonGroup());
		// The same numbering button is passed on its own and as the first of the four tool
		// buttons.
		final TagByOption numbers = new TagByOption(context, null, '1');
		initLayout(2, 2, numbers, new ToolButton[] { numbers, new TagByOption(context, null, 'I'),
				new TagByOption(context, null, 'a'), new TagByOption(context, null, '\u03b1') });
	}
}
