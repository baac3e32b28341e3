/*
 * Computes all eigenvalues and eigenvectors of a real symmetric matrix in the constructor. The
 * matrix is copied into v; tridiagonalize reduces it while building the orthogonal transform in v;
 * diagonalize runs QL sweeps that rotate v's columns until the off-diagonal vanishes, then sorts.
 * For [[2,1],[1,2]] the reduction leaves diagonal 2, 2 and off-diagonal -1. One QL sweep with
 * total shift 3 gives d = [3, 1], and the sort yields [1, 3] with the two columns swapped.
 */
package unnamed;

/**
 * Eigenvalues and eigenvectors of a real symmetric matrix, by Householder reduction to
 * tridiagonal form and the QL algorithm. The eigenvalues come in ascending order and column k of
 * the eigenvector matrix belongs to eigenvalue k.
 */
public final class EigenDecomposition {

    /**
     * Order of the matrix, taken from its column count. The constructor reads n rows of n entries,
     * so the input must be square.
     */
    private final int n;
    /**
     * Diagonal during the reduction; the eigenvalues at the end.
     */
    private final double[] d;
    /**
     * Off-diagonal entries: tridiagonalize leaves e[i] coupling rows i - 1 and i, and diagonalize
     * shifts them so e[i] couples i and i + 1.
     */
    private final double[] e;
    private final double[][] v;

    public EigenDecomposition(DistanceMatrix matrix) {
        n = matrix.getColumns();
        d = new double[n];
        e = new double[n];
        v = new double[n][n];
        double[][] a = matrix.getArray();
        for (int i = 0; i < n; i++) {
            // Copies each row's values, so the reduction overwrites v and not the arrays that
            // getArray returned.
            System.arraycopy(a[i], 0, v[i], 0, n);
        }
        tridiagonalize();
        diagonalize();
    }

    public double[] getEigenvalues() {
        // Returns the internal array itself, so writing to it changes what later calls see.
        return d;
    }

    public DistanceMatrix getEigenvectors() {
        return new DistanceMatrix(v);
    }

    // Householder reduction to tridiagonal form.
    private void tridiagonalize() {
        // An empty matrix has nothing to reduce, and v[n - 1] would be out of range.
        if (n == 0) {
            return;
        }
        for (int j = 0; j < n; j++) {
            // d starts as the last row. Each step reduces row i, whose entries left of the
            // diagonal are held in d.
            d[j] = v[n - 1][j];
        }
        for (int i = n - 1; i > 0; i--) {
            double scale = 0.0;
            double h = 0.0;
            // scale sums the absolute values left of the diagonal, and dividing by it keeps h from
            // overflowing or underflowing. A zero sum means the row is already reduced, so no
            // reflection is built.
            for (int k = 0; k < i; k++) {
                scale += Math.abs(d[k]);
            }
            if (scale == 0.0) {
                e[i] = d[i - 1];
                for (int j = 0; j < i; j++) {
                    d[j] = v[i - 1][j];
                    v[i][j] = 0.0;
                    v[j][i] = 0.0;
                }
            } else {
                for (int k = 0; k < i; k++) {
                    d[k] /= scale;
                    h += d[k] * d[k];
                }
                double f = d[i - 1];
                double g = Math.sqrt(h);
                // g takes the sign opposite to f, so f - g adds magnitudes instead of cancelling.
                if (f > 0) {
                    g = -g;
                }
                // New subdiagonal entry, multiplied by scale to undo the earlier division.
                e[i] = scale * g;
                // h becomes half the squared length of the Householder vector now stored in d.
                h = h - f * g;
                d[i - 1] = f - g;
                for (int j = 0; j < i; j++) {
                    e[j] = 0.0;
                }
                // Forms e = A u / h from the lower triangle. Subtracting hh times u below makes
                // the rank-two update apply the reflection on both sides.
                for (int j = 0; j < i; j++) {
                    f = d[j];
                    v[j][i] = f;
                    g = e[j] + v[j][j] * f;
                    for (int k = j + 1; k <= i - 1; k++) {
                        g += v[k][j] * d[k];
                        e[k] += v[k][j] * f;
                    }
                    e[j] = g;
                }
                f = 0.0;
                for (int j = 0; j < i; j++) {
                    e[j] /= h;
                    f += e[j] * d[j];
                }
                double hh = f / (h + h);
                for (int j = 0; j < i; j++) {
                    e[j] -= hh * d[j];
                }
                for (int j = 0; j < i; j++) {
                    f = d[j];
                    g = e[j];
                    for (int k = j; k <= i - 1; k++) {
                        v[k][j] -= (f * e[k] + g * d[k]);
                    }
                    d[j] = v[i - 1][j];
                    v[i][j] = 0.0;
                }
            }
            // h is kept in d[i] for the accumulation pass; a zero there marks a row that needed no
            // reflection.
            d[i] = h;
        }
        // Accumulates the transformations.
        for (int i = 0; i < n - 1; i++) {
            // Rebuilds the orthogonal transform in v from the stored vectors, one leading block at
            // a time, so v ends as Q with Q^T A Q tridiagonal.
            v[n - 1][i] = v[i][i];
            v[i][i] = 1.0;
            double h = d[i + 1];
            if (h != 0.0) {
                for (int k = 0; k <= i; k++) {
                    d[k] = v[k][i + 1] / h;
                }
                for (int j = 0; j <= i; j++) {
                    double g = 0.0;
                    for (int k = 0; k <= i; k++) {
                        g += v[k][i + 1] * v[k][j];
                    }
                    for (int k = 0; k <= i; k++) {
                        v[k][j] -= g * d[k];
                    }
                }
            }
            for (int k = 0; k <= i; k++) {
                v[k][i + 1] = 0.0;
            }
        }
        // Moves the tridiagonal diagonal into d and sets v's last row and column to those of the
        // identity.
        for (int j = 0; j < n; j++) {
            d[j] = v[n - 1][j];
            v[n - 1][j] = 0.0;
        }
        v[n - 1][n - 1] = 1.0;
        // e[0] has no row above it, so it is zeroed.
        e[0] = 0.0;
    }

