/*
 * Tagged record named RLogic, built with number 50, a null value and 9.
 */
package unnamed;

public class RLogicProperty
  extends TaggedRecord
{
  public RLogicProperty()
  {
    super(50, "RLogic", null, 9);
  }
}
