/*
 * Holds shared static TextMeasure and TextUtils instances; the private constructor blocks
 * instantiation.
 */
package unnamed;

public final class ServiceRegistry {
	
	public final static TextMeasure textMeasurer = new TextMeasure();
	public final static TextUtils dates = new TextUtils();
	
	private ServiceRegistry() {
	}
}
