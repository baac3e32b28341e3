package unnamed;

import javax.media.opengl.GL2;

public final class CartoonStyle extends ShaderProgram {

    public CartoonStyle() {
        // The second argument is passed to the parent; the cartoon shader sets no uniforms of its own.
        super("cartoon", 2);
    }

    @Override
    protected void applyShading(GL2 gl, int pass) {}
}
