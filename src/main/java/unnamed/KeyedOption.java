package unnamed;

/**
 * The properties of a V3000 Sgroup line, by their keywords.
 */
public enum KeyedOption {
	ATOMS, XBONDS, CBONDS, PATOMS, SUBTYPE, MULT, CONNECT, PARENT, COMPNO, XBHEAD, XBCORR, LABEL, BRKXYZ, ESTATE, CSTATE, FIELDNAME, FIELDINFO, FIELDDISP, QUERYTYPE, QUERYOP, FIELDDATA, CLASS, SAP, BRKTYP, SEQID;

	public static KeyedOption[] getAll() {
		return values();
	}

	/**
	 * The keyword as it stands in a V3000 file.
	 */
	public final String getKey() {
		// The constant's name is its keyword, so renaming a constant changes the keyword. Keep
		// names exactly as they are spelled in the format.
		return name();
	}
}
