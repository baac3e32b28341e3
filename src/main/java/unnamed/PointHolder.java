package unnamed;

import java.awt.Point;

/**
 * The point where a drag ended, in screen coordinates, handed to the tools that handle the drop.
 */
public final class PointHolder {

	private final Point point;

	public PointHolder(final Point point) {
		this.point = point;
	}

	public final Point getPoint() {
		return point;
	}
}
