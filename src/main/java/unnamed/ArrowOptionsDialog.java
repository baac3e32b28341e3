package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Sets the heads of one arrow: whether each end has a head, and whether a head is drawn full or
 * only its top or bottom half. Changes show at once; closing the dialog records them as one
 * undoable edit.
 */
public final class ArrowOptionsDialog extends BaseDialog {
	/** The choices of a head's half, in the order of the option values. */
	static final String[] HALVES = { "Full", "Top Half", "Bottom Half" };

	/** The edits of the end head and of the start head. */
	final StatePanel target, view;
	private final AppContext context;

	public ArrowOptionsDialog(AppContext context, StateHolder arrow) {
		super(context.getMainWindow().getFrame(), "Arrowheads");
		this.context = context;
		this.target = new StatePanel(context, arrow, true);
		this.view = new StatePanel(context, arrow, false);

		JPanel heads = new JPanel(new GridLayout(2, 2, 5, 5));
		heads.add(new OptionsPanel(this, arrow, context));
		heads.add(new MoleculePanel(arrow, context));
		heads.add(new CheckOptionPanel(this, arrow, context));
		IntegerOption endHalf = new IntegerOption(halfOf(arrow.getCurrentState()), "end_half", "ah1");
		heads.add(halfChoice(endHalf, new PanelModeListener(this, arrow, endHalf, context)));
		getContentPanel().add(heads, BorderLayout.CENTER);
		pack();
		setVisible(true);
	}

	/** The option value of a head's half: 0 full, 1 top, 2 bottom; a missing head counts as full. */
	static int halfOf(ArrowShape head) {
		if (head == null || head.getStyle() == ArrowHalf.FULL) return 0;
		return head.getStyle() == ArrowHalf.HALF_TOP ? 1 : 2;
	}

	/**
	 * A combo of the halves that stores the picked one in the option before the listener reads it.
	 */
	static JComboBox halfChoice(final IntegerOption option, final java.awt.event.ActionListener listener) {
		final JComboBox combo = new JComboBox(HALVES);
		combo.setSelectedIndex(option.value);
		combo.addActionListener(e -> {
			option.value = combo.getSelectedIndex();
			listener.actionPerformed(e);
		});
		return combo;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		target.setState(target.getHolder().getCurrentState());
		view.setState(view.getHolder().getSavedState());
		CompoundAction edit = new CompoundAction(context, "Changed arrowheads");
		edit.getActions().add(view);
		edit.getActions().add(target);
		context.getUndoManager().addEdit(edit, true);
		dispose();
	}
}
