/*
 * Carries no state; both constructors do nothing, ignoring the writer.
 */
package unnamed;

public class EmptyPlaceholder {
	
	public EmptyPlaceholder() {
	}
	
	public EmptyPlaceholder(BinaryDocumentWriter writer) {
		this();
	}

}
