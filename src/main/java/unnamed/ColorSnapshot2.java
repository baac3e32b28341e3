/*
 * Captures an object's current colors together with replacement colors, so the replacements can be
 * applied and later undone. The constructor picks one branch by the target's runtime type,
 * checking arrow, drawable atom, drawable bond and drawable shape in that order. It saves only the
 * colors that branch uses. applyColors and restoreColors follow the same branch order, writing the
 * new or the saved values. For atoms, the per-span text colors are saved and restored but never
 * replaced, and spectrum shapes also carry a spectrum color.
 */
package unnamed;

import java.awt.Color;

final class ColorSnapshot2 {
	private final AbstractChemObject target;
	private Color savedPrimary;
	private Color primaryColor;
	private Color savedSecondary;
	private Color secondaryColor;
	private Color savedLabelColor;
	private Color labelColor;
	private Color savedTertiary;
	private Color tertiaryColor;
	private Color savedVertexColor;
	private Color vertexColor;
	private Color savedTextColor;
	private Color textColor;
	private Color savedSpectrumColor;
	private Color spectrumColor;
	private Color[] savedAtomColors;

	/**
	 * Arguments that do not fit the target's type are dropped. A target of none of the four types
	 * leaves every field null, and applyColors and restoreColors then do nothing.
	 */
	public ColorSnapshot2(AbstractChemObject target, Color primaryColor, Color secondaryColor, Color tertiaryColor,
			Color vertexColor, Color textColor, Color labelColor, Color spectrumColor) {
		this.target = target;
		if (target instanceof Arrow) {
			this.savedTextColor = ((Arrow) target).getColor();
			this.textColor = textColor;
		} else if (target instanceof DrawableAtom) {
			DrawableAtom atom = (DrawableAtom) target;
			this.savedVertexColor = atom.getBaseColor();
			// Span colors are saved only when the text box has runs; otherwise savedAtomColors
			// stays null and restoreColors skips them.
			if (atom.getTextBox().getRuns() != null) {
				this.savedAtomColors = new Color[atom.getTextBox().getRuns().getSpans().size()];
				for (int n = 0; n < savedAtomColors.length; n++) {
					savedAtomColors[n] = ((FontStyle) atom.getTextBox().getRuns().getSpans().get(n)).getColor();
				}
			}
			this.vertexColor = vertexColor;
		} else if (target instanceof DrawableBond) {
			this.savedLabelColor = ((DrawableBond) target).getColor();
			this.labelColor = labelColor;
		} else if (target instanceof DrawableShape) {
			DrawableShape shape = (DrawableShape) target;
			this.savedPrimary = shape.getFillColor();
			this.savedSecondary = shape.getBorderColor();
			this.savedTertiary = shape.getTextColor();
			this.primaryColor = primaryColor;
			this.secondaryColor = secondaryColor;
			this.tertiaryColor = tertiaryColor;
			// The shape-type check guards the cast, so only shapes tagged SPECTRUM need to be
			// SpectrumPlot instances.
			if (((DrawableShape) target).getShapeType() == ObjectType.SPECTRUM) {
				this.savedSpectrumColor = ((SpectrumPlot) target).getSpectrumColor();
				this.spectrumColor = spectrumColor;
			}
		}
	}

	public final void applyColors() {
		if (target instanceof Arrow) {
			Arrow obj = (Arrow) target;
			obj.setColor(textColor);
		} else if (target instanceof DrawableAtom) {
			DrawableAtom obj = (DrawableAtom) target;
			obj.setBaseColor(vertexColor);
		} else if (target instanceof DrawableBond) {
			DrawableBond obj = (DrawableBond) target;
			obj.setColor(labelColor);
		} else if (target instanceof DrawableShape) {
			DrawableShape obj = (DrawableShape) target;
			obj.setFillColor(primaryColor);
			obj.setBorderColor(secondaryColor);
			obj.setTextColor(tertiaryColor);
			if (obj.getShapeType() == ObjectType.SPECTRUM) {
				((SpectrumPlot) obj).setSpectrumColor(spectrumColor);
			}
		}
	}

	public final void restoreColors() {
		if (target instanceof Arrow) {
			Arrow obj = (Arrow) target;
			obj.setColor(savedTextColor);
		} else if (target instanceof DrawableAtom) {
			DrawableAtom obj = (DrawableAtom) target;
			obj.setBaseColor(savedVertexColor);
			// Saved span colors are written back by position, so the text box must still hold at
			// least as many spans as when the snapshot was taken.
			if (savedAtomColors != null) {
				for (int n = 0; n < savedAtomColors.length; n++) {
					((FontStyle) obj.getTextBox().getRuns().getSpans().get(n)).setColor(savedAtomColors[n]);
				}
			}
		} else if (target instanceof DrawableBond) {
			DrawableBond obj = (DrawableBond) target;
			obj.setColor(savedLabelColor);
		} else if (target instanceof DrawableShape) {
			DrawableShape obj = (DrawableShape) target;
			obj.setFillColor(savedPrimary);
			obj.setBorderColor(savedSecondary);
			obj.setTextColor(savedTertiary);
			if (obj.getShapeType() == ObjectType.SPECTRUM) {
				((SpectrumPlot) obj).setSpectrumColor(savedSpectrumColor);
			}
		}
	}
}
