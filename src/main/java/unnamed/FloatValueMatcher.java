/*
 * A rule that rejects every non-bond object outright and compares the bond order with the stored
 * float.
 */
package unnamed;

/**
 * Matches only bonds whose order value equals the given float exactly.
 */
public final class FloatValueMatcher extends Rule {

  private final float value;

  public FloatValueMatcher(float value) {

    this.value = value;
  }

  @Override
  public final boolean matches(AbstractChemObject object) {

    if (!(object instanceof Bond)) {
      return false;
    }
    Bond bond = (Bond) object;
    // The comparison is exact, so an order of 1.5 matches 1.5f but not 1.49f.
    if (value == bond.getOrder().getValue()) {
      return true;
    }
    return false;
  }

  @Override
  public final int computeValue() {

    return 0;
  }

  @Override
  public final String toString() {

    return Float.toString(value);
  }
}
