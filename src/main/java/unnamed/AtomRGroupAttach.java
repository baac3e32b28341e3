/*
 * Integer-valued tagged record (tag 53, default 0) whose values list gains one integer on each
 * call to parseTokens or readBytes.
 */
package unnamed;

import java.util.StringTokenizer;

/**
 * Integer property recording an atom's R-group attachment value
 * 
 */
public class AtomRGroupAttach extends TaggedRecord {

  public AtomRGroupAttach() {
    super(53, "Atom_rgroupAtch", Integer.valueOf(0), 0);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void parseTokens(StringTokenizer tok) {
    // Only the next token is consumed; a non-numeric token throws NumberFormatException and
    // nothing is added.
    values.add(Integer.valueOf(Integer.parseInt(tok.nextToken())));
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void readBytes(byte[] data, boolean littleEndian) {
    // Little-endian input is reversed first, so one bytesToInt call with the same flag handles
    // both byte orders.
    if (littleEndian) {
      data = ByteUtils.reverseBytes(data);
    }
    values.add(Integer.valueOf(ByteUtils.bytesToInt(data, true)));
  }

}
