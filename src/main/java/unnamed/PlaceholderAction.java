package unnamed;

/**
 * Form panel that shows nothing; the search panel argument is not used.
 */
final class PlaceholderAction extends FormPanel
{

	public PlaceholderAction( SearchPanel searchDialog )
	{
		super();
	}

	@Override
	public final void populate()
	{
	}
}
