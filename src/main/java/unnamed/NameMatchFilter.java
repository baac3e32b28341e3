/*
 * Rule that matches only atoms whose symbol equals the given name exactly. Any non-atom object
 * fails. It always computes a value of 0 and prints as the name.
 */
package unnamed;

public final class NameMatchFilter extends Rule
{
   private final String name;
   
   public NameMatchFilter(String name)
   {
      super();
      this.name = name;
   }
   
   @Override
   public boolean matches(AbstractChemObject object)
   {
      if (!(object instanceof BaseAtom))
         return false;
      
      BaseAtom next = (BaseAtom) object;
      return next.getSymbol().equals(name);
   }

   @Override
   public int computeValue()
   {
      return 0;
   }
   
   @Override
   public String toString()
   {
      return name;
   }
}
