/*
 * Base state for drawable chemistry objects: an index, a selection flag, a stored name, a raw
 * attribute map and copy flags, while subclasses supply duplicate, getName and getPosition.
 * toString goes through the subclass's getName, which can differ from the raw field that
 * getStoredName returns.
 */
package unnamed;

import java.awt.Color;
import java.util.HashMap;

import javax.vecmath.Point3f;

public abstract class AbstractChemObject {
	/**
	 * Both highlight colours share one RGB value and differ only in alpha, 150 here and 0 in the
	 * clear version, so switching between them fades the same tint in or out.
	 */
	protected final static Color HIGHLIGHT_COLOR = new Color(212, 99, 0, 150);
	protected final static Color HIGHLIGHT_CLEAR_COLOR = new Color(212, 99, 0, 0);

	/**
	 * Stays -1 until setIndex is called.
	 */
	protected int index = -1;
	protected final HashMap attributes = new HashMap();
	private boolean selected;
	protected String name;

	public abstract AbstractChemObject duplicate();

	@Override
	public String toString() {
		return getName();
	}

	public abstract String getName();

	public abstract Point3f getPosition();

	public final int getIndex() {
		return index;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @return Whether this object is selected.
	 */
	public final boolean isSelected() {
		return selected;
	}

	/**
	 * @param selected Set whether this object is selected.
	 */
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final String getStoredName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the map itself, so changes a caller makes go straight into this object's attributes.
	 */
	public final HashMap getAttributes() {
		return attributes;
	}

	/** State bits a copy takes over from its original. */
	protected int flags;

	public final void setFlags(int flags) {
		this.flags = flags;
	}
}
