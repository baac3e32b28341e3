/*
 * Computes an integer index of a molecule from its distance matrix and the number of neighbors of
 * each atom. A shared static helper supplies the matrix, and a static reference record describes
 * the source. An empty molecule keeps the value 0.
 */
package unnamed;

public final class TopologicalIndexCalculator extends IntegerPropertyCalculator {
   public static final Reference reference;
   private static final DistanceMatrixCalculator matrixHelper;

   @Override
   protected final void initialize() {
   }

   @Override
   protected final void recalculate() {
      if (!this.molecule.isEmpty()) {
         DistanceMatrix matrix = matrixHelper.computeFor(this.molecule);

         for(int r = 0; r < matrix.getRows(); ++r) {
            for(int c = 0; c < matrix.getColumns(); ++c) {
               // Entries equal to 1 become 2, and every other distance stays as it is.
               if (matrix.get(r, c) == 1.0D) {
                  matrix.set(r, c, 2.0D);
               }
            }
         }

         ColumnVector multiplier = new ColumnVector(this.molecule.getAtoms().size());

         for(int i = 0; i < multiplier.getSize(); ++i) {
            multiplier.setValue(i, (double)((BaseAtom)this.molecule.getAtoms().get(i)).getNeighbors().size());
         }

         // The matrix is multiplied by the vector of neighbor counts, and the resulting entries
         // are summed. For two atoms bonded to each other: [[0,2],[2,0]] times [1,1] gives [2,2],
         // for a total of 4.
         matrix = matrix.multiply(multiplier);
         ColumnVector square = new ColumnVector(matrix);
         double total = 0.0D;

         for(int i = 0; i < square.getSize(); ++i) {
            total += square.getValue(i);
         }

         this.value = (int)Math.round(total);
      }
   }

   static {
      (reference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Harry", "P", "Schultz"));
      reference.setTitle("Topological Organic Chemistry. 1. Graph Theory and Topological Indices of Alkanes");
      reference.setJournal("J. Chem. Inf. Comput. Sci.");
      reference.setYear(1989);
      reference.setVolume(29);
      reference.setFirstPage(227);
      reference.setLastPage(228);
      matrixHelper = new DistanceMatrixCalculator();
   }
}
