package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Toolbar button that activates the rotate tool, which turns the selection about its centre while
 * the mouse is dragged.
 */
public final class Rotate3DAction extends ToolButton {

	public Rotate3DAction(final AppContext context, final ButtonGroup group) {
		super(context, group);
		// Called after super, so the overridden icon path and tooltip are read once this object
		// exists.
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return "toolbars/rotate20";
	}

	@Override
	protected final void paintIcon(final Graphics2D graphics) {
	}

	@Override
	protected final String getTooltipText() {
		return "Rotate";
	}

	@Override
	public final void performAction() {
		// The rotate mode becomes the current tool; its drag then turns the selection.
		context.getTools().setTool(context.getTools().getRotateMode());
	}
}
