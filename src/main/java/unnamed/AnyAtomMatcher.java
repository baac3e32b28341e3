package unnamed;

/**
 * Query rule written as "@"; it matches no object.
 */
public final class AnyAtomMatcher extends Rule {

  @Override
  public final boolean matches(final AbstractChemObject atom) {
    // Both branches return false, so the result never depends on the argument.
    if (!(atom instanceof BaseAtom)) {
      return false;
    }
    return false;
  }

  @Override
  public final int computeValue() {
    return 0;
  }
  
  @Override
  public final String toString() {
    return "@";
  }
}
