/*
 * Tool button for text areas; its icon path is null and paintIcon draws "Ab" inside a square.
 * Pressing it resets the shape tool's style and sets its shape type to text area.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Tool button that sets the shape tool to draw Text Areas.
 */
public final class TextAreaTool extends ToolButton {

	public TextAreaTool(final AppContext context, final ButtonGroup group) {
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
		g.drawRect(0, 1, 19, 18);
	}

	@Override
	public final void performAction() {
		// The style is reset before the type is set, so settings left from earlier shapes are
		// cleared.
		context.getShapeTool().getStyle().reset();
		context.getShapeTool().getStyle().setShapeType(ObjectType.TEXT_AREA);
		context.getShapeTool().setStyle(context.getShapeTool().getStyle());
	}

	@Override
	protected final String getTooltipText() {
		return "Text Area";
	}
}
