/*
 * Toolbar button whose icon comes from its icon path, so paintIcon draws nothing. Pressing it sets
 * up the builder tool and makes it current.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Nanotube builder.
 */
public final class NanotubeBuilderAction extends ToolButton {

    public NanotubeBuilderAction(final AppContext b, final ButtonGroup bg) {
        super(b, null);
        initialize();
    }

	@Override
	protected final String getIconPath() {
		return "toolbars/nanotube";
	}

	@Override
	protected final void paintIcon(final Graphics2D g2) {}

	@Override
	public final void performAction() {
		// The type is set before the tool is activated, so the builder starts in nanotube mode.
		context.getToolManager().getBuilderTool().setType(StructureType.NANOTUBE);
		context.getToolManager().setTool(context.getToolManager().getBuilderTool());
	}

	@Override
	protected final String getTooltipText() {
		return "Carbon Nanotube Builder";
	}
}
