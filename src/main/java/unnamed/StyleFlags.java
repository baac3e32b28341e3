package unnamed;

/**
 * Text style flags plus a symbol character. All flags start false and the symbol starts as a
 * space.
 */
public final class StyleFlags {

	private char symbol;
	
	private boolean boldFlag;
	private boolean italicFlag;
	private boolean underlineFlag;
	private boolean strikeFlag;

	{
symbol = ' ';
boldFlag = false;
italicFlag = false;
underlineFlag = false;
strikeFlag = false;
	}
	
	public StyleFlags() {
	}

	public final char getSymbol() {
		return symbol;
	}

	public final void setSymbol(char newSymbol) {
		// Every setter stores its argument. The symbol and each flag take the value passed, so
		// a flag can be set and cleared.
		symbol = newSymbol;
		
	}
	
	public final void setBoldFlag(boolean newBoldFlag) {
		boldFlag = newBoldFlag;
	}

	public final boolean isBoldFlag() {
		return boldFlag;
	}

	public final boolean isItalicFlag() {
		return italicFlag;
	}

	public final void setItalicFlag(boolean newItalicFlag) {
		italicFlag = newItalicFlag;
	}

	public final boolean isUnderlineFlag() {
		return underlineFlag;
	}

	public final void setUnderlineFlag(boolean newUnderlineFlag) {
		underlineFlag = newUnderlineFlag;
	}
	
	public final boolean isStrikeFlag() {
		return strikeFlag;
	}

	public final void setStrikeFlag(boolean newStrikeFlag) {
		strikeFlag = newStrikeFlag;
	}

	// The options under the names the file formats set them by. The bold flag ends each written
	// line with a line break, the italic flag trims the text fields read, and the underline flag
	// reads a blank number as zero.

	public final void setPadded(boolean on) { setBoldFlag(on); }

	public final void setEnabled(boolean on) { setBoldFlag(on); }

	public final void setLeftJustified(boolean on) { setBoldFlag(on); }

	public final void setRightJustified(boolean on) { setBoldFlag(on); }

	public final void setLenient(boolean on) { setBoldFlag(on); }

	public final void setStrict(boolean on) { setItalicFlag(on); }

	public final void setTrailingBlanks(boolean on) { setItalicFlag(on); }

	public final void setTrimFields(boolean on) { setItalicFlag(on); }

	public final void setSigned(boolean on) { setUnderlineFlag(on); }

}
