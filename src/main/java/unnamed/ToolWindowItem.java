package unnamed;

import java.awt.Graphics2D;

/**
 * Button of the widget tray that shows or hides one tool window. It stays selected while its
 * window is showing.
 */
public final class ToolWindowItem extends ToolButton {

	private final ToolDialog window;

	public ToolWindowItem(AppContext context, ToolDialog window) {
		super(context, null);
		this.window = window;
		// the window selects and deselects this item as it is shown and hidden
		window.setMenuItem(this);
		// Called after window is set, since getIconPath and getTooltipText read it.
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return window.getWidgetPath();
	}

	@Override
	protected final String getTooltipText() {
		return window.getTitle();
	}

	@Override
	protected final void paintIcon(Graphics2D graphics) {
	}

	@Override
	public final void performAction() {
		// as Window, Widgets does, which brings the shown widget up to date
		window.getToggleButton().perform();
	}
}
