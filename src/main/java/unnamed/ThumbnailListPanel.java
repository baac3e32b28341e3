package unnamed;

import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The column of page thumbnails of the print preview, on a white background.
 */
final class ThumbnailListPanel extends JPanel {

	ThumbnailListPanel(final PrintPreviewAction owner, final LayoutManager layout) {
		super(layout);
		setBackground(Color.WHITE);
	}
}
