/*
 * Computes an integer complexity value for a molecule from its bond and atom counts, and keeps the
 * citation for the formula in a static Reference built once when the class loads.
 */
package unnamed;

/**
 * Computes a complexity value as described in the referenced article.
 */
public final class JournalReference extends IntegerPropertyCalculator
{
   public static final Reference reference;

   static
   {
      reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
      reference.addAuthor(new AuthorName("Ramaswamy", "Nilakantan"));
      reference.addAuthor(new AuthorName("Norman", "Bauman"));
      reference.addAuthor(new AuthorName("Kevin", "S", "Haraki"));
      reference.addAuthor(new AuthorName("R", "Venkataraghavan"));
      reference.setTitle("A Ring-Based Chemical Structural Query System: Use of a Novel Ring-Complexity Heuristic");
      reference.setJournal("J. Chem. Inf. Comput. Sci.");
      reference.setYear(1990);
      reference.setVolume(30);
      reference.setStartPage(65);
      reference.setEndPage(68);
   }

   @Override
   protected final void initialize()
   {
   }
   
   @Override
   protected final void recalculate()
   {
      // With b bonds and a atoms the value is b² − a² + a; a ring of six atoms and six bonds gives
      // 36 − 36 + 6 = 6, and the double result is truncated to int.
      value = (int) (Math.pow(molecule.getBondList().size(), 2)
            - Math.pow(molecule.getAtoms().size(), 2) + molecule.getAtoms().size());
   }
}
