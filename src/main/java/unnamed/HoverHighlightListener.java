package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

/**
 * Highlights the atom of the template preview under the pointer.
 */
final class HoverHighlightListener extends MouseMotionAdapter {

	/**
	 * How near, in pixels of the preview, the pointer must be to an atom.
	 */
	private static final float PICK_DISTANCE = 8f;

	private final TemplatesPanel panel;

	HoverHighlightListener(final TemplatesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseMoved(final MouseEvent e) {
		if (panel.molecule == null) {
			return;
		}
		final DrawableAtom hovered = atomAt(panel, e.getX(), e.getY());
		boolean changed = false;
		for (final DrawableAtom atom : (ArrayList<DrawableAtom>) panel.molecule.getAtoms()) {
			// Only atoms whose highlight actually changes are touched, and the panel is repainted
			// only then. Moving within one atom's reach causes no repaint.
			if (atom.isHighlighted() != (atom == hovered)) {
				atom.setHighlighted(atom == hovered);
				changed = true;
			}
		}
		if (changed) {
			panel.repaint();
		}
	}

	/**
	 * The atom of the preview nearest the point, if it is near enough; the preview draws the
	 * molecule at the panel's zoom.
	 */
	static DrawableAtom atomAt(final TemplatesPanel panel, final int x, final int y) {
		// A zoom of 0 would mean dividing by zero below, so no atom is found.
		if (panel.molecule == null || panel.zoom == 0) {
			return null;
		}
		// Converts from panel pixels to molecule coordinates. For example, at zoom 2 the point
		// (40,20) becomes (20,10) and the limit is 8/2 = 4.
		final float mx = (float) (x / panel.zoom);
		final float my = (float) (y / panel.zoom);
		final float limit = (float) (PICK_DISTANCE / panel.zoom);
		DrawableAtom nearest = null;
		// Compares squared distances, so no square root is taken.
		float best = limit * limit;
		for (final DrawableAtom atom : (ArrayList<DrawableAtom>) panel.molecule.getAtoms()) {
			final float dx = atom.getPosition().x - mx;
			final float dy = atom.getPosition().y - my;
			// With <=, an atom at exactly the same distance replaces the earlier one, so the last
			// in list order wins a tie.
			if (dx * dx + dy * dy <= best) {
				best = dx * dx + dy * dy;
				nearest = atom;
			}
		}
		return nearest;
	}
}
