/*
 * Record type that adds one text value per read, taken either from a token stream or from raw
 * bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class NostructLabelRecord extends TaggedRecord {
   public NostructLabelRecord() {
      super(203, "Nostruct_label", "", 3);
   }

   @Override
   public final void parseTokens(StringTokenizer tokenizer) {
      // Every double quote is removed, so the token "abc" is stored as abc.
      this.values.add(tokenizer.nextToken().replaceAll("\"", ""));
   }

   @Override
   public final void readBytes(byte[] bytes, boolean flag) {
      // Splits the bytes into pieces of 1 and length-1 and keeps the last piece, decoded with the
      // platform default charset.
      ArrayList parts = ByteUtils.splitBytes(bytes, new int[]{1, bytes.length - 1});
      this.values.add(new String((byte[])parts.get(parts.size() - 1)));
   }
}
