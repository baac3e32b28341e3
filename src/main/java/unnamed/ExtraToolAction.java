package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button of the 3D window that starts the chosen animation of the scene, or stops it
 * while it runs.
 */
public final class ExtraToolAction extends MediatedButton {

	public ExtraToolAction(final MainContext context) {
		super(context);
		refreshIconAndTooltip();
	}

	/**
	 * No image: the icon is drawn.
	 */
	@Override
	protected final String getImageName() {
		return null;
	}

	/** A play triangle beside a pause bar. */
	@Override
	protected final void drawIcon(final Graphics2D g) {
		// The triangle spans x 3 to 11 and y 4 to 16. The bar spans x 13 to 16 over the same
		// height.
		g.fillPolygon(new int[] {3, 11, 3}, new int[] {4, 10, 16}, 3);
		g.fillRect(13, 4, 3, 12);
	}

	@Override
	protected final String getTooltipText() {
		return "Start/Stop Animation";
	}

	@Override
	public final void performAction() {
		// One button both starts and stops. The animation keeps its own running state.
		toolMediator.getPanels().getCanvas().getAnimation().toggle();
	}
}
