package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Toolbar button that switches the shared select tool into shape selection, where objects are
 * picked by clicking them, and activates it.
 */
public final class PencilTool extends ToolButton {

	public PencilTool(final AppContext context, final ButtonGroup group) {
		super(context, group);
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return "toolbars/shapes20";
	}

	@Override
	protected final void paintIcon(final Graphics2D graphics) {
	}

	@Override
	protected final String getTooltipText() {
		return "Shape Selection/Transform Content";
	}

	@Override
	public final void performAction() {
		// The mode is set before the tool is activated, so the tool starts in shape selection.
		context.getTools().getSelectTool().setMarqueeMode(MarqueeMode.SHAPES);
		context.getTools().setTool(context.getTools().getSelectTool());
	}
}
