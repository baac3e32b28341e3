/*
 * Lays a molecule out by metric-matrix distance geometry. A distance matrix is turned into a
 * centroid-relative Gram matrix, which is eigen-decomposed, and each atom gets coordinates from
 * the top eigenpairs. The two static Reference objects only record citations and do not affect the
 * layout.
 */
package unnamed;

public final class DistanceGeometryLayout extends AbstractRingPlacer {

   private int dimensionCount;
   public static final Reference journalCitation = new Reference(ReferenceType.JOURNAL_ARTICLE);

   static {
      journalCitation.addAuthor(new AuthorName("Gordon", "M", "Crippen"));
      journalCitation.addAuthor(new AuthorName("Timothy", "F", "Havel"));
      journalCitation.setTitle("Stable Calculation of Coordinates from Distance Information");
      journalCitation.setJournal("Acta Crystallogr., Sect. A: Found. Crystallogr.");
      journalCitation.setYear(1978);
      journalCitation.setVolume(34);
      journalCitation.setFirstPage(282);
      journalCitation.setLastPage(284);
   }
   public static final Reference websiteCitation = new Reference(ReferenceType.WEBSITE);

   static {
      websiteCitation.addAuthor(new AuthorName("Timothy", "F", "Havel"));
      websiteCitation.setTitle("Distance Geometry: Theory, Algorithms, and Chemical Applications");
      websiteCitation.setUrl("http://web.mit.edu/tfhavel/www/Public/dg-review.ps.gz");
      websiteCitation.setVersion(10);
      websiteCitation.setMonth(Month.APRIL);
      websiteCitation.setYear(2010);
   }

   public DistanceGeometryLayout(DrawableMolecule molecule, int dims) {
      super(molecule);
      // The caller's dims replaces the initial 2; with fewer than three atoms it is capped at the
      // atom count, so a single atom gets one coordinate.
      dimensionCount = 2;
      dimensionCount = dims;
      if (molecule.getAtoms().size() < 3) {
         dimensionCount = molecule.getAtoms().size();
      }
   }

   @Override
   protected final void reset() {
      DistanceMatrixCalculator calculator = new DistanceMatrixCalculator(molecule);
      DistanceMatrix dMatrix = calculator.compute();
      double[] Dm = new double[molecule.getAtoms().size()];
      double DD = 0.0D;

      int i;
      int j;
      for(i = 0; i < Dm.length; ++i) {
         for(j = i + 1; j < Dm.length; ++j) {
            DD += Math.pow(dMatrix.get(i, j), 2.0D);
         }
      }

      // DD is the sum of squared distances over pairs i<j, divided by n squared; for three atoms
      // all 1 apart, DD = 3/9 = 1/3.
      DD *= Math.pow(molecule.getAtoms().size(), -2.0D);

      for(i = 0; i < Dm.length; ++i) {
         double dsum = 0.0D;

         for(j = 0; j < Dm.length; ++j) {
            dsum += Math.pow(dMatrix.get(i, j), 2.0D);
         }

         // Mean squared distance from atom i minus DD; in the three-atom example, 2/3 - 1/3 = 1/3,
         // the squared centroid distance of an equilateral triangle with side 1.
         Dm[i] = dsum * Math.pow(molecule.getAtoms().size(), -1.0D) - DD;
      }

      DistanceMatrix g = new DistanceMatrix(molecule.getAtoms().size(), molecule.getAtoms().size());

      for(i = 0; i < Dm.length; ++i) {
         // The diagonal holds each atom's squared distance to the centroid.
         g.set(i, i, Dm[i]);
         for(j = i + 1; j < Dm.length; ++j) {
            // Off-diagonal Gram entry by the law of cosines; in the example, (1/3 + 1/3 - 1)/2 =
            // -1/6, the dot product of two centroid vectors 120 degrees apart.
            double val = (Dm[i] + Dm[j] - Math.pow(dMatrix.get(i, j), 2.0D)) / 2.0D;
            g.set(i, j, val);
            g.set(j, i, val);
         }
      }

      EigenDecomposition hiRes = new EigenDecomposition(g);
      double[] real = hiRes.getEigenvalues();
      DistanceMatrix vectors = hiRes.getEigenvectors();

      // Coordinates are taken from the last dimensionCount eigenvalues and eigenvector columns,
      // counting back from the end of the arrays.
      for(i = 0; i < molecule.getAtoms().size(); ++i) {
         float[] newLoc = new float[3];

         for(int e = 0; e < dimensionCount; ++e) {
            // Axis e is sqrt(|eigenvalue|) times the atom's eigenvector component; abs keeps
            // slightly negative eigenvalues from yielding NaN. Axes beyond dimensionCount stay 0.
            newLoc[e] = (float)(Math.sqrt(Math.abs(real[real.length - 1 - e])) * vectors.get(i, real.length - 1 - e));
         }

         ((DrawableAtom)molecule.getAtoms().get(i)).getPosition3D().set(newLoc);
      }

   }
}
