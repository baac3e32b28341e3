/*
 * Enum of PostScript graphics-state operators, each constant paired with the lowercase operator
 * spelling it supplies through PostScriptKeyword. Most come in pairs: a set operator that changes
 * one state parameter and a current operator that pushes its present value. gsave, grestore,
 * grestoreall and initgraphics save, restore or reset the state as a whole.
 */
package unnamed;

/**
 * PostScript graphics state operators.
 */
public enum PostScriptOperator implements PostScriptKeyword {
	GSAVE("gsave"),
	GRESTORE("grestore"),
	GRESTOREALL("grestoreall"),
	INITGRAPHICS("initgraphics"),
	SETLINEWIDTH("setlinewidth"),
	CURRENTLINEWIDTH("currentlinewidth"),
	SETLINECAP("setlinecap"),
	CURRENTLINECAP("currentlinecap"),
	SETLINEJOIN("setlinejoin"),
	CURRENTLINEJOIN("currentlinejoin"),
	SETMITERLIMIT("setmiterlimit"),
	CURRENTMITERLIMIT("currentmiterlimit"),
	SETDASH("setdash"),
	CURRENTDASH("currentdash"),
	SETFLAT("setflat"),
	CURRENTFLAT("currentflat"),
	SETGRAY("setgray"),
	CURRENTGRAY("currentgray"),
	SETHSBCOLOR("sethsbcolor"),
	CURRENTHSBCOLOR("currenthsbcolor"),
	SETRGBCOLOR("setrgbcolor"),
	CURRENTRGBCOLOR("currentrgbcolor"),
	SETSCREEN("setscreen"),
	CURRENTSCREEN("currentscreen"),
	SETTRANSFER("settransfer"),
	CURRENTTRANSFER("currenttransfer");

	
	/**
	 * The PostScript spelling that getOperatorName returns.
	 */
	private final String label;
	
	PostScriptOperator(String label){
		this.label=label;
	}

	@Override
	public final String getOperatorName() {
		return label;
	}
}
