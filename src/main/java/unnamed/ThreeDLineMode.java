package unnamed;

public class ThreeDLineMode extends DataGroup {
	public ThreeDLineMode() {
		// Registers the 3D_line group under id 51.
		super(51, "3D_line");
	}
}
