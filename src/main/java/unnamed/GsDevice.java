package unnamed;

/**
 * Each constant's name is the lowercase operator word returned by getOperatorName; the second constructor
 * argument is not stored.
 */
public enum GsDevice implements PostScriptKeyword {
  SHOWPAGE("showpage", null),
  COPYPAGE("copypage", null),
  BANDDEVICE("banddevice", null),
  FRAMEDEVICE("framedevice", null),
  NULLDEVICE("nulldevice", null),
  RENDERBANDS("renderbands", null);


  private final String name;

  private GsDevice(String name, String xdevice) {
    this.name = name;

  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final String getOperatorName() {
    return name;
  }

}
