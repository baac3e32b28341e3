/*
 * Enumerates 22 PostScript path construction and clipping operators as PostScriptKeyword values.
 * Each constant carries its lowercase operator token, such as moveto or eoclip, and
 * getOperatorName returns that token unchanged.
 */
package unnamed;

public enum PostScriptPathOperator implements PostScriptKeyword {
	NEWPATH("newpath", null),
	CURRENTPOINT("currentpoint", null),
	MOVETO("moveto", null),
	RMOVETO("rmoveto", null),
	LINETO("lineto", null),
	RLINETO("rlineto", null),
	ARC("arc", null),
	ARCN("arcn", null),
	ARCTO("arcto", null),
	CURVETO("curveto", null),
	RCURVETO("rcurveto", null),
	CLOSEPATH("closepath", null),
	FLATTENPATH("flattenpath", null),
	REVERSEPATH("reversepath", null),
	STROKEPATH("strokepath", null),
	CHARPATH("charpath", null),
	CLIPPATH("clippath", null),
	PATHBOX("pathbox", null),
	PATHFORALL("pathforall", null),
	INITCLIP("initclip", null),
	CLIP("clip", null),
	EOCLIP("eoclip", null);

	/**
	 * Spelled exactly as the PostScript operator, which is case sensitive.
	 */
	private final String name;

	static {
		final PostScriptPathOperator[] values = new PostScriptPathOperator[22];
		PostScriptPathOperator[] array = values;
		values[0] = NEWPATH;
		(array = values)[1] = CURRENTPOINT;
		array[2] = MOVETO;
		array[3] = RMOVETO;
		array[4] = LINETO;
		array[5] = RLINETO;
		array[6] = ARC;
		array[7] = ARCN;
		array[8] = ARCTO;
		array[9] = CURVETO;
		array[10] = RCURVETO;
		array[11] = CLOSEPATH;
		array[12] = FLATTENPATH;
		array[13] = REVERSEPATH;
		array[14] = STROKEPATH;
		array[15] = CHARPATH;
		array[16] = CLIPPATH;
		array[17] = PATHBOX;
		array[18] = PATHFORALL;
		array[19] = INITCLIP;
		array[20] = CLIP;
		array[21] = EOCLIP;
	}

	/**
	 * Only the first argument is kept; the second, null for every constant, is never stored or
	 * read.
	 */
	private PostScriptPathOperator(String s, String s2) {
		this.name = s;
	}

	@Override
	public final String getOperatorName() {
		return this.name;
	}
}
