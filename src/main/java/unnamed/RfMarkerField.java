/*
 * Tagged record whose parse methods each append one float to the inherited values list. The float
 * comes either from the next text token or from raw bytes, which are reversed first when flip is
 * set.
 */
package unnamed;

import java.util.StringTokenizer;

public class RfMarkerField extends TaggedRecord {
   public RfMarkerField() {
      super(227, "3D_marker_rf", Float.valueOf(1.0F), 2);
   }

   @Override
   public final void parseTokens(final StringTokenizer t) {
      this.values.add(Float.valueOf(Float.parseFloat(t.nextToken())));
   }

   @Override
   public final void readBytes(byte[] bytes, final boolean flip) {
      if(flip) {
         bytes = ByteUtils.reverseBytes(bytes);
      }

      this.values.add(Float.valueOf(ByteUtils.bytesToFloat(bytes)));
   }
}
