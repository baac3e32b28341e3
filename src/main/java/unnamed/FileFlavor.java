package unnamed;

/**
 * Kinds of file encoding.
 */
public enum FileFlavor {
	BINARY, ASCII, XML, LINE_NOTATION;

	private FileFlavor() {

	}
}
