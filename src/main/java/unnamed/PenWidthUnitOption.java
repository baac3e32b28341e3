/*
 * Tagged record with tag 231 and name "Pen_widthUnit" that holds one integer. That integer is
 * taken from a text token or a byte array, or given directly to the second constructor.
 */
package unnamed;

import java.util.StringTokenizer;

public class PenWidthUnitOption extends TaggedRecord
{
   public PenWidthUnitOption()
   {
      super(231, "Pen_widthUnit", 0, 0);
   }
   
   public PenWidthUnitOption(int mode)
   {
      this();

      // Adds the mode value at index 0.
      addValue(0, mode);
   }
   
   @Override
   public final void parseTokens(StringTokenizer values)
   {
      // Takes exactly one token; a non-integer token throws NumberFormatException.
      this.values.add(Integer.parseInt(values.nextToken()));
   }
   
   @Override
   public final void readBytes(byte[] bytes, boolean great)
   {
      // When great is set, the byte order is reversed before bytesToInt is called with true.
      if (great)
         bytes = ByteUtils.reverseBytes(bytes);
      
      values.add(ByteUtils.bytesToInt(bytes, true));

   }
}
