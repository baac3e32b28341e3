/*
 * Accepts a BinaryDocumentWriter when constructed but keeps nothing from it.
 */
package unnamed;

public final class MetadataWriter {

	public MetadataWriter(BinaryDocumentWriter writer) {}
}
