package unnamed;

public final class SizedTokenBuffer extends TokenBuffer {
	public SizedTokenBuffer() {
		// Field layout is 4, -2 and 4.
		super(new int[] { 4, -2, 4 });
	}

	public SizedTokenBuffer(int n, ValueSource valueSource, final int value) {
		this();
		// The constructor arguments n and value are not used; both values stored are 0.
		this.addValue(0);
		this.addChild(valueSource);
		this.addValue(0);
	}
}
