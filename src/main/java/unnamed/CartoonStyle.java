package unnamed;

import javax.media.opengl.GL2;

public final class CartoonStyle extends ShaderProgram {

    public CartoonStyle() {
        // The second argument is passed to the parent; render draws nothing itself.
        super("cartoon", 2);
    }

    @Override
    protected void render(GL2 gl, int pass) {}
}