    // QL iterations on the tridiagonal matrix, then sorting by ascending eigenvalue.
    private void diagonalize() {
        if (n == 0) {
            return;
        }
        // Shifts e down one place, so e[i] is the entry between rows i and i + 1 and e[n - 1] is
        // zero.
        for (int i = 1; i < n; i++) {
            e[i - 1] = e[i];
        }
        e[n - 1] = 0.0;
        double f = 0.0;
        double tst1 = 0.0;
        // Double-precision machine epsilon; an entry below eps times tst1 counts as zero.
        double eps = Math.pow(2.0, -52.0);
        for (int l = 0; l < n; l++) {
            // tst1 is the largest |d| + |e| seen so far, which makes the negligibility test
            // relative to the matrix's size.
            tst1 = Math.max(tst1, Math.abs(d[l]) + Math.abs(e[l]));
            int m = l;
            // m stops at the first negligible subdiagonal entry. Because e[n - 1] is zero, the
            // search always stops by n - 1.
            while (m < n) {
                if (Math.abs(e[m]) <= eps * tst1) {
                    break;
                }
                m++;
            }
            if (m > l) {
                do {
                    double g = d[l];
                    // The shift comes from the leading 2 by 2 block. r takes p's sign to avoid
                    // cancellation in p + r.
                    double p = (d[l + 1] - g) / (2.0 * e[l]);
                    double r = Math.hypot(p, 1.0);
                    if (p < 0) {
                        r = -r;
                    }
                    d[l] = e[l] / (p + r);
                    d[l + 1] = e[l] * (p + r);
                    double dl1 = d[l + 1];
                    double h = g - d[l];
                    for (int i = l + 2; i < n; i++) {
                        d[i] -= h;
                    }
                    // f sums every shift subtracted from the diagonal; it is added back when d[l]
                    // converges.
                    f += h;
                    p = d[m];
                    double c = 1.0;
                    double c2 = c;
                    double c3 = c;
                    double el1 = e[l + 1];
                    double s = 0.0;
                    double s2 = 0.0;
                    // Givens rotations from row m - 1 up to l chase the bulge. Each rotation is
                    // applied to columns i and i + 1 of v, so the eigenvectors follow the
                    // diagonal.
                    for (int i = m - 1; i >= l; i--) {
                        c3 = c2;
                        c2 = c;
                        s2 = s;
                        g = c * e[i];
                        h = c * p;
                        r = Math.hypot(p, e[i]);
                        e[i + 1] = s * r;
                        s = e[i] / r;
                        c = p / r;
                        p = c * d[i] - s * g;
                        d[i + 1] = h + s * (c * g + s * d[i]);
                        for (int k = 0; k < n; k++) {
                            h = v[k][i + 1];
                            v[k][i + 1] = s * v[k][i] + c * h;
                            v[k][i] = c * v[k][i] - s * h;
                        }
                    }
                    p = -s * s2 * c3 * el1 * e[l] / dl1;
                    e[l] = s * p;
                    d[l] = c * p;
                } while (Math.abs(e[l]) > eps * tst1);
            }
            d[l] = d[l] + f;
            e[l] = 0.0;
        }
        // Selection sort into ascending order. Eigenvector columns are swapped along with their
        // eigenvalues, so column k still belongs to d[k].
        for (int i = 0; i < n - 1; i++) {
            int k = i;
            double p = d[i];
            for (int j = i + 1; j < n; j++) {
                if (d[j] < p) {
                    k = j;
                    p = d[j];
                }
            }
            if (k != i) {
                d[k] = d[i];
                d[i] = p;
                for (int j = 0; j < n; j++) {
                    p = v[j][i];
                    v[j][i] = v[j][k];
                    v[j][k] = p;
                }
            }
        }
    }
}
