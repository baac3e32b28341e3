package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import javax.swing.ButtonGroup;

/**
 * Tool button that opens the biological art dialog.
 */
public final class BioArtToolbar extends ToolButton {

	public BioArtToolbar(final AppContext context, final ButtonGroup group) {
		super(context, group);
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return null;
	}

	/**
	 * A cell: an outlined membrane around a filled nucleus.
	 */
	@Override
	protected final void paintIcon(final Graphics2D g) {
		// An 18 by 14 membrane at (1, 3) and a 6-pixel nucleus at (7, 7) share the centre (10,
		// 10).
		g.draw(new Ellipse2D.Float(1, 3, 18, 14));
		g.fill(new Ellipse2D.Float(7, 7, 6, 6));
	}

	@Override
	public final void performAction() {
		// A new dialog each time the button is used.
		new BioArtDialog(context).setVisible(true);
	}

	@Override
	protected final String getTooltipText() {
		return "Biological Art";
	}
}
