/*
 * Keeps a current 4×4 transform together with a stack of saved ones. pushMatrix saves the current
 * matrix and continues work on a copy, and popMatrix brings the last saved one back. translate and
 * scale change the current matrix in place as M·T and M·S. rotate and multiply replace it with the
 * product that DistanceMatrix.multiply returns.
 */
package unnamed;

import java.util.Stack;

import javax.vecmath.Vector3f;

public final class MatrixStack
{
    /**
     * Holds only earlier matrices. The current one is kept in matrix and is never on this stack.
     */
    private final Stack savedMatrices;
    private DistanceMatrix matrix;
    
    public MatrixStack() {
        this.savedMatrices = new Stack();
        this.loadIdentity();
    }
    
    /**
     * The saved object goes onto the stack unchanged, and later edits go to the copy, so a pop
     * restores the state exactly as it was.
     */
    public final void pushMatrix() {
        this.savedMatrices.push(this.matrix);
        this.matrix = this.matrix.copy();
    }
    
    public final void popMatrix() {
        // Popping with nothing saved leaves the current matrix as it is.
        if (!this.savedMatrices.isEmpty()) {
            this.matrix = (DistanceMatrix) this.savedMatrices.pop();
        }
    }
    
    /**
     * The first call only allocates a 4×4 matrix. Later calls overwrite it in place with 1 on the
     * diagonal and 0 elsewhere, and that also changes any reference obtained earlier from
     * getMatrix.
     */
    public final void loadIdentity() {
        if (this.matrix == null) {
            this.matrix = DistanceMatrix.create(4, 4);
        }
        else {
            for (int i = 0; i < this.matrix.getRows(); ++i) {
                for (int j = 0; j < this.matrix.getColumns(); ++j) {
                    this.matrix.set(i, j, (i == j) ? 1 : 0);
                }
            }
        }
    }
    
    public final void translate(final float x, final float y, final float z) {
        // Column 3 becomes M·(x, y, z, 1). Each row reads only its own unchanged columns 0 to 2,
        // so the row order does not matter. From the identity, translate(2, 3, 4) gives column 3 =
        // (2, 3, 4, 1).
        this.matrix.set(0, 3, this.matrix.get(0, 0) * x + this.matrix.get(0, 1) * y + this.matrix.get(0, 2) * z + this.matrix.get(0, 3));
        this.matrix.set(1, 3, this.matrix.get(1, 0) * x + this.matrix.get(1, 1) * y + this.matrix.get(1, 2) * z + this.matrix.get(1, 3));
        this.matrix.set(2, 3, this.matrix.get(2, 0) * x + this.matrix.get(2, 1) * y + this.matrix.get(2, 2) * z + this.matrix.get(2, 3));
        this.matrix.set(3, 3, this.matrix.get(3, 0) * x + this.matrix.get(3, 1) * y + this.matrix.get(3, 2) * z + this.matrix.get(3, 3));
    }
    
    public final void scale(final float x, final float y, final float z) {
        // Columns 0, 1 and 2 are multiplied by x, y and z. Column 3 is left alone, so any earlier
        // translation is kept.
        this.matrix.set(0, 0, this.matrix.get(0, 0) * x);
        this.matrix.set(1, 0, this.matrix.get(1, 0) * x);
        this.matrix.set(2, 0, this.matrix.get(2, 0) * x);
        this.matrix.set(3, 0, this.matrix.get(3, 0) * x);
        this.matrix.set(0, 1, this.matrix.get(0, 1) * y);
        this.matrix.set(1, 1, this.matrix.get(1, 1) * y);
        this.matrix.set(2, 1, this.matrix.get(2, 1) * y);
        this.matrix.set(3, 1, this.matrix.get(3, 1) * y);
        this.matrix.set(0, 2, this.matrix.get(0, 2) * z);
        this.matrix.set(1, 2, this.matrix.get(1, 2) * z);
        this.matrix.set(2, 2, this.matrix.get(2, 2) * z);
        this.matrix.set(3, 2, this.matrix.get(3, 2) * z);
    }
    
    public final void rotate(final double angle, final float x, final float y, final float z) {
        this.matrix = this.matrix.multiply(DistanceMatrix.fromAxisAngle(new Vector3f(x, y, z), angle));
    }
    
    public final void multiply(final DistanceMatrix m2) {
        this.matrix = this.matrix.multiply(m2);
    }
    
    /**
     * Returns the live object, not a copy.
     */
    public final DistanceMatrix getMatrix() {
        return this.matrix;
    }
}
