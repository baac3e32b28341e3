/*
 * Presents a BooleanOption as two adjacent segmented toggle buttons in one ButtonGroup, so at most
 * one is selected. execute selects the first button when the option is true and the second when it
 * is false. Each button gets its own listener built from this panel and the option: EnableListener
 * on the first, DisableListener on the second. prependActionListener adds an extra listener to
 * both buttons.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

public final class SegmentedToggle extends ToolPanel {
	
	private BooleanOption option;
	private JToggleButton firstButton;
	private JToggleButton lastButton;
	private final ArrayList buttons;

	public SegmentedToggle(BooleanOption option, String firstTitle, String lastTitle) {
		super();
		this.buttons = new ArrayList(2);
		this.buildButtons(option, firstTitle, lastTitle);
	}
	
	public SegmentedToggle(Owner owner, BooleanOption option, String firstTitle, String lastTitle) {
		super(owner);
		this.buttons = new ArrayList(2);
		this.buildButtons(option, firstTitle, lastTitle);
	}
	
	private void buildButtons(BooleanOption option, String firstTitle, String lastTitle) {
		setLayout(new GridBagLayout());
		// The first button is anchored LINE_END and the second LINE_START in the next column, so
		// the pair meets at the column boundary.
		GridBagBuilder gridBagBuilder = new GridBagBuilder();
		this.option = option;
		ButtonGroup buttonGroup = new ButtonGroup();
		setBorder(null);
		firstButton = new JToggleButton(firstTitle);
		// The client property marks each button as the left or right end of the segment pair for
		// the button UI.
		firstButton.putClientProperty("JButton.segmentHorizontalPosition", "first");
		firstButton.setUI(new SegmentedButtonUI());
		firstButton.addActionListener(new EnableListener(this, option));
		buttonGroup.add(firstButton);
		gridBagBuilder.anchor = GridBagConstraints.LINE_END;
		add(firstButton, gridBagBuilder);
		lastButton = new JToggleButton(lastTitle);
		lastButton.putClientProperty("JButton.segmentHorizontalPosition", "last");
		lastButton.setUI(new SegmentedButtonUI());
		lastButton.addActionListener(new DisableListener(this, option));
		buttonGroup.add(lastButton);
		GridBagBuilder nextColumn = gridBagBuilder.advanceColumn();
		nextColumn.anchor = GridBagConstraints.LINE_START;
		add(lastButton, nextColumn);
		buttons.add(firstButton);
		buttons.add(lastButton);
		// execute runs only after both buttons exist, so the initial selection matches the option.
		execute();
	}
	
	/**
	 * buildButtons gives each button at least one listener, so index 0 exists. Only that first
	 * listener is removed and added back, followed by the new one, so the new listener ends up
	 * registered last.
	 */
	public final void prependActionListener(ActionListener listener) {
		JToggleButton button;
		ActionListener[] currentListeners;
		ActionListener original;
		for (Object o : buttons) {
			button = (JToggleButton) o;
			currentListeners = button.getActionListeners();
			original = currentListeners[0];
			button.removeActionListener(original);
			button.addActionListener(original);
			button.addActionListener(listener);
		}
	}
	
	@Override
	public final void execute() {
		// A true value selects the first button, and the ButtonGroup then clears the second.
		if (option.value) {
			firstButton.setSelected(true);
		} else {
			lastButton.setSelected(true);
		}
	}
}
