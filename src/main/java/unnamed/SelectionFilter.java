/*
 * Rule that matches only bonds whose isAromatic() is true; any other object fails. computeValue is
 * 0 and the text form is ":".
 */
package unnamed;

public final class SelectionFilter extends Rule
{
  @Override
  public final boolean matches(AbstractChemObject abstractchemobject)
  {
    if (!(abstractchemobject instanceof Bond))
    {
      return false;
    }

    return ((Bond)abstractchemobject).isAromatic();
  }

  @Override
  public final int computeValue() {
    return 0;
  }

  @Override
  public final String toString() {
    return ":";
  }
}
