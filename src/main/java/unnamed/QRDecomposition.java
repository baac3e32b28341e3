/*
 * Factors a matrix with Householder reflections and solves least-squares systems with the result.
 * The constructor works on the array returned by getArray, storing the reflection vectors on and
 * below the diagonal and the diagonal of R in rdiag. solve applies the same reflections to b's
 * array and then back-substitutes.
 */
package unnamed;

public final class QRDecomposition {

	private final double qr[][];
	private final int rows;
	private final int cols;
	private final double rdiag[];

	public QRDecomposition(DistanceMatrix matrix) {
		qr = matrix.getArray();
		rows = matrix.getRowCount();
		cols = matrix.getColumnCount();
		rdiag = new double[cols];

		for (int k = 0; k < cols; k++) {
			double nrm = 0.0D;
			for (int i = k; i < rows; i++) {
				// nrm is the length of column k from row k down, built up one entry at a time with
				// stableHypot.
				nrm = GeometryUtils.stableHypot(nrm, qr[i][k]);
			}

			if (nrm != 0.0D) {
				// The sign follows the diagonal entry, so adding 1 to it below does not cancel.
				if (qr[k][k] < 0.0D) {
					nrm = -nrm;
				}
				for (int i = k; i < rows; i++) {
					qr[i][k] /= nrm;
				}
				qr[k][k] += 1.0D;
				for (int j = k + 1; j < cols; j++) {

					double s = 0.0D;
					for (int i = k; i < rows; i++) {
						s += qr[i][k] * qr[i][j];
					}

					s = -s / qr[k][k];
					for (int i = k; i < rows; i++) {
						qr[i][j] += s * qr[i][k];
					}
				}
			}
			// A zero column leaves rdiag at 0, which isFullRank later rejects.
			rdiag[k] = -nrm;
		}
	}

	private boolean isFullRank() {

		for (int j = 0; j < cols; j++) {
			if (rdiag[j] == 0.0D) {
				return false;
			}
		}
		return true;
	}

	public DistanceMatrix solve(DistanceMatrix b) {

		// b must have the same row count, and a rank-deficient factor is refused with a
		// RuntimeException.
		if (b.getRowCount() != rows) {
			throw new IllegalArgumentException("Matrix row dimensions must agree.");
		}

		if (!isFullRank()) {
			throw new RuntimeException("Matrix is rank deficient.");
		}

		int bn = b.getColumnCount();
		double x[][] = b.getArray();

		// Applying each reflection to every column of b gives Q-transpose times b.
		for (int k = 0; k < cols; k++) {
			for (int j = 0; j < bn; j++) {

				double s = 0.0D;
				for (int i = k; i < rows; i++) {
					s += qr[i][k] * x[i][j];
				}

				s = -s / qr[k][k];
				for (int i = k; i < rows; i++) {
					x[i][j] += s * qr[i][k];
				}
			}
		}

		// Back-substitution with R runs from the last row up. Only the top cols rows of x form the
		// answer, and getSubMatrix cuts them out.
		for (int k = cols - 1; k >= 0; k--) {
			for (int j = 0; j < bn; j++) {
				x[k][j] /= rdiag[k];
			}

			for (int i = 0; i < k; i++) {
				for (int j = 0; j < bn; j++) {
					x[i][j] -= x[k][j] * qr[i][k];
				}
			}
		}

		return (new DistanceMatrix(x)).getSubMatrix(0, cols - 1, 0, bn - 1).getSubMatrix(0, cols - 1, 0, bn - 1);
	}
}
