package unnamed;

/**
 * Query rule written as "@"; it matches any atom.
 */
public final class AnyAtomMatcher extends Rule {

  @Override
  public final boolean matches(final AbstractChemObject atom) {
    if (!(atom instanceof BaseAtom)) {
      return false;
    }
    return true;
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
