/*
 * Tagged record built with the values 8, "Transparent", null and 9.
 */
package unnamed;

public class TransparentColorOption extends TaggedRecord
{
   public TransparentColorOption()
   {
      super(8, "Transparent", null, 9);
   }
}
