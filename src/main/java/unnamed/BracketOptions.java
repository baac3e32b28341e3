package unnamed;

/**
 * What the shape tool's next bracket looks like: its kind, whether it is a single bracket drawn
 * along a line rather than a pair around a box, and how wide it is.
 */
public final class BracketOptions {
	/**
	 * A new options object describes a pair of kind 0.
	 */
	private int bracketType;
	private boolean singleBracket;
	/**
	 * The setting's value is copied once at construction, so later changes to the setting do not
	 * reach this object.
	 */
	private float widthScale = AppSettings.bracketWideness.value;

	public final int getBracketType() {
		return bracketType;
	}

	public final void setBracketType(int bracketType) {
		this.bracketType = bracketType;
	}

	public final boolean isSingleBracket() {
		return singleBracket;
	}

	public final void setSingleBracket(boolean singleBracket) {
		this.singleBracket = singleBracket;
	}

	/**
	 * A single bracket is drawn along a line, so the line snapping and the line preview are on.
	 */
	public final boolean isEnabled() {
		// isEnabled and isSymmetric both mirror singleBracket.
		return singleBracket;
	}

	/**
	 * A single bracket keeps its line on the dominant axis when the drag is constrained.
	 */
	public final boolean isSymmetric() {
		return singleBracket;
	}

	public final float getWidthScale() {
		return widthScale;
	}

	public final void setWidthScale(float widthScale) {
		this.widthScale = widthScale;
	}
}
