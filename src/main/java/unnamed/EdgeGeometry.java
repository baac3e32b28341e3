package unnamed;

import java.util.Iterator;

import javax.vecmath.Point2f;

/** DrawableBond component that models the geometry of the bond edges */
public final class EdgeGeometry extends AbstractFeature {
	/** the owning bond */
	private final DrawableBond owner;

	public float length;
	/**
	 * offsets, midpoint and end positions of the bond,
	 * in the coordinates of the chemical structure
	 */
	public float deltaX;
	public float deltaY;
	public float midX;
	public float midY;
	public float startX;
	public float endX;
	public float startY;
	public float endY;

	/**
	 * the angle of the geometry of the bond,
	 * measured in radians.
	 */
	public double angle;
	public double normalAngle;
	public DrawableAtom startNode;
	public DrawableAtom endNode;

	public EdgeGeometry(final DrawableBond owner) {
		this.owner = owner;
	}

	/**
	 * Takes the start and end nodes from the bond's flip state, then derives every field from the
	 * atoms' 3D x and y. It must be called again whenever an atom moves.
	 */
	public final void update() {
		this.startNode = this.owner.isFlipped() ? this.owner.getSecondAtom()
				: this.owner.getFirstAtom();
				this.endNode = this.owner.isFlipped() ? this.owner.getFirstAtom()
						: this.owner.getSecondAtom();

						this.startX = this.startNode.getPosition3D().x;
						this.startY = this.startNode.getPosition3D().y;
						this.endX = this.endNode.getPosition3D().x;
						this.endY = this.endNode.getPosition3D().y;
						this.midX = (this.startX + this.endX) / 2;
						this.midY = (this.startY + this.endY) / 2;

						final Point2f start = new Point2f(this.startX, this.startY);
						final Point2f end = new Point2f(this.endX, this.endY);
						this.angle = GeometryUtils.directionAngle(start, end, 0d, false);
						this.length = start.distance(end);
						// The normal lies a quarter turn counterclockwise from the bond direction.
						this.normalAngle = this.angle + Math.PI / 2;
						this.deltaX = this.endX - this.startX;
						this.deltaY = this.endY - this.startY;

						// check whether to calculate the chain angle
						if (this.endNode.getNeighbors().size() != 2) {
							return;
						}

						// if it is, get the second bond that is not the current bond
						Bond chainNeighbor = null;
						final Iterator iterator = this.endNode.getNeighbors().iterator();
						while (iterator.hasNext()) {
							final Bond b = (Bond) iterator.next();
							if (b != this.owner) {
								chainNeighbor = b;
								break;
							}
						}
						if (chainNeighbor == null) {
							return;
						}

						// the chain angle is computed, but its result is not used
						GeometryUtils.directionAngle(this.endNode.getPosition2D(),
								chainNeighbor.getOtherAtom(this.endNode).getPosition2D(), 0d, false);
	}

	/**
	 * Computed from the cached endpoints, so it is stale until update is called again.
	 */
	public final float getLength() {
		final Point2f start = new Point2f(this.startX, this.startY);
		final Point2f end = new Point2f(this.endX, this.endY);
		return start.distance(end);
	}
}
