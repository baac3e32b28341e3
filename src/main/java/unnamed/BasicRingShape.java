/*
 * Names this ring "Basic Ring". Its duplicate keeps the index and copies every attribute entry
 * into the new ring's map.
 */
package unnamed;

public final class BasicRingShape extends RingShape {
	
	@Override
	public final String getName() {
		return "Basic Ring";
	}
	@Override
	public final AbstractChemObject duplicate() {
		BasicRingShape result = new BasicRingShape();
		result.setIndex(this.index);
		result.getAttributes().putAll(this.attributes);
		return result;
	}
}
