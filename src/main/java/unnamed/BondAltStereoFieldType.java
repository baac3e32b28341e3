/*
 * Integer record field under tag 82 named Bond_alt_stereo with default 0; each text token or byte
 * block read appends one int to values. When swapBytes is set, the block is reversed before
 * bytesToInt decodes it.
 */
package unnamed;

import java.util.StringTokenizer;

public class BondAltStereoFieldType extends TaggedRecord {
   public BondAltStereoFieldType() {
      super(82, "Bond_alt_stereo", Integer.valueOf(0), 0);
   }

   public BondAltStereoFieldType(int flag) {
      this();
      this.addValue(0, Integer.valueOf(1));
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
