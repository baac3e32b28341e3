/*
 * Reduces the principal indices found per chain to the smallest one; an empty array yields
 * Integer.MAX_VALUE, and entries must be Integers.
 */
package unnamed;

public final class MinAggregator extends ResultFilter {
  
  @Override
  protected final Object chooseCommon(Object[] found) {
    int min = Integer.MAX_VALUE;
    for(Object i : found){
      Integer in = (Integer)i;
      if(in.intValue() < min) min = in.intValue();
    }
    return Integer.valueOf(min);
  }

  @Override
  protected final Object evaluate(AtomChain a) {
    return a.getPrincipalIndex();
  }
}
