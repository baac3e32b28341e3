/*
 * A tagged record (tag 11, "Font") that holds a font. Built from a Font, it stores the family, the
 * scaled size and a style code. Parsed from text tokens or from bytes, it appends a new Font to
 * values. Style codes are 1 for bold, 2 for italic and anything else for plain.
 */
package unnamed;

import java.awt.Font;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class FontProperty extends TaggedRecord {
	public FontProperty() {
		super(11, "Font", null, -1);
	}

	public FontProperty(Font font) {
		this();

		addValue(3, font.getFamily());
		addValue(1, Integer.valueOf(scaleToInt(font.getSize())));

		// Bold is checked first, so a bold italic font is stored as bold.
		int fontType = Font.PLAIN;
		if (font.isBold()) {
			fontType = Font.BOLD;
		} else if (font.isItalic()) {
			fontType = Font.ITALIC;
		}

		addValue(0, Integer.valueOf(fontType));
	}

	@Override
	public final void parseTokens(StringTokenizer tokenizer) {
		final StringBuilder fontFace = new StringBuilder(tokenizer.nextToken());

		// the font name is quoted and may span several tokens
		while (fontFace.charAt(fontFace.length()-1) != '"') {
			fontFace.append(' ').append(tokenizer.nextToken());
		}

		String fontName = fontFace.toString().replaceAll("\"", "");

		final double tenths = Integer.parseInt(tokenizer.nextToken());
		// The size is in tenths of a point and is truncated: "125" gives 12.
		int fontSize = (int) (float) (tenths/10.0);
		final int fontProperty = Integer.parseInt(tokenizer.nextToken());
		int fontType = Font.PLAIN;

		if (fontProperty == 1) {
			fontType = Font.BOLD;
		} else if (fontProperty == 2) {
			fontType = Font.ITALIC;
		}

		values.add(new Font(fontName, fontType, fontSize));
	}

	@Override
	public final void readBytes(byte[] data, boolean format) {
		// Splits the data into a 1-byte field, a name of data.length-4 bytes, a 2-byte size and a
		// 1-byte style. For example, 10 bytes give a 6-byte name.
		ArrayList fields = ByteUtils.splitBytes(data, new int[] { 1, data.length - 4, 2, 1 });
		String fontName = new String((byte[])fields.get(1));

		// When format is set, the size bytes are reversed before decoding, which swaps their byte
		// order.
		final double tenths = ByteUtils.bytesToInt(format ? ByteUtils.reverseBytes((byte[])fields.get(2)) : (byte[])fields.get(2), true);
		// Unlike the text path, this rounds: 125 tenths give 13.
		final int fontSize = Math.round((float)(tenths/10.0));
		final int fontProperty = ByteUtils.bytesToInt((byte[])fields.get(3), true);

		int fontType = Font.PLAIN;
		if (fontProperty == 1) {
			fontType = Font.BOLD;
		} else if (fontProperty == 2) {
			fontType = Font.ITALIC;
		}

		values.add(new Font(fontName, fontType, fontSize));
	}
}
