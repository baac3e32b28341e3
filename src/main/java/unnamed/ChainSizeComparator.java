/*
 * Orders atom chains by size, largest first, because the second chain's size is compared to the
 * first's.
 */
package unnamed;

import java.util.Comparator;

final class ChainSizeComparator
  implements Comparator
{
  ChainSizeComparator(IupacNamer namer) {}
  
  
  @Override
  public final int compare(Object o1, Object o2)
  {
    AtomChain cc1 = (AtomChain)o1;
    AtomChain cc2 = (AtomChain)o2;
    return Integer.valueOf(cc2.size()).compareTo(Integer.valueOf(cc1.size()));
  }
}
