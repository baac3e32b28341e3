/*
 * Packs the character styles and colors of a JTextPane into compact strings and applies such
 * strings back onto the pane. getStyleString writes six flag strings (bold, italic, underline,
 * strike, super, sub) with one '0' or '1' per character, or "n" when no character has the style.
 * It then adds a family field and a size field, each holding per-character digits (or "n" when one
 * value is used) followed by ':'-ended value tables. The fields are joined by the separator.
 * getColorString does the same for foreground colors as "r,g,b" entries. setStyles and setColors
 * read those strings back character by character, so the pane text must already be set, for
 * example through setText.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JTextPane;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public final class TextStyleCodec {

	/**
	 * Used as the field joiner when writing and as the delimiter set when setStyles splits one
	 * combined string.
	 */
	private String separator;
	public static final String lineBreakCode = CharacterName.CONTROL_NEGATIVE_ACKNOWLEDGE.toString();
	private final JTextPane pane;

	public TextStyleCodec(JTextPane pane) {
		separator = ChemDocumentLoader.ackToken;
		// The one-argument constructor uses ChemDocumentLoader.ackToken as the separator.
		this.pane = pane;
	}

	public TextStyleCodec(JTextPane pane, String separatorCode) {
		this.pane = pane;
		separator = separatorCode;
	}
	
	public final int getAlignment() {
		Integer key;

		// With no alignment attribute on the paragraph, ALIGN_LEFT is returned.
		if ((key = (Integer)pane.getParagraphAttributes().getAttribute(StyleConstants.Alignment)) == null) {
			return StyleConstants.ALIGN_LEFT;
		}
		return key;
	}

	public final String getStyleString() {
		Element el;

		StringBuilder bold = new StringBuilder();
		StringBuilder italic = new StringBuilder();
		StringBuilder underline = new StringBuilder();
		StringBuilder strikethrough = new StringBuilder();
		StringBuilder supertext = new StringBuilder();
		StringBuilder subtext = new StringBuilder();
		StringBuilder fontFamily = new StringBuilder();
		StringBuilder fontSize = new StringBuilder();

		// Value tables hold at most 10 entries, so every per-character index is one digit, 0
		// through 9.
		ArrayList<String> families = new ArrayList<>(10);
		ArrayList<Integer> sizes = new ArrayList<>(10);

		for (int i = 0; i < ((StyledDocument)pane.getDocument()).getLength(); ++i) {
			el = ((StyledDocument)pane.getDocument()).getCharacterElement(i);

			if (el.getAttributes().getAttribute(StyleConstants.Bold) != null
					&& (Boolean)el.getAttributes().getAttribute(StyleConstants.Bold)) {
				bold.append("1");
			}
			else {
				bold.append("0");
			}

			if (el.getAttributes().getAttribute(StyleConstants.Italic) != null
					&& (Boolean)el.getAttributes().getAttribute(StyleConstants.Italic)) {
				italic.append("1");
			}
			else {
				italic.append("0");
			}

			if (el.getAttributes().getAttribute(StyleConstants.Underline) != null
					&& (Boolean)el.getAttributes().getAttribute(StyleConstants.Underline)) {
				underline.append("1");
			}
			else {
				underline.append("0");
			}

			if (el.getAttributes().getAttribute(StyleConstants.StrikeThrough) != null
					&& (Boolean)el.getAttributes().getAttribute(StyleConstants.StrikeThrough)) {
				strikethrough.append("1");
			}
			else {
				strikethrough.append("0");
			}

			if (el.getAttributes().getAttribute(StyleConstants.Superscript) != null
					&& (Boolean)el.getAttributes().getAttribute(StyleConstants.Superscript)) {
				supertext.append("1");
			}
			else {
				supertext.append("0");
			}

			if (el.getAttributes().getAttribute(StyleConstants.Subscript) != null
					&& (Boolean)el.getAttributes().getAttribute(StyleConstants.Subscript)) {
				subtext.append("1");
			}
			else {
				subtext.append("0");
			}

			// A character without a family attribute adds no digit, so this string can be shorter
			// than the document.
			if (el.getAttributes().getAttribute(StyleConstants.Family) != null) {
				if (families.contains(el.getAttributes().getAttribute(StyleConstants.Family))) {
					fontFamily.append(families.indexOf(el.getAttributes().getAttribute(StyleConstants.Family)));
				}
				else {
					// After ten distinct families, any new family is written as index 0, the first
					// family seen.
					if (families.size() < 10) {
						families.add((String)el.getAttributes().getAttribute(StyleConstants.Family));
						fontFamily.append(families.indexOf(el.getAttributes().getAttribute(StyleConstants.Family)));
					}
					else {
						fontFamily.append(0);
					}
				}
			}

			if (el.getAttributes().getAttribute(StyleConstants.Size) != null) {
				if (sizes.contains(el.getAttributes().getAttribute(StyleConstants.Size))) {
					fontSize.append(sizes.indexOf(el.getAttributes().getAttribute(StyleConstants.Size)));
				}
				else {
					if (sizes.size() < 10) {
						sizes.add((Integer)el.getAttributes().getAttribute(StyleConstants.Size));
						fontSize.append(sizes.indexOf(el.getAttributes().getAttribute(StyleConstants.Size)));
					}
					else {
						fontSize.append(0);
					}
				}
			}
		}

		String b = bold.toString();
		String i = italic.toString();
		String u = underline.toString();
		String s = strikethrough.toString();
		String sup = supertext.toString();
		String sub = subtext.toString();
		StringBuilder f = new StringBuilder(fontFamily.toString());
		StringBuilder sz = new StringBuilder(fontSize.toString());

		// A flag string with no '1' shrinks to "n". Example: "ab" with only b bold gives bold "01"
		// and italic "n".
		if (b.indexOf("1") < 0) {
			b = "n";
		}
		if (i.indexOf("1") < 0) {
			i = "n";
		}
		if (u.indexOf("1") < 0) {
			u = "n";
		}
		if (s.indexOf("1") < 0) {
			s = "n";
		}
		if (sup.indexOf("1") < 0) {
			sup = "n";
		}
		if (sub.indexOf("1") < 0) {
			sub = "n";
		}

		// With a single family the digits are all 0, so they are replaced by "n"; "ab" all in one
		// family gives "n:" plus that family name and ':'.
		if (families.size() == 1) {
			f.delete(0, f.length());
			f.append('n');
		}
		if (sizes.size() == 1) {
			sz.delete(0, sz.length());
			sz.append('n');
		}

		f.append(":");
		for (String family : families) {
			f.append(family).append(':');
		}
		sz.append(":");
		// Sizes are written as decimal text after the digit field, each ending in ':', for example
		// "n:12:".
		for (int size : sizes) {
			sz.append(((Integer)size).toString()).append(":");
		}

		return new StringBuilder(String.valueOf(b)).append(separator).append(i)
				.append(separator).append(u).append(separator).append(s)
				.append(separator).append(sup).append(separator).append(sub)
				.append(separator).append(f.toString()).append(separator)
				.append(sz.toString()).toString();
	}

	public final String getColorString() {
		int i;

		Element el;
		ArrayList<Color> colors;
		StringBuilder ret = new StringBuilder();

		(colors = new ArrayList(10)).add(Color.BLACK);

		for (i = 0; i < ((StyledDocument)pane.getDocument()).getLength(); ++i) {
			el = ((StyledDocument)pane.getDocument()).getCharacterElement(i);

			if (el.getAttributes().getAttribute(StyleConstants.Foreground) != null) {
				if (colors.contains(el.getAttributes().getAttribute(StyleConstants.Foreground))) {
					ret.append(colors.indexOf(el.getAttributes().getAttribute(StyleConstants.Foreground)));
				}
				else {
					if (colors.size() < 10) {
						colors.add((Color)el.getAttributes().getAttribute(StyleConstants.Foreground));
						ret.append(colors.indexOf(el.getAttributes().getAttribute(StyleConstants.Foreground)));
					}
					else {
						ret.append(0);
					}
				}
			}
			else {
				ret.append(0);
			}
		}
		StringBuilder ret2 = new StringBuilder(ret.toString());

		// Only black was seen, so the digits are all 0 and "n" replaces them; a black-only text
		// gives "n:0,0,0:".
		if (colors.size() == 1) { //only black
			ret2.delete(0, ret2.length()); //no need to store numbers
			ret2.append('n');
		}

		ret2.append(":");
		for (Color color : colors) {
			ret2.append(color.getRed()).append(',')
					.append(color.getGreen()).append(',')
					.append(color.getBlue()).append(':');
		}

		return ret2.toString();
	}

	public final void setAlignment(int alignment) {
		// The input attributes are emptied first so that only the alignment is applied.
		MutableAttributeSet a = pane.getInputAttributes();
		a.removeAttributes(a);
		StyleConstants.setAlignment(a, alignment);
		((StyledDocument)pane.getDocument()).setParagraphAttributes(0,
				((StyledDocument)pane.getDocument()).getLength(), a, false);
	}

	public final void setColors(String c) {
		int i;

		int j;
		// An empty document returns at once, before the string is parsed.
		if ((j = ((StyledDocument)pane.getDocument()).getLength()) == 0) {
			return;
		}

		MutableAttributeSet a;
		a = pane.getInputAttributes();

		StringTokenizer tokens;
		tokens = new StringTokenizer(c, ":");

		boolean multiColor;

		// The first token is the digit field or "n"; every token after it is one "r,g,b" color.
		c = tokens.nextToken();

		ArrayList<Color> colors = new ArrayList<>(tokens.countTokens());

		StringTokenizer rgbTokens;

		while (tokens.hasMoreTokens()) {
			rgbTokens = new StringTokenizer(tokens.nextToken(), ",");

			colors.add(new Color(Integer.parseInt(rgbTokens.nextToken()),
					Integer.parseInt(rgbTokens.nextToken()),
					Integer.parseInt(rgbTokens.nextToken())));
		}

		if (c.equals("n")) {
			multiColor = false; //all characters are black
		}

		else {
			multiColor = true; //multicolored text
		}

		if (multiColor) {
			for (i = 0; i < j; ++i) {
				a.removeAttributes(a);
				// Digit i of the field picks the color of character i, so the field needs at least
				// as many digits as the document has characters.
				StyleConstants.setForeground(a, colors.get(Integer.parseInt(Character.toString(c.charAt(i)))));
				((StyledDocument)pane.getDocument()).setCharacterAttributes(i, 1, a, false);
			}
		}
		else {
			a.removeAttributes(a);
			// In the "n" case the first table entry, black when written by getColorString, colors
			// the whole text.
			StyleConstants.setForeground(a, colors.get(0));
			((StyledDocument)pane.getDocument()).setCharacterAttributes(0, ((StyledDocument)pane.getDocument()).getLength(), a, false);
		}
	}

	public final void setStyles(String b, String i, String u, String s, String sup, String sub, String f, String sz) {
		int j;

		int m;

		if ((m = ((StyledDocument)pane.getDocument()).getLength()) == 0) {
			return;
		}

		// A null italic argument means b holds the whole getStyleString output, and the eight
		// fields are split out of it in the order they were written.
		if (i == null) { //decode the argument string to fill the strings
			StringTokenizer tokens;
			tokens = new StringTokenizer(b, separator);

			b = tokens.nextToken(); //bold flag
			i = tokens.nextToken(); //italic flag
			u = tokens.nextToken(); //underline flag
			s = tokens.nextToken(); //strikethrough flag
			sup = tokens.nextToken(); //superscript flag
			sub = tokens.nextToken(); //subscript flag
			f = tokens.nextToken(); //font families
			sz = tokens.nextToken(); //font sizes
		}

		MutableAttributeSet a = pane.getInputAttributes();

		boolean hasBold;
		// Any value other than "n" is read as a per-character flag string.
		hasBold = b.equals("n") ? false : true;
		boolean hasItalic;
		hasItalic = i.equals("n") ? false : true;
		boolean hasUnderline;
		hasUnderline = u.equals("n") ? false : true;
		boolean hasStrikethrough;
		hasStrikethrough = s.equals("n") ? false : true;
		boolean hasSuperscript;
		hasSuperscript = sup.equals("n") ? false : true;
		boolean hasSubscript;
		hasSubscript = sub.equals("n") ? false : true;

		StringTokenizer tokens;
		tokens = new StringTokenizer(f, ":");
		// The digit field comes first and the family names follow, the same as in the written
		// form.
		String familyToken = tokens.nextToken();
		ArrayList<String> fonts = new ArrayList<>(tokens.countTokens());
		String curToken;

		while (tokens.hasMoreTokens()) {
			fonts.add(tokens.nextToken());
		}

		boolean hasFamily;
		hasFamily = familyToken.equals("n") ? false : true;

		tokens = new StringTokenizer(sz, ":");
		curToken = tokens.nextToken();
		ArrayList<Integer> sizes = new ArrayList<>(tokens.countTokens());

		while (tokens.hasMoreTokens()) {
			sizes.add(Integer.valueOf(tokens.nextToken()));
		}

		boolean hasSize;
		hasSize = curToken.equals("n") ? false : true;

		for (j = 0; j < m; ++j) {
			// The attribute set is cleared for each character. Since setCharacterAttributes merges
			// (replace false), attributes not set here keep whatever the character already has.
			a.removeAttributes(a); //clear all attributes

			if (hasBold && b.charAt(j) == '1') {
				StyleConstants.setBold(a, true);
			}
			if (hasItalic && i.charAt(j) == '1') {
				StyleConstants.setItalic(a, true);
			}
			if (hasUnderline && u.charAt(j) == '1') {
				StyleConstants.setUnderline(a, true);
			}
			if (hasStrikethrough && s.charAt(j) == '1') {
				StyleConstants.setStrikeThrough(a, true);
			}
			if (hasSuperscript && sup.charAt(j) == '1') {
				StyleConstants.setSuperscript(a, true);
			}
			if (hasSubscript && sub.charAt(j) == '1') {
				StyleConstants.setSubscript(a, true);
			}
			if (hasFamily) {
				StyleConstants.setFontFamily(a, fonts.get(Integer.parseInt(Character.toString(familyToken.charAt(j)))));
			}
			if (hasSize) {
				StyleConstants.setFontSize(a, sizes.get(Integer.parseInt(Character.toString(curToken.charAt(j)))));
			}

			((StyledDocument)pane.getDocument()).setCharacterAttributes(j, 1, a, false);
		}
		
		// With "n" for family or size, the first table entry is applied to the whole text after
		// the loop.
		if (!hasFamily) {
			a.removeAttributes(a);
			StyleConstants.setFontFamily(a, fonts.get(0));
			((StyledDocument)pane.getDocument()).setCharacterAttributes(0, ((StyledDocument)pane.getDocument())
					.getLength(), a, false);
		}
		if (!hasSize) {
			a.removeAttributes(a);
			StyleConstants.setFontSize(a, sizes.get(0));
			((StyledDocument)pane.getDocument()).setCharacterAttributes(0, ((StyledDocument)pane.getDocument())
					.getLength(), a, false);
		}
		
	}

	public final void setText(String text) {
		// Each lineBreakCode in the stored text becomes a newline before the pane is filled.
		text = text.replaceAll(lineBreakCode, "\n");
		pane.setText(text);
	}
}
