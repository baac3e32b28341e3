package unnamed;

import javax.media.opengl.GL2;

/**
 * The flat shading program, which applies no additional shading state.
 */
public final class FlatShading extends ShaderProgram {

	/**
	 * Builds this shading approach.
	 */
	public FlatShading() {
		// initialize with the program name
		super("flat", 1);
	}

	/**
	 * The flat program sets no uniforms or state, so the shader draws without extra shading.
	 */
	@Override
	protected final void applyShading(GL2 gl, int id) {
		// do nothing
	}

}
