package unnamed;

import javax.swing.JComponent;

/**
 * A button whose focus ring blinks: each tick of its blink timer toggles the
 * "FilledButtonUI.focusPainted" client property of the component while "Focus.blink" is set.
 */
final class FocusTarget {

	/** The target itself, as the blink listener reads it. */
	final FocusTarget button = this;
	/**
	 * The component whose client property the blink timer toggles.
	 */
	final JComponent component;

	FocusTarget(final JComponent component) {
		this.component = component;
		// The focus ring starts out painted, and the timer toggles it from this state.
		component.putClientProperty("FilledButtonUI.focusPainted", Boolean.TRUE);
	}
}
