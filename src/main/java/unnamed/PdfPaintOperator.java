package unnamed;

/**
 * Painting operators that control the display of the page.
 */
public enum PdfPaintOperator implements PostScriptKeyword
{
	ERASEPAGE("erasepage", null),
	FILL("fill", null),
	EOFILL("eofill", null),
	STROKE("stroke", null),
	IMAGE("image", null),
	IMAGEMASK("imagemask", null);
	
	private final String operator;
	
	/**
	 * The alias argument is not stored; only the operator name is kept.
	 */
	PdfPaintOperator(String operator, String alias)
	{
		this.operator = operator;
	}
	@Override
	public final String getOperatorName()
	{
		return operator;
	}
}
