/*
 * Pairs a citation with a label, which getValue, getLabel and get all return. The constructor
 * warns on standard error when a label comes without a citation; empty builds an all-null
 * instance, which triggers no warning.
 */
package unnamed;

public class NamedReference extends AbstractCitationFormat {

  private final String label;

  public NamedReference(String label, String symbol, Reference citation) {
    super(citation);
    this.label = label;
    if(citation == null && label != null)
      System.err.println("Null String Reference: " + label);
  }

  public final String getValue() {
    return label;
  }

  public final String getLabel() {
    return label;
  }

  public final String get() {
    return label;
  }

  public static NamedReference empty() {
    return new NamedReference(null, null, null);
  }
}
