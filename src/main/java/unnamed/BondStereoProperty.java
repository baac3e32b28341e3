/*
 * Maps bond drawing orders to stereo codes and holds one stereo value. The value is read either
 * from a text token with its double quotes removed or from bytes decoded as an integer. Each
 * static Pair couples a numeric code with a name, and the Pair constructor stores its value at
 * index 0.
 */
package unnamed;

import java.util.StringTokenizer;

public class BondStereoProperty
  extends TaggedRecord
{
  public static final Pair upStereo = new Pair(1, "up");
  public static final Pair downStereo = new Pair(6, "down");
  public static final Pair eitherStereo = new Pair(4, "either");
  public static final Pair dbleitherStereo = new Pair(3, "dbleither");
  
  public BondStereoProperty()
  {
    super(41, "Bond_stereo_type", Integer.valueOf(0), 0);
  }
  
  /**
   * Protruding and bold single both map to up, and recessed and bold dashed both map to down. Any
   * order not listed here, such as a plain single bond, gives null.
   */
  public static Pair bondStereoFor(BondOrder order)
  {
    Pair result = null;
    if ((order == BondOrder.PROTRUDING) || (order == BondOrder.BOLD_SINGLE)) {
      result = upStereo;
    } else if ((order == BondOrder.RECESSED) || (order == BondOrder.BOLD_DASHED)) {
      result = downStereo;
    } else if (order == BondOrder.AMBIGUOUS_STEREO) {
      result = eitherStereo;
    } else if (order == BondOrder.AMBIGUOUS_DOUBLE) {
      result = dbleitherStereo;
    }
    return result;
  }
  
  public BondStereoProperty(Pair value)
  {
    this();
    addValue(0, value);
  }
  
  @Override
  public final void parseTokens(StringTokenizer tokens)
  {
    this.values.add(tokens.nextToken().replaceAll("\"", ""));
  }
  
  @Override
  public final void readBytes(byte[] data, boolean reversed)
  {
    // When reversed is set, the byte order is flipped before conversion and the reversed array
    // replaces the caller's reference.
    if (reversed) {
      data = ByteUtils.reverseBytes(data);
    }
    this.values.add(Integer.valueOf(ByteUtils.bytesToInt(data, true)));
  }
}
