/*
 * Captures the fonts of a drawable atom or shape: the main font, plus one Font per font style when
 * an atom has rich text.
 */
package unnamed;

import java.awt.Font;

final class FontHolder {

	private final Font font;
	
	private final Font[] fonts;
	
	public FontHolder(FontChangeCommand fontchangecommand, DrawableAtom drawableatom) {
		font = drawableatom.getFont();
		if (drawableatom.getTextBox().getRichText() != null) {
			fonts = new Font[drawableatom.getTextBox().getRichText().getFontStyles().size()];
			for (int i = 0; i < fonts.length; i++) {
				FontStyle fontStyle = (FontStyle) drawableatom.getTextBox().getRichText().getFontStyles()
						.get(i);
				// Bold adds 1 and italic adds 2, matching Font.BOLD and Font.ITALIC, so bold
				// italic gives 3.
				int style = 0;
				if (fontStyle.isBold())
					style++;
				if (fontStyle.isItalic())
					style += 2;
				fonts[i] = new Font(fontStyle.getFamily(), style, fontStyle.getSize());
			}
		} else {
			// An atom without rich text, like any shape, keeps fonts null, so callers must check
			// for null before reading the array.
			fonts = null;
		}
	}

	public FontHolder(FontChangeCommand fontchangecommand, DrawableShape drawableshape) {
		font = drawableshape.getFont();
		fonts = null;
	}

	public final Font getFont() {
		return font;
	}

	public final Font[] getFonts() {
		return fonts;
	}

}
