/*
 * Base type whose getName reports "Other" unless a subclass overrides it.
 */
package unnamed;

public abstract class CategorizedCommand extends AbstractChemObject
{
	public String getName()
	{
		return "Other";
	}
}
