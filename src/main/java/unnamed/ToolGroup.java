package unnamed;

import javax.swing.ButtonGroup;

/**
 * Base class for grouping sets of related tools together in a button group.
 */
public abstract class ToolGroup {

	protected final ButtonGroup buttonGroup;

	private final IconToolAction defaultButton;

	/**
	 * Creates a new ToolGroup associated with the given view.
	 * @param view The view
	 */
	public ToolGroup(Owner view) {
		// A SelectionGroup rather than a plain ButtonGroup, so selection is tied to the view
		// passed in.
		buttonGroup = new SelectionGroup(view);
		// A hidden tool with no icon or action; selecting it deselects every real tool in the
		// group.
		defaultButton = new IconToolAction(view, null, null);
		buttonGroup.add(defaultButton);
	}

	public ButtonGroup getButtonGroup() {
		return buttonGroup;
	}

	/** The hidden button whose selection leaves no visible tool selected. */
	public final IconToolAction getDefaultButton() {
		return defaultButton;
	}

	/**
	 * Selecting the hidden default button leaves no visible tool selected.
	 */
	public final void selectDefault() {
		defaultButton.setSelected(true);
	}

	/**
	 * Creates the first tool for this group.
	 * @return The first tool.
	 */
	public abstract MediatedButton createFirstTool();

	/**
	 * Creates the second tool for this group.
	 * @return The second tool.
	 */
	public abstract MediatedButton createSecondTool();

	/**
	 * Creates the third tool for this group.
	 * @return The third tool.
	 */
	public abstract MediatedButton createThirdTool();

}
