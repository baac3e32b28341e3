package unnamed;

/**
 * Common screens a web component may be sized for, with their width and height in CSS pixels in
 * portrait orientation.
 */
public enum DeviceType {
	IPHONE("iPhone", 320, 480), IPHONE_5("iPhone 5", 320, 568), IPAD("iPad", 768, 1024), ANDROID_PHONE("Android Phone", 360, 640),
	/**
	 * The two desktop entries are landscape, wider than high, unlike the portrait phones and
	 * tablets.
	 */
	ANDROID_TABLET("Android Tablet", 800, 1280), SMALL_DESKTOP("Small Desktop", 1024, 768), DESKTOP("Desktop", 1280, 800);

	private final String label;
	private final int width;
	private final int height;

	private DeviceType(String label, int width, int height) {
		this.label = label;
		this.width = width;
		this.height = height;
	}

	public static DeviceType[] getAll() {
		return values();
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	@Override
	public final String toString() {
		// For example, IPAD shows as "iPad (768x1024)".
		return label + " (" + width + "x" + height + ")";
	}
}
