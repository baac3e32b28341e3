package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * <code>DynamicBracketsButton</code> is the toolbar button for the dynamic
 * brackets tool
 */
public final class DynamicBracketsButton extends ToolButton {

	/** creates the button and builds its icon */
	public DynamicBracketsButton(final AppContext c, final ButtonGroup group) {
		// The button group argument is not passed on, so this button is not added to it here.
		super(c, null);
		initialize();
	}

	/** @return null; this button has no label */
	@Override
	protected final String getIconPath() {
		return null;
	}

	/** paints the dynamic brackets icon into off-screen graphics memory */
	@Override
	protected final void paintIcon(final Graphics2D g2d) {
		// Two square brackets, each 9 units apart, outline the icon; the "n" sits at their lower
		// right as a subscript.
		g2d.drawLine(1, 1, 3, 1);
		g2d.drawLine(1, 1, 1, 16);
		g2d.drawLine(1, 16, 3, 16);
		g2d.drawLine(10, 1, 8, 1);
		g2d.drawLine(10, 1, 10, 16);
		g2d.drawLine(10, 16, 8, 16);

		g2d.setPaint(new GradientPaint(15f, 15f, Color.BLUE, 20f, 20f, Color.BLACK));
		// Linux gets a smaller font size, 13 instead of 15, for the "n" glyph.
		g2d.setFont(new Font("Serif", Font.BOLD, AppSettings.osLinux.value ? 13 : 15));
		g2d.drawString("n", 12, 19);
	}

	/** switches to the dynamic brackets tool */
	@Override
	public final void performAction() {
		context.getTools().setTool(context.getTools().getBracketsTool());
	}

	/** @return a description of what this button selects */
	@Override
	protected final String getTooltipText() {
		return "Dynamic Brackets";
	}
}
