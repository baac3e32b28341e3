/*
 * Comparator that returns 0 only when the second atom has the iupac_ringBlock attribute and both
 * atoms share a symbol; every other pair gives -1 and never a positive value.
 */
package unnamed;

final class RingBlockComparator extends BaseComparator {

  @Override
  public final int compare(Object a, Object b) {
    BaseAtom a1 = (BaseAtom) a;
    BaseAtom b1 = (BaseAtom) b;

    BaseAtom test1 = a1;
    BaseAtom test2 = b1;

    if (!test2.getAttributes().containsKey("iupac_ringBlock")) {
      return -1;
    }

    if (!test1.getSymbol().equals(test2.getSymbol())) {
      return -1;
    }

    return 0;
  }

}
