/*
 * LU factorization with partial pivoting, computed column by column into the array returned by
 * A.getData(). The constructor records the row permutation in pivotRows and its parity in
 * pivotSign. determinant and solve then only read these factors: L below the diagonal with an
 * implied unit diagonal, U on and above it.
 */
package unnamed;

public final class LuDecomposition {
   private final double[][] luMatrix;
   private final int rowCount;
   private final int colCount;
   private final int[] pivotRows;
   private int pivotSign;

   public LuDecomposition(DistanceMatrix A) {
      luMatrix = A.getData();
      rowCount = A.getRows();
      colCount = A.getCols();
      pivotRows = new int[rowCount];

      // pivotRows starts as the identity permutation 0, 1, 2, ...
      for(int i = 0; i < rowCount; pivotRows[i] = i++) {
         ;
      }

      pivotSign = 1;
      // Column j is copied so its updated values stay available while the rows are being
      // overwritten.
      double[] LUcolj = new double[rowCount];

      int j;
      for(j = 0; j < colCount; ++j) {
         for(int i = 0; i < rowCount; ++i) {
            LUcolj[i] = luMatrix[i][j];
         }

         int i;
         int k;
         for(i = 0; i < rowCount; ++i) {
            double[] LUrowi = luMatrix[i];
            // Rows above the diagonal sum over i earlier terms, and rows below it over j earlier
            // terms.
            int kmax = Math.min(i, j);
            double s = 0.0D;

            for(k = 0; k < kmax; ++k) {
               s += LUrowi[k] * LUcolj[k];
            }

            LUrowi[j] = LUcolj[i] -= s;
         }

         int p = j;

         // Chooses the row at or below the diagonal whose entry has the largest magnitude, which
         // limits round-off.
         for(i = j + 1; i < rowCount; ++i) {
            if (Math.abs(LUcolj[i]) > Math.abs(LUcolj[p])) {
               p = i;
            }
         }

         if (p != j) {
            for(k = 0; k < colCount; ++k) {
               double t = luMatrix[p][k];
               luMatrix[p][k] = luMatrix[j][k];
               luMatrix[j][k] = t;
            }

            k = pivotRows[p];
            pivotRows[p] = pivotRows[j];
            pivotRows[j] = k;
            // Each swap flips the sign that determinant multiplies in.
            pivotSign = -pivotSign;
         }

         if (j >= rowCount | luMatrix[j][j] == 0.0D) {
            continue;
         }

         for(i = j + 1; i < rowCount; ++i) {
            // Divides by the pivot to store the L multipliers below the diagonal; a zero pivot
            // skips this step.
            luMatrix[i][j] /= luMatrix[j][j];
         }
      }

   }

   private boolean isNonsingular() {
      for(int j = 0; j < colCount; ++j) {
         if (luMatrix[j][j] == 0.0D) {
            return false;
         }
      }

      return true;
   }

   public final double determinant() {
      if (rowCount != colCount) {
         throw new IllegalArgumentException("Matrix must be square.");
      } else {
         // Pivot sign times the U diagonal: one swap and diagonal 2, 3 give -6.
         double d = pivotSign;

         for(int j = 0; j < colCount; ++j) {
            d *= luMatrix[j][j];
         }

         return d;
      }
   }

   public final DistanceMatrix solve(DistanceMatrix b) {
      if (b.getRows() != rowCount) {
         throw new IllegalArgumentException("Matrix row dimensions must agree.");
      } else if (!isNonsingular()) {
         throw new RuntimeException("Matrix is singular.");
      } else {
         int nx = b.getCols();
         // Reorders b's rows by the pivot permutation so they line up with the factored rows.
         DistanceMatrix bx = b.getMatrix(pivotRows, 0, nx - 1);
         double[][] X = bx.getArray();

         int k;
         int i;
         // Forward substitution with the unit-diagonal L.
         for(k = 0; k < colCount; ++k) {
            for(i = k + 1; i < colCount; ++i) {
               for(int j = 0; j < nx; ++j) {
                  X[i][j] -= X[k][j] * luMatrix[i][k];
               }
            }
         }

         // Back substitution with U, from the last row upward.
         for(k = colCount - 1; k >= 0; --k) {
            for(int j = 0; j < nx; ++j) {
               X[k][j] /= luMatrix[k][k];
            }

            for(i = 0; i < k; ++i) {
               for(int j = 0; j < nx; ++j) {
                  X[i][j] -= X[k][j] * luMatrix[i][k];
               }
            }
         }

         return bx;
      }
   }
}
