package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.ButtonGroup;

/**
 * Button of the ring palette that sets the ring tool to one ring type and selects it.
 */
public final class RingButton extends ToolButton {

	private final RingType ringType;

	public RingButton(AppContext context, ButtonGroup group, RingType ringType) {
		super(context, group);
		this.ringType = ringType;
		// the icon and tooltip depend on the ring type, so they are made after it is set
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return null;
	}

	/**
	 * Draws the ring as a regular polygon with one side per ring atom, standing on a flat bottom
	 * side in the 20-pixel icon.
	 */
	@Override
	protected final void paintIcon(Graphics2D g) {
		final int size = ringType.getSize();
		// A radius of 9 around the centre (10, 10) keeps every vertex between 1 and 19 in the
		// 20-pixel icon.
		final double radius = 9.0;
		// Starting half a step past straight down puts two vertices level at the bottom: a hexagon
		// starts at 120 degrees, and its vertices at 120 and 60 degrees share y.
		final double start = Math.PI / 2.0 + Math.PI / size;
		final GeneralPath path = new GeneralPath();
		for (int i = 0; i < size; i++) {
			final double angle = start + 2.0 * Math.PI * i / size;
			final float x = (float) (10.0 + radius * Math.cos(angle));
			final float y = (float) (10.0 + radius * Math.sin(angle));
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		path.closePath();
		g.draw(path);
	}

	@Override
	public final void performAction() {
		// The shape is set before the tool is switched to, so the tool starts with the chosen
		// ring.
		context.getToolManager().getRingTool().setCurrentShape(ringType);
		context.getToolManager().setTool(context.getToolManager().getRingTool());
	}

	/**
	 * The ring type's name with only its first letter capitalised, for example "Cyclohexane".
	 */
	@Override
	protected final String getTooltipText() {
		final String name = ringType.name();
		return name.charAt(0) + name.substring(1).toLowerCase();
	}
}
