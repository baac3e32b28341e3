package unnamed;

import java.util.ArrayList;

/**
 * One peak of a multiplet tree: its position, its intensity and the peaks of the level above that
 * split into it. Peaks sort by position.
 */
public final class DataPoint implements Comparable {

	private final float x;
	private float y;
	/**
	 * Holds references to the source peaks, not copies.
	 */
	private final ArrayList sources = new ArrayList(2);

	public DataPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final float getX() {
		return x;
	}

	public final float getY() {
		return y;
	}

	/**
	 * Intensities add up, so peaks that fall together merge: 0.25 and 0.25 give 0.5.
	 */
	public final void addIntensity(float intensity) {
		y += intensity;
	}

	public final void addSource(DataPoint source) {
		sources.add(source);
	}

	/**
	 * The peaks of the row above that this peak split from.
	 */
	public final ArrayList getSources() {
		// The list itself is returned; changes to it change this peak.
		return sources;
	}

	@Override
	public final int compareTo(Object o) {
		// Only x is compared, so peaks at the same position compare equal whatever their
		// intensities.
		return Float.compare(x, ((DataPoint) o).x);
	}
}
