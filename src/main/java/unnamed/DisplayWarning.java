package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

/**
 * The kinds of chemical warnings drawn around atoms. Each has the setting that turns its check on,
 * the legend shape drawn around an atom (centred on the origin, within 16 by 16), and the flag
 * update and query of the FlagUpdater that computes it.
 */
public enum DisplayWarning {
	VALENCE(AppSettings.warningShowCoordinateOverflow, "Valence exceeded", "Atoms exceeding their valence", false),
	UNPARSEABLE(AppSettings.warningShowUnparseable, "Unrecognized label", "Labels that cannot be interpreted", true),
	ISOTOPE(AppSettings.warningShowIsotope, "Unknown isotope", "Mass numbers of no known isotope", true),
	CHARGE(AppSettings.warningShowCharge, "Unusual charge", "Charges the element does not take", false),
	HALF_BOND(AppSettings.warningShowCoordinateFraction, "Fractional bond order", "Bond order sums ending in one half", true),
	STEREOCHEMISTRY(AppSettings.warningShowStereochemistry, "Questionable stereochemistry", "Stereocenters drawn with conflicting bonds", false),
	OVERLAP(AppSettings.warningShowOverlap, "Overlapping atoms", "Atoms drawn on top of each other", false);

	private final BooleanOption option;
	private final String message;
	private final String description;
	private final boolean dashed;

	private DisplayWarning(BooleanOption option, String message, String description, boolean dashed) {
		this.option = option;
		this.message = message;
		this.description = description;
		this.dashed = dashed;
	}

	public static DisplayWarning[] all() {
		return values();
	}

	public static DisplayWarning[] getAll() {
		return values();
	}

	/**
	 * The setting that turns this check on.
	 */
	public final BooleanOption getLabel() {
		return this.option;
	}

	public final String getDescription() {
		return this.description;
	}

	/**
	 * The line shown in the canvas's warning list.
	 */
	public final String getMessage() {
		return this.message;
	}

	public final Shape getShape() {
		switch (this) {
		case VALENCE:
		case UNPARSEABLE:
			return new Ellipse2D.Float(-6.0F, -6.0F, 12.0F, 12.0F);
		case ISOTOPE:
		case CHARGE:
			return new Rectangle2D.Float(-5.5F, -5.5F, 11.0F, 11.0F);
		case HALF_BOND:
		case STEREOCHEMISTRY: {
			GeneralPath diamond = new GeneralPath();
			diamond.moveTo(0.0F, -7.0F);
			diamond.lineTo(7.0F, 0.0F);
			diamond.lineTo(0.0F, 7.0F);
			diamond.lineTo(-7.0F, 0.0F);
			diamond.closePath();
			return diamond;
		}
		default: {
			GeneralPath triangle = new GeneralPath();
			triangle.moveTo(0.0F, -7.0F);
			triangle.lineTo(7.0F, 6.0F);
			triangle.lineTo(-7.0F, 6.0F);
			triangle.closePath();
			return triangle;
		}
		}
	}

	/**
	 * Sets the stroke for the legend shape: kinds sharing a shape are told apart by a dashed line.
	 */
	public final void prepareGraphics(Graphics2D g) {
		if (this.dashed) {
			g.setStroke(new BasicStroke(1.2F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0F, new float[] {2.0F, 2.0F}, 0.0F));
		}
	}

	public final void paintIcon(Graphics2D g) {
		prepareGraphics(g);
	}

	/**
	 * Whether any atom the updater covers, not set to ignore warnings, carries this warning.
	 */
	public final boolean appliesTo(FlagUpdater flags) {
		switch (this) {
		case VALENCE:
			return flags.hasValenceWarnings();
		case UNPARSEABLE:
			return flags.hasUnparseableWarnings();
		case ISOTOPE:
			return flags.hasIsotopeWarnings();
		case CHARGE:
			return flags.hasChargeWarnings();
		case HALF_BOND:
			return flags.hasHalfBondWarnings();
		case STEREOCHEMISTRY:
			return flags.hasStereoWarnings();
		default:
			return flags.hasOverlapWarnings();
		}
	}

	/**
	 * Recomputes this warning's flags, after its setting changed.
	 */
	public final void display(FlagUpdater flags) {
		switch (this) {
		case VALENCE:
			flags.updateLabelFlags();
			break;
		case UNPARSEABLE:
			flags.updateUnknownTokenFlags();
			break;
		case ISOTOPE:
			flags.updateMappedFlags();
			break;
		case CHARGE:
			flags.updateMatchedFlags();
			break;
		case HALF_BOND:
			flags.updateHalfTurnFlags();
			break;
		case STEREOCHEMISTRY:
			flags.updateStereoFlags();
			break;
		default:
			flags.updateOverlapFlags();
		}
	}
}
