package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A check box bound to one boolean option: a click stores its state in the option.
 */
public final class CheckBoxPanel extends ToolPanel implements ActionListener {

	private BooleanOption option;
	private JCheckBox checkBox;

	public CheckBoxPanel(BooleanOption option, String title) {
		super();
		this.buildCheckBox(option, title);
	}

	public CheckBoxPanel(Owner owner, BooleanOption option, String title) {
		super(owner);
		this.buildCheckBox(option, title);
	}

	public CheckBoxPanel(ToolDialog dialog, BooleanOption option, String title) {
		super(dialog);
		this.buildCheckBox(option, title);
	}

	public CheckBoxPanel(JComponent component, BooleanOption option, String title) {
		super(component);
		this.buildCheckBox(option, title);
	}

	private void buildCheckBox(BooleanOption option, String title) {
		// A leading flow layout with no gaps keeps the box flush with the panel's edge.
		setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
		this.option = option;
		checkBox = new JCheckBox(title);
		checkBox.addActionListener(this);
		add(checkBox);
		// Shows the option's current value.
		execute();
	}

	public final void actionPerformed(ActionEvent event) {
		// The option is written before update and refresh, so both see the new state.
		option.value = checkBox.isSelected();
		update(option);
		refresh();
	}

	public final boolean isChecked() {
		return checkBox.isSelected();
	}

	/**
	 * Sets both the option and the box, without notifying the listeners.
	 */
	public final void clearSelection(boolean checked) {
		option.value = checked;
		checkBox.setSelected(checked);
	}

	/**
	 * The listener runs after the option has taken the box's new state. Swing calls the listeners
	 * last added first, so this panel is put back after it.
	 */
	public final void addToggleListener(ActionListener listener) {
		checkBox.removeActionListener(this);
		checkBox.addActionListener(listener);
		checkBox.addActionListener(this);
	}

	/**
	 * The listener runs before the option is changed.
	 */
	public final void insertActionListener(ActionListener listener) {
		// Added after this panel's own listener, so Swing calls it before the option is stored.
		checkBox.addActionListener(listener);
	}

	@Override
	public final void execute() {
		checkBox.setSelected(option.value);
	}
}
