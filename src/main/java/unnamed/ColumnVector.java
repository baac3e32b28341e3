package unnamed;

/**
 * A matrix of one column, a vector that matrices multiply.
 */
public final class ColumnVector extends DistanceMatrix {

	/** A vector of this many zeros. */
	public ColumnVector(int size) {
		super(size, 1);
	}

	public ColumnVector(float[] values) {
		super(values, values.length);
	}

	/** The first column of the matrix, copied. */
	public ColumnVector(DistanceMatrix matrix) {
		super(matrix.getRows(), 1);
		// Only column 0 of the source is copied, so the source needs at least one column.
		for (int i = 0; i < rows; i++) {
			data[i][0] = matrix.get(i, 0);
		}
	}

	public final int getSize() {
		return rows;
	}

	public final double getValue(int i) {
		// Each element is stored in column 0 of its row.
		return data[i][0];
	}

	public final void setValue(int i, double value) {
		data[i][0] = value;
	}
}
