/*
 * Tagged record built with the values 58, "MetaData", null and 9.
 */
package unnamed;

public class MetaDataOption extends TaggedRecord
{
   public MetaDataOption()
   {
      super(58, "MetaData", null, 9);
   }
}
