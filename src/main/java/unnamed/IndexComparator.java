package unnamed;

/**
 * Compares two atoms according to the element index stored for their names.
 *
 */

public final class IndexComparator extends BaseComparator {

  /**
   * Compares by increasing index.
   */
  public IndexComparator() {
    this(ComparisonMode.ASCENDING);
  }

  private IndexComparator(final ComparisonMode mode) {
    super(mode);
  }

  @Override
  public final int compare(final Object obj1, final Object obj2) {
    final BaseAtom a1 = (BaseAtom) obj1;
    final BaseAtom a2 = (BaseAtom) obj2;

    // an atom without a known element compares greater
    if (!ElementProperties.elementRadii.containsKey(a1.getSymbol())) {
      // Two atoms without a known element compare equal.
      return ElementProperties.elementRadii.containsKey(a2.getSymbol()) ? 1 : 0;
    }
    if (!ElementProperties.elementRadii.containsKey(a2.getSymbol())) {
      return -1;
    }
    // Both names are known here; the stored value must be an Element2 or the cast fails.
    final int index1 = (ElementProperties.elementRadii.get(a1.getSymbol())).getIndex();
    final int index2 = (ElementProperties.elementRadii.get(a2.getSymbol())).getIndex();

    return (Integer.valueOf(index1).compareTo(Integer.valueOf(index2)));
  }

}
