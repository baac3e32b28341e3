package unnamed;

import javax.vecmath.Point3f;

/**
 * The document-level object. It has no real location, so its position is always the origin.
 */
public final class Document3 extends AbstractChemObject {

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
	    // The copy gets the same index and all attributes copied over.
	    Document3 copy = new Document3();
	    copy.setIndex(this.index);
	    copy.getAttributes().putAll(this.attributes);
	    return copy;
	}
	
	@Override
	public final String getName() {
	    return "Document";
	}
}
