package unnamed;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * The kinds of chemical warnings drawn around atoms, as the settings and the canvas's warning list
 * show them: each has the setting that turns its check on, the mark of its HighlightType, and the
 * flag update and query of the FlagUpdater that computes it.
 */
public enum DisplayWarning {
	/**
	 * The order of the constants is the order values() returns, so all and getAll list the
	 * warnings as declared here.
	 */
	VALENCE(HighlightType.VALENCE, AppSettings.warningShowCoordinateOverflow, "Valence exceeded", "Atoms exceeding their valence"),
	UNPARSEABLE(HighlightType.UNPARSEABLE, AppSettings.warningShowUnparseable, "Unrecognized label", "Labels that cannot be interpreted"),
	ISOTOPE(HighlightType.ISOTOPE, AppSettings.warningShowIsotope, "Unknown isotope", "Mass numbers of no known isotope"),
	CHARGE(HighlightType.CHARGE, AppSettings.warningShowCharge, "Unusual charge", "Charges the element does not take"),
	HALF_BOND(HighlightType.HALF_BOND, AppSettings.warningShowCoordinateFraction, "Fractional bond order", "Bond order sums ending in one half"),
	STEREOCHEMISTRY(HighlightType.STEREO, AppSettings.warningShowStereochemistry, "Questionable stereochemistry", "Stereocenters drawn with conflicting bonds"),
	OVERLAP(HighlightType.OVERLAP, AppSettings.warningShowOverlap, "Overlapping atoms", "Atoms drawn on top of each other");

	private final HighlightType mark;
	private final BooleanOption option;
	private final String message;
	private final String description;

	private DisplayWarning(HighlightType mark, BooleanOption option, String message, String description) {
		this.mark = mark;
		this.option = option;
		this.message = message;
		this.description = description;
	}

	/**
	 * all and getAll give the same list. Each call returns a new array, so a caller may change it
	 * without affecting other callers.
	 */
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

	/**
	 * The mark drawn around an atom with this warning, centred on the origin.
	 */
	public final Shape getShape() {
		return this.mark.getShape();
	}

	/**
	 * Sets the stroke the mark is drawn with.
	 */
	public final void prepareGraphics(Graphics2D g) {
		this.mark.configureGraphics(g);
	}

	public final void paintIcon(Graphics2D g) {
		prepareGraphics(g);
	}

	/**
	 * Whether any atom the updater covers, not set to ignore warnings, carries this warning.
	 */
	public final boolean appliesTo(FlagUpdater flags) {
		// Every constant but the last must be listed here. OVERLAP is reached through default, so
		// a constant added later and left out would be answered as OVERLAP.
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
		// Same rule as appliesTo: a constant missing from this switch falls through to the overlap
		// update.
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
