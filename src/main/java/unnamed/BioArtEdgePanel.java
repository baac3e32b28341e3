package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The <code>BioArtEdgePanel</code> class is a panel that draws a dark line
 * along its top and right edges
 */

final class BioArtEdgePanel extends JPanel
{
	BioArtEdgePanel( BioArtDialog panel, LayoutManager layoutManager )
	{
		super(layoutManager);
	}

	@Override
	protected final void paintComponent(Graphics graphics)
	{
		super.paintComponent(graphics);
		graphics.setColor(Color.DARK_GRAY);
		// The "- 1" keeps both lines inside the panel, since the last visible pixel is width - 1.
		graphics.drawLine(0, 0, this.getWidth() - 1, 0);
		graphics.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight() - 1);
	}
}
