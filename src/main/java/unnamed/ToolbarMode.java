package unnamed;

/**
 * The fragmentation tools of the edit tool palette: mass fragmentation, and the disconnections of
 * a synthesis or a retrosynthesis. Each cuts bonds with the bond breaker mark.
 */
public enum ToolbarMode
{
	/**
	 * Titles become tooltips with " Tool" added, e.g. "Synthesis Tool".
	 */
	MASS_FRAGMENTATION("Mass Fragmentation", "m/z"),
	/**
	 * A right arrow for synthesis and a double right arrow for retrosynthesis, drawn in the icon.
	 */
	SYNTHESIS("Synthesis", "\u2192"),
	RETROSYNTHESIS("Retrosynthesis", "\u21d2");

	private final String title;
	private final String symbol;

	ToolbarMode(final String title, final String symbol)
	{
		this.title = title;
		this.symbol = symbol;
	}

	/** The name shown in the tool's tooltip. */
	public final String getTitle()
	{
		return title;
	}

	/** The short sign drawn in the tool's icon beside the cut bond. */
	public final String getSymbol()
	{
		return symbol;
	}
}
