package unnamed;

/**
 * Form panel that shows nothing; the search panel argument is not used.
 */
final class SearchSettingsPanel extends FormPanel
{

	/**
	 * The search panel argument is ignored, so the form keeps no link to the search panel.
	 */
	public SearchSettingsPanel( SearchPanel searchDialog )
	{
		super();
	}

	@Override
	public final void populate()
	{
	}

	/**
	 * Puts the search restrictions this form edits back to their defaults and shows them.
	 */
	public final void trigger()
	{
		AppSettings.searchWidgetFileSizeMax.reset();
		AppSettings.searchWidgetMaxResults.reset();
		AppSettings.searchWidgetExcludePdb.reset();
		// Refreshes once, after all three resets, so the form shows every default together.
		refreshTree();
	}
}
