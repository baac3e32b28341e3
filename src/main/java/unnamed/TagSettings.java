package unnamed;

/**
 * How the tag tools label molecules: the sequence of tags, named by its first character (1 for
 * numbers, I for Roman numerals, a for letters, alpha for Greek letters), where in it they start,
 * and which molecules get one.
 */
public final class TagSettings
{
	/** The tag type that tags every molecule of the drawing; other types tag the selected ones. */
	public static final int ALL_MOLECULES = 3;

	private int tagType;
	private char tagCharacter = '1';
	private int startIndex;

	public final int getTagType()
	{
		return tagType;
	}

	public final void setTagType(final int tagType)
	{
		this.tagType = tagType;
	}

	public final void setTagCharacter(final char tagCharacter)
	{
		this.tagCharacter = tagCharacter;
	}

	public final void setStartIndex(final int startIndex)
	{
		this.startIndex = startIndex;
	}

	/**
	 * The tag at the given place in the sequence, counted from the start index. From index 0: 1, 2,
	 * 3 ...; I, II, III ...; a, b ... z, aa, bb ...; alpha, beta ... omega, alpha alpha ...
	 */
	public final String getTag(final int index)
	{
		final int n = startIndex + index;
		switch (tagCharacter)
		{
			case 'I':
				// Roman numerals have no zero, so n = 0 maps to I.
				return TextUtils.toRoman(n + 1);
			case 'a':
				// Letter n % 26, repeated n / 26 + 1 times: n = 27 gives "bb", n = 52 gives "aaa".
				return repeat((char) ('a' + n % 26), n / 26 + 1);
			case '\u03b1':
				// The 24 standard letters come first in GreekLetter.
				return repeat(GreekLetter.values()[n % 24].getLowerCase(), n / 24 + 1);
			// Any other character, including the default '1', gives plain numbers counted from 1.
			default:
				return Integer.toString(n + 1);
		}
	}

	private static String repeat(final char c, final int times)
	{
		final StringBuilder tag = new StringBuilder(times);
		for (int i = 0; i < times; i++)
			tag.append(c);
		return tag.toString();
	}
}
