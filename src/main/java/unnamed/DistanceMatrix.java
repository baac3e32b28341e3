package unnamed;

import javax.vecmath.Vector3f;

/**
 * A dense matrix of doubles, stored by rows. Used for distance and adjacency matrices, the
 * force field's coordinate and gradient vectors and the 3D view's transforms.
 */
public class DistanceMatrix {

    /**
     * Row-major: data[i][j] is row i, column j, and every row holds columns entries.
     */
    protected final double[][] data;
    protected final int rows;
    protected final int columns;

    /** A rows by columns matrix of zeros. */
    public DistanceMatrix(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        data = new double[rows][columns];
    }

    /** Wraps the given array without copying it. */
    public DistanceMatrix(double[][] values) {
        rows = values.length;
        // An empty array gives a 0x0 matrix. The column count is taken from the first row alone.
        columns = rows == 0 ? 0 : values[0].length;
        data = values;
    }

    /** Builds a matrix with the given number of rows from values packed row by row. */
    public DistanceMatrix(double[] values, int rows) {
        // The column count is values.length / rows, rounded down, and any trailing values are
        // ignored. For example, 7 values in 2 rows give a 2x3 matrix and the seventh value goes
        // unused.
        this(rows, rows == 0 ? 0 : values.length / rows);
        for (int i = 0; i < this.rows; i++) {
            for (int j = 0; j < columns; j++) {
                data[i][j] = values[i * columns + j];
            }
        }
    }

    /** Builds a matrix with the given number of rows from values packed row by row. */
    public DistanceMatrix(float[] values, int rows) {
        // Same layout and rounding as the double version.
        this(rows, rows == 0 ? 0 : values.length / rows);
        for (int i = 0; i < this.rows; i++) {
            for (int j = 0; j < columns; j++) {
                data[i][j] = values[i * columns + j];
            }
        }
    }

    /** A rows by columns matrix with ones on the diagonal. */
    public static DistanceMatrix identity(int rows, int columns) {
        DistanceMatrix m = new DistanceMatrix(rows, columns);
        // A non-square matrix gets ones only on the leading diagonal: a 2x3 matrix has them at
        // [0][0] and [1][1].
        for (int i = 0; i < Math.min(rows, columns); i++) {
            m.data[i][i] = 1.0;
        }
        return m;
    }

    /** The 4x4 transform that turns by angle radians about the given axis. */
    public static DistanceMatrix fromAxisAngle(Vector3f axis, double angle) {
        // Copied so the caller's axis is not normalised in place. A zero-length axis skips
        // normalize, which would divide by zero.
        Vector3f u = new Vector3f(axis);
        if (u.length() != 0.0f) {
            u.normalize();
        }
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        double t = 1.0 - c;
        // The axis-angle (Rodrigues) rotation, row by row, with no translation. For example, angle
        // pi/2 about z sends (1,0,0) to (0,1,0).
        return new DistanceMatrix(new double[] {
            t * u.x * u.x + c, t * u.x * u.y - s * u.z, t * u.x * u.z + s * u.y, 0,
            t * u.x * u.y + s * u.z, t * u.y * u.y + c, t * u.y * u.z - s * u.x, 0,
            t * u.x * u.z - s * u.y, t * u.y * u.z + s * u.x, t * u.z * u.z + c, 0,
            0, 0, 0, 1 }, 4);
    }

    // The names the numeric code calls these under.
    public static DistanceMatrix create(int rows, int columns) {
        // Both of these return the identity, not the zero matrix the (rows, columns) constructor
        // gives.
        return identity(rows, columns);
    }

    public static DistanceMatrix createMatrix(int rows, int columns) {
        return identity(rows, columns);
    }

    public final int getRowCount() {
        return rows;
    }

    public final int getColumnCount() {
        return columns;
    }

    public final int getCols() {
        return columns;
    }

    public final double[][] getData() {
        // Like getArray, this is the live backing array, not a copy.
        return data;
    }

    public final DistanceMatrix times(DistanceMatrix b) {
        return multiply(b);
    }

    public final DistanceMatrix subMatrix(int r0, int r1, int c0, int c1) {
        return getSubMatrix(r0, r1, c0, c1);
    }

    public final int getRows() {
        return rows;
    }

