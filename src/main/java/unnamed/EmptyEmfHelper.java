/*
 * Takes a BinaryDocumentWriter in its constructor, but keeps no state and does nothing.
 */
package unnamed;

public final class EmptyEmfHelper {

	public EmptyEmfHelper(BinaryDocumentWriter renderer) {}
}
