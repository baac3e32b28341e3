package unnamed;

/**
 * Proportions used to size panels.
 */
public final class DisplayConstants {

	/**
	 * The golden ratio, the width to height proportion panels are given: a panel 600 pixels
	 * high is 600 / ASPECT_RATIO, about 371, pixels wide when it stands beside a taller one.
	 */
	public static final double ASPECT_RATIO = (1 + Math.sqrt(5)) / 2;

	/**
	 * Private, so the class only holds constants and is never instantiated.
	 */
	private DisplayConstants() {
	}
}
