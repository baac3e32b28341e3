package unnamed;

import javax.media.opengl.GL2;

/**
 * The program the scene's labels are drawn with (VertexBufferShape.buildGeometry): the text
 * texture's glyphs at the labels' places, in pixels of the view whatever the zoom.
 */
public final class LabelShading extends ShaderProgram implements AttributeBinding {

	/**
	 * These stay -1 until applyShading looks them up. OpenGL ignores a uniform set at location -1.
	 */
	private int texCoordLocation = -1;
	private int dimensionLocation = -1;

	public LabelShading() {
		super("label", 3);
	}

	@Override
	protected final void applyShading(GL2 gl, int programId) {
		texCoordLocation = gl.glGetAttribLocation(programId, "a_vertex_texcoord");
		dimensionLocation = gl.glGetUniformLocation(programId, "u_dimension");
	}

	/** The size of the view in pixels, which the glyphs' offsets are measured in. */
	public final void setDimension(GL2 gl, int width, int height) {
		// The ints are sent as floats, so 800 by 600 becomes (800.0, 600.0). A uniform goes to the
		// program in use, so this one must be bound.
		gl.glUniform2f(dimensionLocation, width, height);
	}

	/** The texture coordinates of the glyphs. */
	@Override
	public final int getLocation() {
		return texCoordLocation;
	}
}
