/*
 * Lists Greek letters with their capital and small forms and converts between those characters and
 * HTML entities. The enum order is the display order that getLetters hands out. The two converters
 * share two sources: letters flagged htmlEntity, whose entity names are built from the name field,
 * and the EXTRA_ENTITIES table, whose entities do not follow that pattern. encodeHtml maps
 * characters to entities and decodeEntities maps entities back.
 */
package unnamed;

/**
 * The Greek letters offered in the symbols panel, in display order: the 24 standard letters, the
 * archaic ones, then the symbol forms that exist in one case only (' ' marks the missing case).
 */
public enum GreekLetter {
	/**
	 * The 24 standard letters set both flags; every later constant clears both, so only these
	 * produce entities such as &Alpha; and &alpha;.
	 */
	ALPHA ("Alpha", '\u0391', '\u03b1', true, true),
	BETA ("Beta", '\u0392', '\u03b2', true, true),
	GAMMA ("Gamma", '\u0393', '\u03b3', true, true),
	DELTA ("Delta", '\u0394', '\u03b4', true, true),
	EPSILON ("Epsilon", '\u0395', '\u03b5', true, true),
	ZETA ("Zeta", '\u0396', '\u03b6', true, true),
	ETA ("Eta", '\u0397', '\u03b7', true, true),
	THETA ("Theta", '\u0398', '\u03b8', true, true),
	IOTA ("Iota", '\u0399', '\u03b9', true, true),
	KAPPA ("Kappa", '\u039a', '\u03ba', true, true),
	LAMBDA ("Lambda", '\u039b', '\u03bb', true, true),
	MU ("Mu", '\u039c', '\u03bc', true, true),
	NU ("Nu", '\u039d', '\u03bd', true, true),
	XI ("Xi", '\u039e', '\u03be', true, true),
	OMICRON ("Omicron", '\u039f', '\u03bf', true, true),
	PI ("Pi", '\u03a0', '\u03c0', true, true),
	RHO ("Rho", '\u03a1', '\u03c1', true, true),
	SIGMA ("Sigma", '\u03a3', '\u03c3', true, true),
	TAU ("Tau", '\u03a4', '\u03c4', true, true),
	UPSILON ("Upsilon", '\u03a5', '\u03c5', true, true),
	PHI ("Phi", '\u03a6', '\u03c6', true, true),
	CHI ("Chi", '\u03a7', '\u03c7', true, true),
	PSI ("Psi", '\u03a8', '\u03c8', true, true),
	OMEGA ("Omega", '\u03a9', '\u03c9', true, true),
	DIGAMMA ("Digamma", '\u03dc', '\u03dd', false, false),
	STIGMA ("Stigma", '\u03da', '\u03db', false, false),
	HETA ("Heta", '\u0370', '\u0371', false, false),
	SAMPI ("Sampi", '\u03e0', '\u03e1', false, false),
	KOPPA ("Koppa", '\u03de', '\u03df', false, false),
	ARCHAIC_KOPPA ("Archaic Koppa", '\u03d8', '\u03d9', false, false),
	SAN ("San", '\u03fa', '\u03fb', false, false),
	SHO ("Sho", '\u03f7', '\u03f8', false, false),
	/**
	 * The ' ' placeholder never turns a space into an entity, because encodeHtml only looks at
	 * letters whose htmlEntity flag is set.
	 */
	UPSILON_HOOK ("Upsilon with Hook", '\u03d2', ' ', false, false),
	THETA_CAPITAL_SYMBOL ("Theta Symbol", '\u03f4', ' ', false, false),
	FINAL_SIGMA ("Final Sigma", ' ', '\u03c2', false, false),
	THETA_SYMBOL ("Theta Symbol", ' ', '\u03d1', false, false),
	PHI_SYMBOL ("Phi Symbol", ' ', '\u03d5', false, false),
	PI_SYMBOL ("Pi Symbol", ' ', '\u03d6', false, false),
	KAPPA_SYMBOL ("Kappa Symbol", ' ', '\u03f0', false, false),
	RHO_SYMBOL ("Rho Symbol", ' ', '\u03f1', false, false),
	BETA_SYMBOL ("Beta Symbol", ' ', '\u03d0', false, false),
	LUNATE_EPSILON ("Lunate Epsilon", ' ', '\u03f5', false, false);

	/**
	 * HTML entities of letters that are not named after the letter itself.
	 */
	private static final String[][] EXTRA_ENTITIES = {
		{"&sigmaf;", "\u03c2"}, {"&thetasym;", "\u03d1"}, {"&upsih;", "\u03d2"}, {"&piv;", "\u03d6"}};

	/**
	 * For letters with htmlEntity set, this name is also the entity stem, so renaming "Beta" would
	 * change the entities written and read.
	 */
	private final String name;
	private final char upperCase;
	private final char lowerCase;
	private final boolean standard;
	/** True when HTML names the letter &Name; and &name;. */
	private final boolean htmlEntity;

	GreekLetter(String name, char upperCase, char lowerCase, boolean standard, boolean htmlEntity) {
		this.name = name;
		this.upperCase = upperCase;
		this.lowerCase = lowerCase;
		this.standard = standard;
		this.htmlEntity = htmlEntity;
	}

	/**
	 * values() returns a fresh copy of the array on each call, so callers may change it without
	 * affecting the enum.
	 */
	public static GreekLetter[] getLetters() {
		return values();
	}

	public final String getName() {
		return name;
	}

	public final char getUpperCase() {
		return upperCase;
	}

	public final char getLowerCase() {
		return lowerCase;
	}

	/**
	 * The lower-case form, as used in symbols such as the chemical shift delta.
	 */
	public final char getSymbol() {
		// For a letter with only a capital form, such as UPSILON_HOOK, this returns the ' '
		// placeholder.
		return lowerCase;
	}

	public final boolean isStandard() {
		return standard;
	}

	/**
	 * Replaces each Greek letter HTML has an entity for with that entity.
	 */
	public static String encodeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			String entity = null;
			for (GreekLetter letter : values()) {
				if (letter.htmlEntity && c == letter.upperCase) {
					entity = "&" + letter.name + ";";
				} else if (letter.htmlEntity && c == letter.lowerCase) {
					entity = "&" + letter.name.toLowerCase() + ";";
				}
			}
			for (String[] extra : EXTRA_ENTITIES) {
				if (extra[1].charAt(0) == c) {
					entity = extra[0];
				}
			}
			// Any character with no entity, including non-Greek text, is copied through unchanged.
			if (entity == null) {
				sb.append(c);
			} else {
				sb.append(entity);
			}
		}
		return sb.toString();
	}

	/**
	 * Replaces the HTML entities of Greek letters with the letters.
	 */
	public static String decodeEntities(String text) {
		String decoded = text;
		for (String[] extra : EXTRA_ENTITIES) {
			decoded = decoded.replace(extra[0], extra[1]);
		}
		for (GreekLetter letter : values()) {
			if (letter.htmlEntity) {
				decoded = decoded.replace("&" + letter.name + ";", Character.toString(letter.upperCase));
				decoded = decoded.replace("&" + letter.name.toLowerCase() + ";", Character.toString(letter.lowerCase));
			}
		}
		return decoded;
	}
}
