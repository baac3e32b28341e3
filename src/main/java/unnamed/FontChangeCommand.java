/*
 * Undoable command that sets one font on a group of atoms, including their arrow attachments, and
 * on a group of text shapes. The constructor takes a FontHolder snapshot of every object before
 * redo runs; undo puts those back using the same index order.
 */
package unnamed;

import java.awt.Font;
import java.util.ArrayList;

public final class FontChangeCommand extends UndoableEdit {

	private final ArrayList elements = new ArrayList();
	private final ArrayList texts = new ArrayList();
	private final Font font;
	private final FontHolder[] elementFonts;
	private final FontHolder[] textFonts;

	public FontChangeCommand(AppContext app, ArrayList elements, ArrayList texts, Font font) {
		super(app);
		this.font = font;

		// The lists are copied, so later edits to the caller's lists don't change which objects
		// this command touches.
		this.elements.addAll(elements);
		this.texts.addAll(texts);

		this.elementFonts = new FontHolder[elements.size()];
		int i;
		// elementFonts[i] belongs to elements.get(i); undo relies on this pairing, and textFonts
		// works the same way.
		for (i = 0; i < elementFonts.length; ++i) {
			this.elementFonts[i] = new FontHolder(this, (DrawableAtom)elements.get(i));
		}

		this.textFonts = new FontHolder[texts.size()];
		for (i = 0; i < textFonts.length; ++i) {
			this.textFonts[i] = new FontHolder(this, (DrawableShape)texts.get(i));
		}

	}

	@Override
	public final void redo() {
		if (elements != null) {
			for (DrawableAtom a : (ArrayList<DrawableAtom>)elements) {
				a.setFont(font);
				// Every attachment of an atom is cast to Arrow and gets the new font as well.
				for (Arrow arrow : (ArrayList<Arrow>)a.getAttachments()) {
					arrow.setFont(font);
				}
			}
		}
		if (texts != null) {
			for (DrawableShape s : (ArrayList<DrawableShape>)texts) {
				s.setFont(font);
			}
		}
	}

	@Override
	public final String getDescription() {
		return new StringBuilder("Changed the fonts of ").append(describeSelection(this.elements, null, this.texts, null, null)).toString();
	}

	@Override
	public final void undo() {
		if (elements != null) {
			for (int i = 0; i < elementFonts.length; ++i) {
				DrawableAtom a;
				a = (DrawableAtom)elements.get(i);
				a.setFont(elementFonts[i].getFont());

				// When the snapshot holds per-style fonts, style j of the atom's text box gets
				// back the family, size and style of saved font j.
				if (elementFonts[i].getFonts() != null) {
					for (int j = 0; j < elementFonts[i].getFonts().length; ++j) {
						FontStyle s;
						int code;
						(s = (FontStyle)a.getTextBox().getStyleTable().getStyles().get(j)).setFamily(elementFonts[i].getFonts()[j].getFamily());
						s.setSize(elementFonts[i].getFonts()[j].getSize());
						// The style int uses the AWT constants PLAIN 0, BOLD 1, ITALIC 2. Example:
						// 3 is 2 or more, so italic is set and code becomes 1, which then sets
						// bold.
						if ((code = elementFonts[i].getFonts()[j].getStyle()) >= 2) {
							s.setItalic(true);
							code -= 2;
						}
						else {
							s.setItalic(false);
						}
						if (code > 0) {
							s.setBold(true);
						}
						else {
							s.setBold(false);
						}
					}
					// Lines are measured again and the box laid out again, so widths match the
					// restored sizes.
					for (StyledText t : a.getTextBox().getLines()) {
						t.measure();
					}
					a.getTextBox().relayout();
				}

				for (Arrow arrow : (ArrayList<Arrow>)a.getAttachments()) {
					arrow.setFont(elementFonts[i].getFont());
				}
			}
		}
		if (texts != null) {
			for (int i = 0; i < textFonts.length; ++i) {
				((DrawableShape)texts.get(i)).setFont(textFonts[i].getFont());
			}
		}
	}
}
