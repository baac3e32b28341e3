package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Arc2D;

/**
 * Toolbar button of the 3D window that opens the animation settings.
 */
public final class AnimationToolbar extends MediatedButton {

	public AnimationToolbar(final MainContext context) {
		super(context);
		// Sets the icon and tooltip after super has stored the context, since both come from this
		// class's methods.
		refreshIconAndTooltip();
	}

	/**
	 * No image: the icon is drawn.
	 */
	@Override
	protected final String getImageName() {
		return null;
	}

	/** A circular arrow, for turning. */
	@Override
	protected final void drawIcon(final Graphics2D g) {
		// The arc starts at 30 degrees and sweeps 300, leaving a 60-degree gap where the arrowhead
		// sits.
		g.draw(new Arc2D.Float(3, 3, 14, 14, 30, 300, Arc2D.OPEN));
		g.drawLine(15, 3, 16, 7);
		g.drawLine(16, 7, 12, 7);
	}

	@Override
	protected final String getTooltipText() {
		return "Animation";
	}

	@Override
	public final void performAction() {
		// A new dialog is made on every press.
		new AnimationDialog(toolMediator).setVisible(true);
	}
}