    public final int getColumns() {
        return columns;
    }

    /** The backing array itself: changes to it change this matrix. */
    public final double[][] getArray() {
        return data;
    }

    public final double get(int row, int column) {
        return data[row][column];
    }

    public final void set(int row, int column, double value) {
        data[row][column] = value;
    }

    public final DistanceMatrix copy() {
        DistanceMatrix m = new DistanceMatrix(rows, columns);
        for (int i = 0; i < rows; i++) {
            // Copied row by row, so the copy shares no row arrays with this matrix.
            System.arraycopy(data[i], 0, m.data[i], 0, columns);
        }
        return m;
    }

    /** The block of rows r0 to r1 and columns c0 to c1, both inclusive. */
    public final DistanceMatrix getSubMatrix(int r0, int r1, int c0, int c1) {
        // Both bounds are inclusive: r0 = 1 and r1 = 2 give a block two rows high.
        DistanceMatrix m = new DistanceMatrix(r1 - r0 + 1, c1 - c0 + 1);
        for (int i = r0; i <= r1; i++) {
            System.arraycopy(data[i], c0, m.data[i - r0], 0, c1 - c0 + 1);
        }
        return m;
    }

    /** The given rows, in the given order, and columns c0 to c1 inclusive. */
    public final DistanceMatrix getMatrix(int[] rowIndices, int c0, int c1) {
        DistanceMatrix m = new DistanceMatrix(rowIndices.length, c1 - c0 + 1);
        for (int i = 0; i < rowIndices.length; i++) {
            System.arraycopy(data[rowIndices[i]], c0, m.data[i], 0, c1 - c0 + 1);
        }
        return m;
    }

    /**
     * This and the arithmetic below return new matrices and leave this one unchanged.
     */
    public final DistanceMatrix transpose() {
        DistanceMatrix m = new DistanceMatrix(columns, rows);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                m.data[j][i] = data[i][j];
            }
        }
        return m;
    }

    public final DistanceMatrix multiply(DistanceMatrix b) {
        // An r x n matrix times an n x c matrix gives r x c; any other pair of shapes is refused.
        if (b.rows != columns) {
            throw new IllegalArgumentException("Matrix inner dimensions must agree.");
        }
        DistanceMatrix m = new DistanceMatrix(rows, b.columns);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < b.columns; j++) {
                double s = 0.0;
                for (int k = 0; k < columns; k++) {
                    s += data[i][k] * b.data[k][j];
                }
                m.data[i][j] = s;
            }
        }
        return m;
    }

    public final DistanceMatrix scale(double factor) {
        DistanceMatrix m = new DistanceMatrix(rows, columns);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                m.data[i][j] = data[i][j] * factor;
            }
        }
        return m;
    }

    public final DistanceMatrix plus(DistanceMatrix b) {
        checkSameSize(b);
        DistanceMatrix m = new DistanceMatrix(rows, columns);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                m.data[i][j] = data[i][j] + b.data[i][j];
            }
        }
        return m;
    }

    public final DistanceMatrix minus(DistanceMatrix b) {
        checkSameSize(b);
        DistanceMatrix m = new DistanceMatrix(rows, columns);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                m.data[i][j] = data[i][j] - b.data[i][j];
            }
        }
        return m;
    }

    /** The square root of the sum of squares of all entries (the length, for a vector). */
    public final double norm() {
        double s = 0.0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // hypot keeps a running root, so squaring very large or very small entries cannot
                // overflow or underflow.
                s = Math.hypot(s, data[i][j]);
            }
        }
        return s;
    }

    /** The inverse of a square matrix, or the least squares pseudo-inverse of a tall one. */
    public final DistanceMatrix inverse() {
        // Solving against the row-count identity gives a columns x rows result, which is the shape
        // a pseudo-inverse must have.
        DistanceMatrix id = identity(rows, rows);
        if (rows == columns) {
            // Given a copy, so any in-place work by the decomposition leaves this matrix as it
            // was.
            return new LuDecomposition(copy()).solve(id);
        }
        return new QRDecomposition(copy()).solve(id);
    }

    private void checkSameSize(DistanceMatrix b) {
        if (b.rows != rows || b.columns != columns) {
            throw new IllegalArgumentException("Matrix dimensions must agree.");
        }
    }
}
