/*
 * Opens the multiplet tool parameter window: a combo for the number of interacting magnetic groups
 * (1 to 10) above a grid of spin parameter rows, with Reset, Calculate and Close buttons. It
 * empties the dialog's shared multiplets list, refills it from the existing multiplet's spin
 * system or with one fresh row, and lays every row out in the spin system panel. The combo, Reset
 * and Calculate listeners get this action, and where needed the window, panel and grid builder, so
 * they can change the same list and grid after opening.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class MultipletToolAction implements ActionListener {
	final NmrDialog dialog;
	private final AppContext context;

	MultipletToolAction(final NmrDialog dialog, final AppContext context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Emptying first keeps rows from an earlier opening out of this grid.
		dialog.multiplets.clear();
		final GridBagBuilder gridBag = new GridBagBuilder();
		final BaseDialog base = new BaseDialog(context.getGui().getFrame(), "Multiplet Tool Parameters");
		final JComponent content = base.getContentPanel();
		final JPanel couplingVariables = new JPanel(new GridBagLayout());
		final JPanel spinSystem = new JPanel(new GridBagLayout());
		final Integer[] values2 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		final JComboBox boxes = new JComboBox(values2);
		// Index 0 is set before the listener is attached, so this default does not reach it.
		boxes.setSelectedIndex(0);
		boxes.addActionListener(new ComboSizeListener(this, base, spinSystem, gridBag));
		final JLabel qtylabel = new JLabel("Number of Interacting Magnetic Groups");
		gridBag.anchor = GridBagConstraints.LINE_END;
		couplingVariables.add(qtylabel, gridBag);
		final GridBagBuilder boxConstraints = gridBag.advanceColumn();
		boxConstraints.anchor = GridBagConstraints.LINE_START;
		couplingVariables.add(boxes, boxConstraints);
		// The builder is shared by both panels, so its position is reset before the spin system
		// grid is filled.
		gridBag.resetPosition();
		spinSystem.add(new JLabel(""), gridBag);
		spinSystem.add(new JLabel("Spin Number"), gridBag.advanceColumn());
		spinSystem.add(new JLabel("Number of Magnetic Moments"), gridBag.advanceColumn());
		// The first dialog label, whose coupling-constant text the unit listener keeps current,
		// heads the fourth column.
		spinSystem.add((Component) dialog.labels.get(0), gridBag.advanceColumn());
		if (dialog.multiplet != null) {
			// loadState refills multiplets from the saved spin system; the combo index is the row
			// count minus one because value 1 sits at index 0, e.g. three rows select index 2,
			// showing 3.
			dialog.loadState(dialog.multiplet.getSpinSystem(), false);
			boxes.setSelectedIndex(dialog.multiplets.size() - 1);
			for (final SpinParameter sp : dialog.multiplets) {
				sp.layout(spinSystem, gridBag);
			}
		} else {
			// With no existing multiplet, one row with index 0 is made, matching the combo's
			// default of 1.
			final SpinParameter sp = new SpinParameter(dialog, 0);
			dialog.multiplets.add(sp);
			sp.layout(spinSystem, gridBag);
		}
		content.add(couplingVariables, BorderLayout.NORTH);
		content.add(spinSystem, BorderLayout.CENTER);
		final JButton reset = new JButton("Reset");
		reset.addActionListener(new ResetValuesListener(this));
		final JButton calculate = new JButton("Calculate");
		// Calculate is the default button, so Enter in the window triggers it.
		base.getRootPane().setDefaultButton(calculate);
		calculate.addActionListener(new DismissListener(this, base));
		final JPanel buttonsWest = ComponentUtil.createButtonBar(new Component[] { reset, calculate },
				new Component[] { ComponentUtil.createCloseButton(base, null) });
		content.add(buttonsWest, BorderLayout.SOUTH);

		base.setVisible(true);
	}
}
