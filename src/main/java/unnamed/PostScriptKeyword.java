package unnamed;

/**
 * A PostScript operator, written out by its operator name.
 */
public interface PostScriptKeyword {

	/**
	 * Returns the operator exactly as spelled in PostScript text, e.g. "lineto".
	 */
	public String getOperatorName();
}
