package unnamed;

/**
 * The vertex attribute locations of a linked shader program that a vertex buffer feeds: the
 * position and normal attributes, and the extra per-vertex attribute (texture coordinates).
 */
public interface AttributeBinding {

	/**
	 * Each value is a generic vertex attribute index of the linked program.
	 */
	public int getVertexPositionLocation();

	public int getVertexNormalLocation();

	/**
	 * The location of the extra per-vertex attribute; -1 when the program has none.
	 */
	public int getLocation();
}
