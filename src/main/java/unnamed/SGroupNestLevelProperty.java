/*
 * Tagged record that collects integer values, one per call, parsed from a text token or decoded
 * from raw bytes. Byte order is reversed first when asked.
 */
package unnamed;

import java.util.StringTokenizer;

public class SGroupNestLevelProperty extends TaggedRecord {
  public SGroupNestLevelProperty() {
    super(256, "SGroupNestLevel", Integer.valueOf(0), 1);
  }
  
  @Override
  public final void parseTokens(StringTokenizer tokens) {
    values.add(Integer.valueOf(Integer.parseInt(tokens.nextToken())));
  }
  
  @Override
  public final void readBytes(byte[] value, boolean reverse) {
    if (reverse)
      value = ByteUtils.reverseBytes(value);
    values.add(Integer.valueOf(ByteUtils.bytesToInt(value, true)));
  }
}
