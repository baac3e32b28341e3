/*
 * Fills a dropdown tool button in the tool panel's shared button group with carbon, Fisher and
 * random chain-type buttons, and also hands the carbon one to initLayout on its own.
 */
package unnamed;

public final class ChainTool extends DropdownButton {
	public ChainTool(AppContext ki) {
		super(ki, "Chain Tool", ki.getToolPanelManager().getButtonGroup());
		ToolButton[] buttons = new ToolButton[3];
		ChainTypeButton carbon = new ChainTypeButton(ki, null, ChainType.CARBON);
		buttons[0] = carbon;
		buttons[1] = new ChainTypeButton(ki, null, ChainType.FISHER);
		buttons[2] = new ChainTypeButton(ki, null, ChainType.RANDOM);
		initLayout(3, 1, carbon, buttons);
	}
}
