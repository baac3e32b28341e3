package unnamed;

/**
 * Letter tests for building English descriptions, such as choosing "a" or "an".
 */
public final class CharUtil {
	private CharUtil() {
	}

	/**
	 * @return whether the character is one of the vowels a, e, i, o or u, in either case
	 */
	public static boolean isVowel(char c) {
		// Y is not counted, so 'y' gives false.
		return "aeiouAEIOU".indexOf(c) >= 0;
	}
}
