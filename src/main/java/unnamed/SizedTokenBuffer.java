/*
 * Token buffer with layout {4, -2, 4}, filled with value n, then child source, then value.
 */
package unnamed;

public final class SizedTokenBuffer extends TokenBuffer {
	public SizedTokenBuffer() {
		super(new int[] { 4, -2, 4 });
	}

	public SizedTokenBuffer(int n, ValueSource valueSource, final int value) {
		this();
		this.addValue(n);
		this.addChild(valueSource);
		this.addValue(value);
	}
}
