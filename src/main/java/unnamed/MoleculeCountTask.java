/*
 * Integer property calculator whose value is the number of results returned by running ring
 * perception on the molecule.
 */
package unnamed;

public final class MoleculeCountTask extends IntegerPropertyCalculator
{
   @Override
   protected void initialize()
   {
   }
   
   @Override
   protected void recalculate()
   {
      RingPerceptionAlgorithm rpa = new RingPerceptionAlgorithm(molecule);
      value = rpa.getResults().size();
   }
}
