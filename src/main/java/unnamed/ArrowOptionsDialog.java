package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Sets the heads of one arrow, opened from the arrow's settings dialog: whether each end has a
 * head, and whether a head is drawn full or only its top or bottom half. Changes show at once; the
 * settings dialog records them with its other changes when it is done, or drops them on cancel.
 */
public final class ArrowOptionsDialog extends BaseDialog {
	/** The choices of a head's half, in the order of the option values. */
	static final String[] HALVES = { "Full", "Top Half", "Bottom Half" };

	/** The edits of the end head and of the start head: the settings dialog's own. */
	final ArrowheadEdit target, view;

	public ArrowOptionsDialog(AppContext context, ShapeSettingsDialog settings) {
		super(settings, "Arrowheads");
		// Throws ClassCastException unless the settings dialog's document is a StateHolder.
		StateHolder arrow = (StateHolder) settings.document;
		this.target = settings.rightPanel;
		this.view = settings.leftPanel;

		JPanel heads = new JPanel(new GridLayout(2, 2, 5, 5));
		heads.add(new OptionsPanel(this, arrow, context));
		heads.add(new MoleculePanel(arrow, context));
		heads.add(new CheckOptionPanel(this, arrow, context));
		// Starts from the end head, which the holder keeps as its current state. Only the end head
		// gets a half choice here.
		IntegerOption endHalf = new IntegerOption(halfOf(arrow.getCurrentState()), "end_half", "ah1");
		heads.add(halfChoice(endHalf, new PanelModeListener(this, arrow, endHalf, context)));
		getContentPanel().add(heads, BorderLayout.CENTER);
		pack();
		setVisible(true);
	}

	/** The option value of a head's half: 0 full, 1 top, 2 bottom; a missing head counts as full. */
	static int halfOf(ArrowShape head) {
		// Any style other than FULL and HALF_TOP is taken as bottom.
		if (head == null || head.getStyle() == ArrowHalf.FULL) return 0;
		return head.getStyle() == ArrowHalf.HALF_TOP ? 1 : 2;
	}

	/**
	 * A combo of the halves that stores the picked one in the option before the listener reads it.
	 */
	static JComboBox halfChoice(final IntegerOption option, final java.awt.event.ActionListener listener) {
		final JComboBox combo = new JComboBox(HALVES);
		// Set before the listener is attached, so showing the initial half fires no change. The
		// value must be 0 to 2, as halfOf gives.
		combo.setSelectedIndex(option.value);
		combo.addActionListener(e -> {
			option.value = combo.getSelectedIndex();
			listener.actionPerformed(e);
		});
		return combo;
	}
}
