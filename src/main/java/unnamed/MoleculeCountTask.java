package unnamed;

public final class MoleculeCountTask extends PropertyCalculator2
{
   @Override
   protected void init()
   {
   }
   
   @Override
   protected void countItems()
   {
      RingPerceptionAlgorithm rpa = new RingPerceptionAlgorithm(hv);
      // The value is the number of ring paths found.
      value = rpa.getRingPaths().size();
   }
}
