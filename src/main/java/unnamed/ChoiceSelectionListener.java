/*
 * Handles the choice of one entry in a ChoiceControl. Each listener is bound to a fixed index,
 * copies the matching value into either a string setting or an integer option, applies that
 * setting through the panel, and then refreshes the panel's display.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChoiceSelectionListener implements ActionListener {
	
	private ChoiceControl panel;
	private final StringSetting stringTarget;
	private final IntegerOption intTarget;
	private final int[] intValues;
	private final int index;
	private final String[] stringValues;
	
	ChoiceSelectionListener(final ChoiceControl panel, final StringSetting stringTarget, final IntegerOption intTarget, final int[] intValues, final int index, final String[] stringValues) {
		this.panel = panel;
		this.stringTarget = stringTarget;
		this.intTarget = intTarget;
		this.intValues = intValues;
		this.index = index;
		this.stringValues = stringValues;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// With no string setting, intValues[index] is used; otherwise stringValues[index] is used,
		// so only the table for the chosen kind needs to exist.
		if(this.stringTarget == null) this.intTarget.value = this.intValues[this.index];
		else this.stringTarget.value = this.stringValues[this.index];
		if(this.intTarget != null) this.panel.applySetting(this.intTarget);
		else if(this.stringTarget != null) this.panel.applySetting(this.stringTarget);
		this.panel.updateDisplay();
	}
}
