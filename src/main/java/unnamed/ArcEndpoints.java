/*
 * Tagged record holding two arc endpoints as four float values. It is filled from a pair of
 * points, from four text tokens, or from a binary tag of four two-byte fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public class ArcEndpoints extends TaggedRecord {
   public ArcEndpoints() {
      super(16, "Arc_endpts", null, -1);
   }

   public ArcEndpoints(Point2f start, Point2f end) {
      this();
      this.addValue(4, scalePoint(start, true));
      this.addValue(4, scalePoint(end, true));
   }

   @Override
   public final void parseTokens(StringTokenizer tokens) {
      // Each token is read as an integer and divided by ten, so the tokens 125, -40, 300 and 7
      // become 12.5, -4.0, 30.0 and 0.7. A missing or non-integer token throws.
      this.values.add((float)((double)Integer.parseInt(tokens.nextToken()) / 10.0D));
      this.values.add((float)((double)Integer.parseInt(tokens.nextToken()) / 10.0D));
      this.values.add((float)((double)Integer.parseInt(tokens.nextToken()) / 10.0D));
      this.values.add((float)((double)Integer.parseInt(tokens.nextToken()) / 10.0D));
   }

   @Override
   public final void readBytes(byte[] tag, boolean reverse) {
      // The tag is cut into four two-byte fields. When reverse is set, each field's bytes are
      // swapped before decoding, and each decoded integer is again divided by ten.
      ArrayList fields = ByteUtils.splitBytes(tag, new int[]{2, 2, 2, 2});
      this.values.add((float)((double)ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes((byte[])fields.get(0)) : (byte[])fields.get(0), true) / 10.0D));
      this.values.add((float)((double)ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes((byte[])fields.get(1)) : (byte[])fields.get(1), true) / 10.0D));
      this.values.add((float)((double)ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes((byte[])fields.get(2)) : (byte[])fields.get(2), true) / 10.0D));
      this.values.add((float)((double)ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes((byte[])fields.get(3)) : (byte[])fields.get(3), true) / 10.0D));
   }
}
