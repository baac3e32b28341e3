package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class BoldArrowTool extends ToolButton {

	/**
	 * The button group argument is not used.
	 */
	public BoldArrowTool(AppContext b, ButtonGroup model) {
		super(b, null);
		init();
	}

	/**
	 * The preview for this action should be a bold arrow.
	 */
	@Override
    protected final void paintIcon(Graphics2D g) {
		// Preview arrow spans a 20-pixel-wide icon at mid-height, from x 1 to 19 at y 10.
		ArrowLine arrow = new ArrowLine(new Point2f(1, 10), new Point2f(19, 10));
		arrow.initGeometry();
		arrow.setDoubleLine(true);
		ArrowShape preview = new ArrowShape();
		// A right-angle, unfilled, non-indented head, matching the head set in apply.
		preview.setAngle((float) (Math.PI / 2.0));
		preview.setLength(8);
		preview.setIndented(false);
		preview.setFilled(false);
		arrow.setCurrentState(preview);
		arrow.draw(g);
	}

	/**
	 * This action doesn't need a subtitle.
	 */
	@Override
    protected final String getIconPath() {
		return null;
	}

	@Override
    protected final String getTooltipText() {
		return "Bold Arrow";
	}

	/**
	 * When this action is applied, a bold arrow (a line with a head) is drawn.
	 */
	@Override
    public final void performAction() {
		// The template is reset first so settings from earlier tools do not carry over.
		context.getEditor().getTemplate().reset();
		context.getEditor().getTemplate().setDashed(false);
		context.getEditor().getTemplate().setType(ObjectType.LINE);

		context.getEditor().getTemplate().setSpacing(0);

		ArrowShape properties = new ArrowShape();
		properties.setFilled(false);
		properties.setAngle((float) (Math.PI / 2.0));
		// Head length scales with the double-line spacing; a spacing of 4 gives a head of 6.
		properties.setLength(AppSettings.reactionsDoubleLineSpacing.value * 1.5f);
		context.getMainPanel().getArrowOptions().setArrows(null, properties, false, false, false, false, false, true);
		// Applied last, after the arrow options are set on the template.
		context.getEditor().applyTemplate(context.getEditor().getTemplate());
	}
}
