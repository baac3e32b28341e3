package unnamed;

/**
 * Plain holder of five points, a label and three flags for the item at a fixed index.
 */
public final class ItemSettings {
	/**
	 * Every point and the label stay null until set.
	 */
	private Vector3D point1;
	private Vector3D point0;
	private Vector3D point2;
	private Vector3D point3;
	private Vector3D point4;
	private String label;
	private boolean shaded;
	private boolean hidden;
	private boolean locked;

	/**
	 * The index is set only in the constructor and has no setter.
	 */
	private final int index;

	public ItemSettings(int index) {
		this.index = index;
	}

	public Vector3D getPoint1() {
		return point1;
	}

	public void setPoint1(Vector3D point1) {
		this.point1 = point1;
	}

	public Vector3D getPoint0() {
		return point0;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isShaded() {
		return shaded;
	}

	public void setShaded(boolean shaded) {
		this.shaded = shaded;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public int getIndex() {
		return index;
	}

	public void setPoint0(Vector3D point0) {
		this.point0 = point0;
	}

	public Vector3D getPoint2() {
		return point2;
	}

	public void setPoint2(Vector3D point2) {
		this.point2 = point2;
	}

	public Vector3D getPoint3() {
		return point3;
	}

	public void setPoint3(Vector3D point3) {
		this.point3 = point3;
	}

	public Vector3D getPoint4() {
		return point4;
	}

	public void setPoint4(Vector3D point4) {
		this.point4 = point4;
	}
}
