/*
 * Holds one integer arrow-direction value in a tagged record, taken from the constructor, from a
 * parsed text token, or decoded from a byte buffer.
 */
package unnamed;

import java.util.StringTokenizer;

public class ArrowDirection extends TaggedRecord {
  public ArrowDirection() {
    super(56, "ArrowDir", Integer.valueOf(0), 0);
  }
  
  public ArrowDirection(int type) {
    this();
    addValue(0, Integer.valueOf(type));
  }

  @Override
  public final void parseTokens(StringTokenizer st) {
    values.add(Integer.valueOf(Integer.parseInt(st.nextToken())));
  }

  @Override
  public final void readBytes(byte[] buffer, boolean rev) {
    // When rev is set the buffer's byte order is flipped before it is decoded.
    if(rev) buffer = ByteUtils.reverseBytes(buffer);
    values.add(Integer.valueOf((ByteUtils.bytesToInt(buffer, true))));
  }
}
