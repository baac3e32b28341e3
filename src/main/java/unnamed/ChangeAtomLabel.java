/*
 * Records an atom's label text, text format, index, font and base color before an edit, and the
 * new values after it, so the undo manager can switch between them. The two-argument constructor
 * stores only the old values, and captureNewState must be called once the edit is made. The
 * three-argument constructor takes the new text directly, fills font and color from the current
 * app settings, and leaves the format empty. Undo and redo both reapply the label through
 * setAtomSymbol, then the color and font when they are non-null, and finally update every ring the
 * atom belongs to.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.util.Iterator;

/**
 * An edit undo item for formatting edits of an atom's label
 */
public final class ChangeAtomLabel extends UndoableEdit {
    private static final RingUpdater labelHelper = new RingUpdater();
    /**
     * The atom being edited; undo and redo change this same object in place.
     */
    private final DrawableAtom labelState;
    private final String originalLabel;
    private String newLabel;
    private final int originalIndex;
    private final FormattedText originalFormat;
    private FormattedText newFormat;
    private final Color originalColor;
    private Color newColor;
    private final Font originalFont;
    private Font newFont;

    public ChangeAtomLabel(AppContext appState, DrawableAtom drawableAtom) {
        super(appState);
        this.labelState = drawableAtom;
        this.originalLabel = drawableAtom.getLabelText();
        this.originalIndex = drawableAtom.getIndex();
        this.originalFormat = drawableAtom.getTextBox().getFormat();
        this.originalFont = drawableAtom.getFont();
        this.originalColor = drawableAtom.getBaseColor();
    }

    public ChangeAtomLabel(AppContext appState, DrawableAtom drawableAtom, String replacementText) {
        super(appState);
        this.labelState = drawableAtom;
        this.originalLabel = drawableAtom.getLabelText();
        this.originalFormat = drawableAtom.getTextBox().getFormat();
        this.originalFont = drawableAtom.getFont();
        this.originalColor = drawableAtom.getBaseColor();
        
        // The new font and color come from the global display settings, not from the atom, so redo
        // gives the replacement label the default look.
        this.newFont = AppSettings.displayFont.value;

        this.newColor = AppSettings.colorAtomText.color;

        this.newLabel = replacementText;
        // Redo passes this null format on to setAtomSymbol.
        this.newFormat = null;
        this.originalIndex = drawableAtom.getIndex();
    }

    public final void captureNewState() {
    	this.newLabel = this.labelState.getLabelText();
        // When the label text changed, the atom's index is set to -1; an edit that only changes
        // formatting keeps the index.
        if (!this.isLabelUnchanged()) {
            this.labelState.setIndex(-1);
        }
        this.newFormat = this.labelState.getTextBox().getFormat();
        this.newFont = this.labelState.getFont();
        this.newColor = this.labelState.getBaseColor();
    }

    /**
     * Same as captureNewState.
     */
    public final void captureNewLabel() {
        captureNewState();
    }

    public final boolean isLabelUnchanged() {
        // Needs newLabel to be set first, either by the three-argument constructor or by
        // captureNewState.
        return this.newLabel.equals(this.originalLabel);
    }

    @Override
    public final void redo() {
		DrawableAtom labelState = this.labelState;
		labelState.setAtomSymbol(this.newLabel, this.newFormat, false);
                // Redo clears the index only when the label text changed.
                if (!this.isLabelUnchanged()) {
                    labelState.setIndex(-1);
                }
		if (this.newColor != null) {
			labelState.setBaseColor(this.newColor);
		}
		if (this.newFont != null) {
			labelState.setFont(this.newFont);
		}
		// Each ring containing the atom is refreshed after the label, color and font have been
		// applied.
		Iterator ringIter = labelState.getRings().iterator();
		while (ringIter.hasNext()) {
    		RingShape ringItem = (RingShape) ringIter.next();
    		RingUpdater.update(ringItem);
		}
	}

    @Override
    public final String getDescription() {
		// For example, "C" to "C" with only a new font gives the generic text, while "C" to "N"
		// gives "Changed atom label from <b>C</b> to <b>N</b>", with HTML bold tags.
		if (this.originalLabel.equals(this.newLabel)) {
			return "Changed label formatting";
		}
 		StringBuilder sb = new StringBuilder("Changed atom label from <b>");
		sb.append(this.originalLabel);
		sb.append("</b> to <b>");
		sb.append(this.newLabel);
		sb.append("</b>");
		return sb.toString();
	}

	@Override
	public final void undo() {
		DrawableAtom labelState = this.labelState;
		labelState.setAtomSymbol(this.originalLabel, this.originalFormat,
                false);
                // An original index of -1 is not written back, so undo keeps whatever index the
                // atom has at that moment.
                if (this.originalIndex != -1) {
                    labelState.setIndex(this.originalIndex);
                }

		// A null color or font is skipped rather than cleared.
		if (this.originalColor != null) {
			labelState.setBaseColor(this.originalColor);
		}
		if (this.originalFont != null) {
			labelState.setFont(this.originalFont);
		}
		Iterator ringIter = labelState.getRings().iterator();
		while (ringIter.hasNext()) {
    		RingShape ringItem = (RingShape) ringIter.next();
    		RingUpdater.update(ringItem);
		}
	}
}
