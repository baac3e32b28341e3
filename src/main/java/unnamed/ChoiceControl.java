package unnamed;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A drop-down choice bound to an integer or a string setting: the button shows the label of the
 * setting's current value, and each entry of its menu stores its own value.
 */
public final class ChoiceControl extends ToolPanel implements ActionListener {

	private IntegerOption intSetting;
	private StringSetting stringSetting;
	private int[] intValues;
	private String[] stringValues;
	private String[] labels;
	/** The pictures of the choices, or null where they are named by labels alone. */
	private javax.swing.ImageIcon[] icons;
	private JButton button;
	private final JPopupMenu menu = new JPopupMenu();
	private final ArrayList items = new ArrayList();
	private final ArrayList changeListeners = new ArrayList();

	public ChoiceControl(IntegerOption setting, int[] values, String[] labels) {
		super();
		this.buildChoices(setting, values, null, null, labels);
	}

	public ChoiceControl(StringSetting setting, String[] values, String[] labels) {
		super();
		this.buildChoices(null, null, setting, values, labels);
	}

	/**
	 * Choices named by their values, each shown with the picture at its URL where there is one.
	 */
	public ChoiceControl(StringSetting setting, String[] values, java.net.URL[] icons) {
		super();
		this.buildChoices(null, null, setting, values, values);
		this.setIcons(icons);
	}

	/**
	 * Choices shown by the pictures at the URLs only; the button shows the current value's picture.
	 */
	public ChoiceControl(Owner owner, IntegerOption setting, int[] values, java.net.URL[] icons) {
		super(owner);
		// One empty label per value, so the entries and the button show pictures only.
		String[] noLabels = new String[values.length];
		java.util.Arrays.fill(noLabels, "");
		this.buildChoices(setting, values, null, null, noLabels);
		this.setIcons(icons);
	}

	private void setIcons(java.net.URL[] icons) {
		// Sized by the entries, not the URLs: extra URLs are ignored, and an entry without one has
		// no picture.
		this.icons = new javax.swing.ImageIcon[items.size()];
		for (int i = 0; i < icons.length && i < items.size(); i++) {
			if (icons[i] != null) {
				this.icons[i] = new javax.swing.ImageIcon(icons[i]);
				((JMenuItem) items.get(i)).setIcon(this.icons[i]);
			}
		}
		// Refreshed so the button takes the current value's picture.
		execute();
	}

	public ChoiceControl(Owner owner, IntegerOption setting, int[] values, String[] labels) {
		super(owner);
		this.buildChoices(setting, values, null, null, labels);
	}

	public ChoiceControl(Owner owner, StringSetting setting, String[] values, String[] labels) {
		super(owner);
		this.buildChoices(null, null, setting, values, labels);
	}

	public ChoiceControl(ToolDialog dialog, IntegerOption setting, int[] values, String[] labels) {
		super(dialog);
		this.buildChoices(setting, values, null, null, labels);
	}

	private void buildChoices(IntegerOption intSetting, int[] intValues, StringSetting stringSetting,
			String[] stringValues, String[] labels) {
		setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
		this.intSetting = intSetting;
		this.intValues = intValues;
		this.stringSetting = stringSetting;
		this.stringValues = stringValues;
		this.labels = labels;
		// One entry per label; the values array must be at least as long and use the same indexes.
		for (int i = 0; i < labels.length; i++) {
			JMenuItem item = new JMenuItem(labels[i]);
			item.addActionListener(new ChoiceSelectionListener(this, stringSetting, intSetting, intValues, i, stringValues));
			menu.add(item);
			items.add(item);
		}
		button = new JButton();
		button.addActionListener(this);
		add(button);
		// Shows the label of the setting's current value.
		execute();
	}

	/**
	 * Opens the menu under the button.
	 */
	public final void actionPerformed(ActionEvent event) {
		// Opens just below the button's bottom edge.
		menu.show(button, 0, button.getHeight());
	}

	final void applySetting(NamedItem setting) {
		update(setting);
		refresh();
	}

	/**
	 * Shows the current value's label and tells the change listeners.
	 */
	final void updateDisplay() {
		execute();
		ChangeEvent event = new ChangeEvent(this);
		// Listeners are told after the button shows the new value.
		for (Object listener : changeListeners) {
			((ChangeListener) listener).stateChanged(event);
		}
	}

	/**
	 * The index of the setting's current value, or -1 when it is none of the choices.
	 */
	public final int getSelectedIndex() {
		for (int i = 0; i < labels.length; i++) {
			// The integer setting is used when present; otherwise the strings are compared with
			// equals, so a null setting value matches no choice.
			if (intSetting != null ? intValues[i] == intSetting.value : stringValues[i].equals(stringSetting.value)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The listener is called after a choice has been stored. Swing calls the listeners last added
	 * first, so each entry's own listeners are put back after it.
	 */
	public final void addSelectionListener(ActionListener listener) {
		for (Object o : items) {
			JMenuItem item = (JMenuItem) o;
			ActionListener[] current = item.getActionListeners();
			for (ActionListener l : current) {
				item.removeActionListener(l);
			}
			item.addActionListener(listener);
			for (ActionListener l : current) {
				item.addActionListener(l);
			}
		}
	}

	public final void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	@Override
	public final void execute() {
		int index = getSelectedIndex();
		// A value that matches no choice leaves the button blank, with no picture.
		button.setText(index == -1 ? "" : labels[index]);
		if (icons != null) {
			button.setIcon(index == -1 ? null : icons[index]);
		}
	}
}
