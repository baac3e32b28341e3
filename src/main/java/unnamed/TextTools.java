package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Tool button that sets the shape tool to draw Text Labels.
 */
public final class TextTools extends ToolButton {

	public TextTools(final AppContext context, final ButtonGroup group) {
		super(context, group);
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return null;
	}

	@Override
	protected final void paintIcon(final Graphics2D g) {
		g.setFont(new Font("Serif", Font.PLAIN, 13));
		g.drawString("Ab", 2, 15);
	}

	@Override
	public final void performAction() {
		context.getShapeTool().getStyle().reset();
		context.getShapeTool().getStyle().setShapeType(ObjectType.LABEL);
		context.getShapeTool().setStyle(context.getShapeTool().getStyle());
	}

	@Override
	protected final String getTooltipText() {
		return "Text Label";
	}
}
