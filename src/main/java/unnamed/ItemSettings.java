/*
 * Mutable holder for five Vector3D slots, a label, three boolean flags and an index fixed at
 * construction. The accessor names differ from the field names: getResidueName and setResidueName
 * use label, getAnnotationH and setHelix use shaded, getAnnotationS and setSheet use hidden, and
 * getAnnotationA and setRangeEnd use locked. In each pair, the getter reads what its setter
 * writes.
 */
package unnamed;

public final class ItemSettings {
	private Vector3D atomA;
	private Vector3D atomB;
	private Vector3D atom3;
	private Vector3D atom4;
	private Vector3D atom5;
	private String label;
	private boolean shaded;
	private boolean hidden;
	private boolean locked;

	private final int index;

	public ItemSettings(int index) {
		this.index = index;
	}

	public Vector3D getAtomA() {
		return atomA;
	}

	public void setAtomA(Vector3D atomA) {
		this.atomA = atomA;
	}

	public Vector3D getAtomB() {
		return atomB;
	}

	public String getResidueName() {
		return label;
	}

	public void setResidueName(String label) {
		this.label = label;
	}

	public boolean getAnnotationH() {
		return shaded;
	}

	public void setHelix(boolean shaded) {
		this.shaded = shaded;
	}

	public boolean getAnnotationS() {
		return hidden;
	}

	public void setSheet(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean getAnnotationA() {
		return locked;
	}

	public void setRangeEnd(boolean locked) {
		this.locked = locked;
	}

	public int getIndex() {
		return index;
	}

	public void setAtomB(Vector3D atomB) {
		this.atomB = atomB;
	}

	public Vector3D getAtom3() {
		return atom3;
	}

	public void setAtom3(Vector3D atom3) {
		this.atom3 = atom3;
	}

	public Vector3D getAtom4() {
		return atom4;
	}

	public void setAtom4(Vector3D atom4) {
		this.atom4 = atom4;
	}

	public Vector3D getAtom5() {
		return atom5;
	}

	public void setAtom5(Vector3D atom5) {
		this.atom5 = atom5;
	}
}
