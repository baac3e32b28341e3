/*
 * Integer property calculator that carries a fixed journal-article reference. For each bond it
 * adds the neighbor counts of both end atoms minus 2, which is the number of other bonds sharing
 * an atom with that bond.
 */
package unnamed;

import java.util.ArrayList;

public final class IsomerDifferenceCitation extends IntegerPropertyCalculator
{
   public static final Reference CITATION;
   
   static
   {
      CITATION = new Reference(ReferenceType.JOURNAL_ARTICLE);
      CITATION.addAuthor(new AuthorName("John", "R", "Platt"));
      CITATION.setTitle("Prediction of Isomeric Differences in Paraffin Properties");
      CITATION.setJournal("J. Phys. Chem.");
      CITATION.setYear(1952);
      CITATION.setVolume(56);
      CITATION.setStartPage(328);
      CITATION.setEndPage(336);
   }
   
   @Override
   protected void initialize()
   {
   }

   @Override
   protected void recalculate()
   {
      ArrayList<Bond> bonds = molecule.getBondList();
      
      for (Bond b : bonds)
      {
         // Example: for a three-atom chain, each of its two bonds adds 1 + 2 − 2 = 1, so value
         // grows by 2.
         value += b.getBeginAtom().getNeighbors().size();
         value += b.getEndAtom().getNeighbors().size();
         value -= 2;
      }
   }
}
