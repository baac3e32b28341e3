/*
 * Holds a mutable text style: font family, size, color, six on/off effects, and an index. A new
 * instance is Dialog, size 14, black, index 1, with every effect off. equals compares everything
 * except the index, while equalsWithIndex also requires equal indices, so two styles can match in
 * look but differ in slot. copy duplicates all ten fields, and toString gives a compact one-line
 * form.
 */
package unnamed;

import java.awt.Color;

public final class FontStyle {

	private String family = "Dialog";
	private boolean bold, italic, strikeThrough, superscript, subscript, underline;
	private int index, size = 14;
	private Color color = Color.BLACK;

	public FontStyle() {
		index = 1;
	}

	public final boolean isBold() {
		return bold;
	}

	public final boolean isItalic() {
		return italic;
	}

	public final boolean isStrikeThrough() {
		return strikeThrough;
	}

	public final boolean isSuperscript() {
		return superscript;
	}

	public final boolean isSubscript() {
		return subscript;
	}

	public final boolean isUnderline() {
		return underline;
	}

	public final int getSize() {
		return size;
	}

	public final String getFamily() {
		return family;
	}

	public final Color getColor() {
		return color;
	}

	/**
	 * The index is ignored here. Family is compared with equals, so it must not be null on this
	 * side.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof FontStyle))
			return false;
		FontStyle fs = (FontStyle) obj;
		if (this.bold != fs.bold)
			return false;
		if (this.italic != fs.italic)
			return false;
		if (this.strikeThrough != fs.strikeThrough)
			return false;
		if (this.superscript != fs.superscript)
			return false;
		if (this.subscript != fs.subscript)
			return false;
		if (this.underline != fs.underline)
			return false;
		if (this.size != fs.size)
			return false;
		if (!this.family.equals(fs.family))
			return false;
		// Both colors null counts as equal; the xor is false only when both are null or both are
		// set, and since the both-null case is handled first, Color.equals is only reached with
		// two non-null colors.
		if ((this.color == null && fs.color == null)
				|| (!MathUtil.xor(this.color == null, fs.color == null) && this.color
						.equals(fs.color)))
			return true;
		return false;
	}

	/**
	 * Checks the index first, then defers to equals for every other field.
	 */
	public final boolean equalsWithIndex(Object obj) {
		if (!(obj instanceof FontStyle))
			return false;
		FontStyle fs = (FontStyle) obj;
		if (this.index != fs.index)
			return false;
		return this.equals(obj);
	}

	/**
	 * The family String and Color are shared rather than cloned; both types are immutable, so the
	 * copy can be changed freely.
	 */
	public final FontStyle copy() {
		FontStyle copy = new FontStyle();
		copy.bold = this.bold;
		copy.italic = this.italic;
		copy.strikeThrough = this.strikeThrough;
		copy.superscript = this.superscript;
		copy.subscript = this.subscript;
		copy.underline = this.underline;
		copy.size = this.size;
		copy.family = this.family;
		copy.color = this.color;
		copy.index = this.index;
		return copy;
	}

	public final void setBold(boolean bold) {
		this.bold = bold;
	}

	public final void setItalic(boolean italic) {
		this.italic = italic;
	}

	public final void setStrikeThrough(boolean strikeThrough) {
		this.strikeThrough = strikeThrough;
	}

	public final void setSuperscript(boolean superscript) {
		this.superscript = superscript;
	}

	public final void setSubscript(boolean subscript) {
		this.subscript = subscript;
	}

	public final void setUnderline(boolean underline) {
		this.underline = underline;
	}

	public final void setSize(int size) {
		this.size = size;
	}

	public final void setFamily(String family) {
		this.family = family;
	}

	public final void setColor(Color color) {
		this.color = color;
	}

	public final int getIndex() {
		return index;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Form is index, [family,size], [color], then effect markers b, i, -, \, /, _ in that order.
	 * Example: a default style with bold and underline set prints "1:
	 * [Dialog,14][java.awt.Color[r=0,g=0,b=0]][b_]".
	 */
	@Override
	public final String toString() {
		StringBuilder str = new StringBuilder();
		str.append(index).append(": ");
		str.append('[').append(family).append(',').append(size).append(']');
		str.append('[').append(color).append(']');
		str.append('[');
		if (bold)
			str.append('b');
		if (italic)
			str.append('i');
		if (strikeThrough)
			str.append('-');
		if (superscript)
			str.append('\\');
		if (subscript)
			str.append('/');
		if (underline)
			str.append('_');
		str.append(']');
		return str.toString();
	}
}
