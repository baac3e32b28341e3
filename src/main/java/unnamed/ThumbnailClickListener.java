package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A click on a page thumbnail of the print preview shows that page in the preview and marks its
 * thumbnail as selected.
 */
final class ThumbnailClickListener extends MouseAdapter {
	private final PrintPreviewAction owner;
	private final int index;
	private final JComponent preview;
	private final JComponent thumbnails;

	ThumbnailClickListener(final PrintPreviewAction owner, final int index, final JComponent preview, final JComponent thumbnails) {
		this.owner = owner;
		this.index = index;
		this.preview = preview;
		this.thumbnails = thumbnails;
	}

	@Override
	public final void mouseClicked(final MouseEvent e) {
		// Set before the repaints, so both components paint the newly chosen page.
		owner.selectedIndex = index;
		preview.repaint();
		thumbnails.repaint();
	}
}
