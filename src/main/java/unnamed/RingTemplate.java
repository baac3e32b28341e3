package unnamed;

// class RingTemplate
public final class RingTemplate extends TokenBuffer {

	public RingTemplate() {
		// Sets the token layout the values added below must follow.
		super(new int[] { 4, -2, -2 });
	}

	public RingTemplate(int ringSize, PointXY dev, ValueSource parameter) {
		this();
		// The first value is the ring size.
		addValue(ringSize);
		addChild(dev);
		addChild(parameter);
	}

}
