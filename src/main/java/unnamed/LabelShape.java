package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * A label shape: formatted text placed at the shape's start point. A label may be attached to an
 * atom; it then shows a property of the atom's molecule, picked by its display mode (0 name,
 * 1 molecular formula, 2 molecular mass, 3 exact mass), which refreshText computes again.
 */
public final class LabelShape extends DrawableShape {

	/** The laid out text, or null before any text is set. */
	private TextLabel state;
	/** The atom the label is attached to, or null. */
	private DrawableAtom target;
	/** Which property of the target's molecule the label shows; -1 for plain text. */
	private int displayMode = -1;
	/** Whether refreshText places the label under the target's molecule. */
	private boolean belowTarget;
	/** Whether the label is hidden while its text is edited in place. */
	private boolean editing;

	public LabelShape(final Point2f start) {
		super(start, start, ObjectType.LABEL);
	}

	/** The laid out text, or null when the label has none. */
	public final TextLabel getCurrentState() {
		return state;
	}

	/**
	 * Returns the same object as getCurrentState.
	 */
	public final TextLabel getTextItem() {
		return state;
	}

	/**
	 * Lays out the given text in the given format at the label's position. With the flag set,
	 * font and colours go back to the application defaults first.
	 */
	public final void setTextAndLayout(final String text, final FormattedText format, final boolean resetStyle) {
		if (resetStyle) {
			font.value = AppSettings.displayFont.value;
			textColor.color = AppSettings.colorText.color;
		}
		// The text is laid out at the start point as it is now.
		state = new TextLabel(text, format, start);
	}

	/** Lays out plain text, in a format made from the label's own font and colour. */
	@Override
	public final void setText(final String text, final boolean resetStyle) {
		if (resetStyle) {
			font.value = AppSettings.displayFont.value;
			textColor.color = AppSettings.colorText.color;
		}
		final FormattedText format = new FormattedText();
		// The format parses the markup, and the returned text is what gets laid out. Style was
		// already reset above, hence false.
		setTextAndLayout(format.parse(text, getLabelFont().getFamily(), getLabelFont().getSize(), getLabelStyle()), format, false);
	}

	@Override
	public final String getText() {
		return state == null ? null : state.getText();
	}

	public final Font getLabelFont() {
		return font.value;
	}

	public final Color getLabelStyle() {
		return textColor.color;
	}

	public final DrawableAtom getTarget() {
		return target;
	}

	/** The atom the label is attached to, or null; copies find their atom's copy through it. */
	public final DrawableAtom getHandleOrdinals() {
		return target;
	}

	public final void setTarget(final DrawableAtom target) {
		this.target = target;
	}

	public final void setDisplayMode(final int displayMode) {
		this.displayMode = displayMode;
	}

	public final int getDisplayMode() {
		return displayMode;
	}

	public final void setBelowTarget(final boolean belowTarget) {
		this.belowTarget = belowTarget;
	}

	/** Hides the label while its text is edited in place, or shows it again. */
	public final void setEditing(final boolean editing) {
		this.editing = editing;
	}

	/**
	 * Computes the text again from the target's molecule, and with belowTarget set moves the label
	 * 15 units under the molecule, centred. Does nothing for a label without a target or mode.
	 */
	public final void refreshText() {
		// Plain text labels are left alone.
		if (target == null || displayMode < 0) {
			return;
		}
		final DrawableMolecule molecule = target.getFragment();
		// An atom outside any molecule leaves the text unchanged.
		if (molecule == null) {
			return;
		}
		String text;
		// The formula and masses use the expanded copy, so abbreviations count by their atoms. The
		// name uses the molecule as drawn.
		final DrawableMolecule expanded = new MoleculeExpander().expandAbbreviations(molecule, false);
		switch (displayMode) {
		case 0:
			// The name stored with the molecule, if it was given one, else the name the program
			// gives it.
			try {
				text = molecule.getStoredName() != null ? molecule.getStoredName() : NameGenerator.toDisplayName(new NameGenerator().generateName(molecule));
			} catch (final NamingException e) {
				// If naming fails, the error message becomes the label's text.
				text = e.getMessage();
			}
			break;
		case 1:
			text = new FormulaCitation().buildFormula(expanded);
			break;
		case 2:
			final MolarMassCalculator massCalc = new MolarMassCalculator();
			text = ServiceRegistry.dates.preciseFormat.format(massCalc.calculate(expanded)) + " " + massCalc.getUnit();
			break;
		// Any mode other than 0 to 2 shows the exact mass.
		default:
			final MolecularMassCalculator exactCalc = new MolecularMassCalculator();
			text = ServiceRegistry.dates.preciseFormat.format(exactCalc.calculate(expanded)) + " " + exactCalc.getUnit();
			break;
		}
		// The start point is moved before setText, so the new text is laid out at the new place.
		if (belowTarget) {
			// With the bounds' bottom at y 120, the label starts at y 135. The end point is set to
			// match, so the shape stays a single point.
			start.set((float) molecule.getBounds().getCenterX(), (float) molecule.getBounds().getMaxY() + 15.0F);
			end.set(start);
		}
		setText(text, false);
	}

	@Override
	public final void drawBody(final Graphics2D g) {
	}

	@Override
	public final void drawHighlight(final Graphics2D g) {
		// Nothing is drawn while the text is edited in place.
		if (state == null || editing) {
			return;
		}
		g.setColor(textColor.color);
		state.draw(g);
	}

	@Override
	public final DrawableShape duplicate() {
		final LabelShape copy = new LabelShape(new Point2f(start));
		copy.font.value = font.value;
		copy.textColor.color = textColor.color;
		if (state != null) {
			// The copy gets its own layout, built from the same source and format.
			copy.setTextAndLayout(state.getSource(), state.getFormat(), false);
		}
		// The copy shares the same target atom. The editing flag is not copied.
		copy.target = target;
		copy.displayMode = displayMode;
		copy.belowTarget = belowTarget;
		return copy;
	}

	@Override
	public final String getName() {
		return "Label";
	}

	@Override
	public final ArrayList getPathPoints() {
		return null;
	}
}
