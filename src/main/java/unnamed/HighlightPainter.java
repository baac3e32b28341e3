/*
 * Keeps seven warning flags for one atom and draws them as highlight shapes around it. hasWarnings
 * reports the flags only when the host atom does not ignore warnings, and paint draws only in that
 * case and only while the hideWarnings setting is off. Drawing goes through HighlightType: every
 * type whose appliesTo accepts this painter sets up the graphics and draws its shape, so the flags
 * decide which shapes appear. refresh rebuilds the flags through a ChartBuilder, and
 * clearSelection turns all of them off.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

/**
 * paints chemical warning highlights
 *
 */
public final class HighlightPainter {
	/**
	 * Each flag field backs a warning getter and setter pair further down; for example,
	 * bondSelected is the half-bond warning and angleSelected the isotope warning.
	 */
	private DrawableAtom host;
	private boolean bondSelected;
	private boolean atomSelected;
	private boolean ringSelected;
	private boolean chainSelected;
	private boolean labelSelected;
	private boolean surfaceSelected;
	private boolean angleSelected;
	private boolean scaleStroke = true;

	public HighlightPainter(DrawableAtom host) {
		this.host = host;
	}

	public boolean hasWarnings() {
		if (!host.isIgnoreWarnings()
				&& (bondSelected || atomSelected || ringSelected || chainSelected || labelSelected || surfaceSelected || angleSelected)) {
			return true;
		}
		return false;
	}

	/** Works out the host atom's warning flags again, from the atom and its bonds as they are now. */
	public void refresh() {
		// The atom list holds only the host, and its neighbours are copied into a second list, so
		// the update covers this atom and what surrounds it.
		final java.util.ArrayList atoms = new java.util.ArrayList(1);
		atoms.add(host);
		new ChartBuilder(atoms, new java.util.ArrayList(host.getNeighbors())).getUpdateHelper().updateAll();
	}

	public void paint(Graphics2D g2) {
		if(AppSettings.hideWarnings.value) {
			return;
		}
		if (hasWarnings()) {
			Stroke old = g2.getStroke();
			AffineTransform old2 = g2.getTransform();
			// Shapes are drawn relative to the host's x and y; the previous transform and stroke
			// are saved here and put back at the end.
			g2.translate(host.getPosition3D().x, host.getPosition3D().y);
			if (scaleStroke) {
				// Divides out the global scale: at a scale of 2, every unit drawn after this is
				// half as large as before.
				g2.scale(1.0 / AppSettings.scale.value, 1.0 / AppSettings.scale.value);
			}
			g2.setStroke(new BasicStroke(1.2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
			g2.setColor(AppSettings.colorError.color);
			for (HighlightType type : HighlightType.getAll()) {
				if (type.appliesTo(this)) {
					type.configureGraphics(g2);
					g2.draw(type.getShape());
				}
			}
			g2.setTransform(old2);
			g2.setStroke(old);
		}
	}

	public boolean hasHalfBondWarning() {
		return bondSelected;
	}

	public void setHalfBondWarning(boolean bondSelected) {
		this.bondSelected = bondSelected;
	}

	public boolean hasValenceWarning() {
		return atomSelected;
	}

	public void setValenceWarning(boolean atomSelected) {
		this.atomSelected = atomSelected;
	}

	public boolean hasOverlapWarning() {
		return ringSelected;
	}

	public void setOverlapWarning(boolean ringSelected) {
		this.ringSelected = ringSelected;
	}

	public boolean hasStereoWarning() {
		return chainSelected;
	}

	public void setStereoWarning(boolean chainSelected) {
		this.chainSelected = chainSelected;
	}

	public boolean hasUnparseableWarning() {
		return labelSelected;
	}

	public void setUnparseableWarning(boolean labelSelected) {
		this.labelSelected = labelSelected;
	}

	public boolean hasChargeWarning() {
		return surfaceSelected;
	}

	public void setChargeWarning(boolean surfaceSelected) {
		this.surfaceSelected = surfaceSelected;
	}

	public boolean hasIsotopeWarning() {
		return angleSelected;
	}

	public void setIsotopeWarning(boolean angleSelected) {
		this.angleSelected = angleSelected;
	}

	/** Overlaps always involve a group of atoms, so ignoring one ignores them all. */
	public boolean isGroupWarning() {
		return hasOverlapWarning();
	}

	public void clearSelection() {
		bondSelected = false;
		atomSelected = false;
		ringSelected = false;
		chainSelected = false;
		labelSelected = false;
		surfaceSelected = false;
		angleSelected = false;
	}
}
