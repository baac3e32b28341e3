/*
 * A rule that matches atoms whose rounded charge equals value; any object that is not a BaseAtom
 * fails.
 */
package unnamed;

public final class IntValueMatcher extends Rule {

  @Override
  public final boolean matches(AbstractChemObject object) {

    if (!(object instanceof BaseAtom)) {
      return false;
    }
    BaseAtom atom = (BaseAtom) object;
    // An atom with no charge counts as neutral, 0.
    int charge = 0;
    if (atom.getCharge() != null) {
      // Math.round rounds half up, so 0.5 gives 1 and -0.5 gives 0.
      charge = Math.round(atom.getCharge().getValue());
    }
    if (charge == value) {
      return true;
    }
    return false;
  }


  @Override
  public final int computeValue() {

    return 1;
  }

  @Override
  public final String toString() {

    return new StringBuilder("+").append(value).toString();
  }
}
