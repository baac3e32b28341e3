package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Entering an option of the popup makes it the chosen option of the toggle button, closes the
 * popup and fires the option.
 */
final class HoverActivator extends MouseAdapter {
	private final PopupToggleButton host;
	private final PopupToggleButton target;
	private final ToolButton item;

	HoverActivator(final PopupToggleButton host, final PopupToggleButton target, final ToolButton item) {
		this.host = host;
		this.target = target;
		this.item = item;
	}

	/**
	 * Entering an option is enough to choose it. No click is needed.
	 */
	@Override
	public final void mouseEntered(final MouseEvent event) {
		// The option is stored and the tooltip updated before the action fires, so the action sees
		// the new option.
		this.target.selected = this.item;
		this.target.updateTooltip();
		this.host.popup.setVisible(false);
		this.target.setSelected(true);
		// 1001 is ActionEvent.ACTION_PERFORMED.
		this.target.actionPerformed(new ActionEvent(this, 1001, null));
	}
}
