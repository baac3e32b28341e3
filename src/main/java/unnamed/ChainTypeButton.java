/*
 * A toolbar button that picks the carbon chain tool in one of three chain styles. It draws its own
 * icon rather than naming an icon path, and builds its tooltip from the same chain type. When
 * pressed, it sets the drawing object type to LINE, gives the chain tool its style and makes that
 * tool the active one.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.ButtonGroup;

public final class ChainTypeButton extends ToolButton {

	private final ChainType chainType;
	
	public ChainTypeButton(AppContext context, ButtonGroup group, ChainType chainType) {
		super(context, null);
		this.chainType = chainType;
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return null;
	}
	
	@Override
	protected final void paintIcon(Graphics2D g) {
		GeneralPath path = new GeneralPath();
		// Each style traces its own outline in icon pixel coordinates, and FISHER also adds two
		// cross strokes through its diagonal.
		switch(chainType) {
		case FISHER:
			path.moveTo(1, 19);
			path.lineTo(13, 0);
			g.drawLine(0, 10, 10, 16);
			g.drawLine(4, 3, 14, 9);
			break;
		case CARBON:
			path.moveTo(0, 19);
			path.lineTo(5, 16);
			path.lineTo(5, 11);
			path.lineTo(9, 8);
			path.lineTo(9, 3);
			path.lineTo(13, 0);
			break;
		case RANDOM:
			path.moveTo(0, 11);
			path.lineTo(2, 17);
			path.lineTo(9, 17);
			path.lineTo(11, 11);
			path.lineTo(6, 8);
			path.lineTo(8, 2);
			path.lineTo(15, 2);
			path.lineTo(17, 8);
			break;
		}
		g.draw(path);
		g.setPaint(new GradientPaint(15, 15, Color.blue, 20, 20, Color.black));
		// The "n" drawn at (12, 18) over the blue-to-black gradient uses a 13-point font on Linux
		// and 15 points elsewhere.
		g.setFont(new Font("Serif", Font.BOLD, AppSettings.osLinux.value ? 13 : 15));
		g.drawString("n", 12, 18);
	}

	@Override
	public final void performAction() {
		// Draw settings and chain style are set before the chain tool becomes the active tool.
		context.getTools().getDrawSettings().setObjectType(ObjectType.LINE);
		context.getTools().getChainTool().setChainType(chainType);
		context.getTools().setTool(context.getTools().getChainTool());
	}

	@Override
	protected final String getTooltipText() {
		StringBuilder builder = new StringBuilder();
		switch(chainType) {
		case FISHER:
			builder.append("Fisher Projection");
			break;
		case CARBON:
			builder.append("Linear");
			break;
		case RANDOM:
			builder.append("Freeform");
			break;
		}
		// For CARBON, for example, this gives "Linear Carbon Chain Tool".
		builder.append(" Carbon Chain Tool");
		return builder.toString();
	}

}
