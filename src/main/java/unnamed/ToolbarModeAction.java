package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Button of a fragmentation tool: it switches the drawing to the tool, which marks the bonds
 * clicked as cut, for the tool's kind of fragmentation.
 */
public final class ToolbarModeAction extends ToolButton
{
	private final ToolbarMode mode;
	private final FragmentationTool tool;

	public ToolbarModeAction(final AppContext context, final ButtonGroup group, final ToolbarMode mode)
	{
		super(context, group);
		this.mode = mode;
		// One tool per button, created once and set again on every press.
		this.tool = new FragmentationTool(context, mode);
		initialize();
	}

	@Override
	protected final String getIconPath()
	{
		return null;
	}

	@Override
	protected final void paintIcon(final Graphics2D g)
	{
		// A bond from the lower left to the upper right, cut across its middle.
		g.setStroke(new BasicStroke(1.2f));
		g.drawLine(2, 16, 12, 6);
		g.drawLine(4, 8, 10, 14);
		g.setFont(Settings.systemFont11.deriveFont(8.0f));
		// Drawn at the lower right, under the upper end of the bond.
		g.drawString(mode.getSymbol(), 10, 19);
	}

	@Override
	public final void performAction()
	{
		context.getToolManager().setTool(tool);
	}

	@Override
	protected final String getTooltipText()
	{
		return mode.getTitle() + " Tool";
	}
}
