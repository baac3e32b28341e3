/*
 * Orders ring systems by the locant label that each system's first name chain gives to its first
 * attachment. Both lists must be non-empty, or get(0) fails.
 */
package unnamed;

import java.util.Comparator;

final class ScoreComparator
  implements Comparator
{
  ScoreComparator(IupacNamer namer) {}
  
  
  @Override
  public final int compare(Object o1, Object o2)
  {
    RingSystem r1 = (RingSystem)o1;
    RingSystem r2 = (RingSystem)o2;
    return ((AtomChain)r1.getNames().get(0)).findLocant(r1.getAttachments().get(0)).compareLabel(((AtomChain)r2.getNames().get(0)).findLocant(r2.getAttachments().get(0)));
  }
}
