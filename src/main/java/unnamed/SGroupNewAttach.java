/*
 * A TaggedRecord whose constructor arguments are all fixed, so every instance is alike.
 */
package unnamed;

public class SGroupNewAttach extends TaggedRecord
{
	public SGroupNewAttach()
	{
		super( 164, "SGroupNewAtch", null, 9 );
	}
}
