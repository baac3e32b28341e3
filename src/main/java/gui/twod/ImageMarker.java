package gui.twod;

import java.awt.Graphics;
import java.awt.Graphics2D;

public final class ImageMarker {
	/** Horizontal position in the ruler, -1 if invalid */
	private int position = -1;

	/** Whether to draw using the highlighted image or not */
	private boolean highlighted = false;

	public ImageMarker() {
	}
	
	/**
	 * Paints the marker at the position defined it itself
	 */
	public final void paint(Graphics g) {
		paintAt(g, position);
	}
	
	/**
	 * Paints the marker at the position provided
	 */
	public final void paintAt(Graphics g, int position) {
		Graphics2D g2d = (Graphics2D) g;

		if (highlighted) {
			// The marker's top edge is always 5 pixels down; only x changes.
			g2d.drawImage(DocumentTabBar.xRedImage, position, 5, null);
		} else {
			g2d.drawImage(DocumentTabBar.xImage, position, 5, null);
		}
	}

	public final int getPosition() {
		return position;
	}

	public final void setPosition(int position) {
		this.position = position;
	}

	public final void setHighlighted(boolean v) {
		highlighted = v;
	}
}
