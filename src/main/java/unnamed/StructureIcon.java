package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.swing.ButtonGroup;

/**
 * Palette item for one built-in template: it selects the template in the templates widget, which
 * loads it and switches to the template tool. The icon shows a chair conformation.
 */
public final class StructureIcon extends ToolButton {

	private final String category;
	private final String templateName;
	private final String tooltip;

	public StructureIcon(final AppContext context, final ButtonGroup group, final String category, final String templateName, final String tooltip) {
		super(context, group);
		this.category = category;
		this.templateName = templateName;
		this.tooltip = tooltip;
		// This runs last, so anything initialize reads of the template fields is already set.
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return null;
	}

	/**
	 * A chair: two parallel slanted bonds joined at the ends by the raised and lowered carbons.
	 */
	@Override
	protected final void paintIcon(final Graphics2D g) {
		final GeneralPath chair = new GeneralPath();
		// Six points closed into a ring, spanning x 1 to 19 and y 7 to 13.
		chair.moveTo(1.0F, 9.0F);
		chair.lineTo(6.0F, 13.0F);
		chair.lineTo(12.0F, 10.0F);
		chair.lineTo(19.0F, 12.0F);
		chair.lineTo(14.0F, 7.0F);
		chair.lineTo(8.0F, 10.0F);
		chair.closePath();
		g.draw(chair);
	}

	@Override
	public final void performAction() {
		// The category and name are passed through unchanged; the templates widget does the
		// loading.
		context.getWidgets().getOutlinePanel().selectTemplate(category, templateName);
	}

	@Override
	protected final String getTooltipText() {
		return tooltip;
	}
}
