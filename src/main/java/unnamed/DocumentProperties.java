/*
 * A chem object that stands for the document itself, positioned at the origin. duplicate creates a
 * new instance with the same index and puts every attribute into the copy's own map.
 */
package unnamed;

import javax.vecmath.Point3f;

public final class DocumentProperties extends AbstractChemObject {

	@Override
	public final Point3f getPosition() {
	    return new Point3f();
	}
	
	@Override
	public final String toString() {
	    return "Document";
	}
	
	@Override
	public final AbstractChemObject duplicate() {
	    DocumentProperties copy = new DocumentProperties();
	    copy.setIndex(this.index);
	    copy.getAttributes().putAll(this.attributes);
	    return copy;
	}
	
	@Override
	public final String getName() {
	    return "Document";
	}
}
