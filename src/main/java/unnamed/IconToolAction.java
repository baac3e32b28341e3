/*
 * A tool button that shows an optional icon and otherwise does nothing: it gives no tooltip and no
 * icon path, paints no custom icon and runs no action.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;

public class IconToolAction extends ToolButton {
	public IconToolAction(final Owner owner, final ImageIcon icon,
			final ButtonGroup group) {
		super(owner, group);
		if (icon != null) {
			this.setIcon(icon);
		}
	}

	@Override
	protected final String getTooltipText() {
		return null;
	}

	@Override
	public void performAction() {
	}

	@Override
	protected final void paintIcon(final Graphics2D gc) {
	}

	@Override
	protected final String getIconPath() {
		return null;
	}
}
