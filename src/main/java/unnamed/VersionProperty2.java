package unnamed;

/**
 * Property record holding the version information.
 * 
 */
public class VersionProperty2 extends TaggedRecord {

  public VersionProperty2() {
    // Tag 4 with no default value.
    super(4, "Version", null, 0);
  }

}
