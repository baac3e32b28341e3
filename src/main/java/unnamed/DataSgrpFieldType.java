/*
 * Integer record field under tag 253 with no default value; each text token or byte block,
 * reversed first when swapBytes is set, appends one int.
 */
package unnamed;

import java.util.StringTokenizer;

public class DataSgrpFieldType extends TaggedRecord {
   public DataSgrpFieldType() {
      super(253, "DataSgrpFieldType", (Object)null, -1);
   }

   public final void parseTokens(StringTokenizer tokenizer) {
      this.values.add(Integer.parseInt(tokenizer.nextToken()));
   }

   public final void readBytes(byte[] bytes, boolean swapBytes) {
      if (swapBytes) {
         bytes = ByteUtils.reverseBytes(bytes);
      }

      this.values.add(ByteUtils.bytesToInt(bytes, true));
   }
}
