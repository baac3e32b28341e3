/*
 * Reads one text value into the inherited values list, either from the next token or from a byte
 * array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class AtomValueEntry extends TaggedRecord {

  public AtomValueEntry() {

    super(0x24, "Atom_value", "", 3);
  }

  @Override
  public final void parseTokens(StringTokenizer tok) {

    String token = tok.nextToken();
    // All double quotes are stripped, so a token such as "C1" in quotes is stored as C1.
    values.add(token.replaceAll("\"", ""));
  }

  @Override
  public final void readBytes(byte[] bytes, boolean bigEndian) {

    // Split lengths 1 and length-1 drop the first byte, and the last piece is decoded with the
    // platform charset.
    ArrayList splitBytes =
        ByteUtils.splitBytes(bytes, new int[] {1, bytes.length - 1});
    values.add(new String((byte[]) splitBytes.get(splitBytes.size() - 1)));
  }
}
