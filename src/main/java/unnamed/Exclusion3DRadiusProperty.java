/*
 * Tagged record that collects float values, one per call, parsed from a text token or decoded from
 * raw bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class Exclusion3DRadiusProperty extends TaggedRecord {
  public Exclusion3DRadiusProperty() {
    super(234, "3D_exclus_dradius", null, -1);
  }
  
  @Override
  public final void parseTokens(StringTokenizer tokens) {
    values.add(Float.valueOf(Float.parseFloat(tokens.nextToken())));
  }
  
  @Override
  public final void readBytes(byte[] value, boolean reverse) {
    // With reverse set, the bytes are flipped first, so data stored in the opposite byte order
    // decodes to the same float.
    if (reverse)
      value = ByteUtils.reverseBytes(value);
    values.add(Float.valueOf(ByteUtils.bytesToFloat(value)));
  }
}
