/*
 * A reusable GridBagConstraints that walks a grid cell by cell: a caller adds a component with it,
 * then advances a column or starts a new row. Each move restores default fill, anchor, span,
 * weight and padding, so settings made for one cell do not leak into the next.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public final class GridBagBuilder extends GridBagConstraints {

	private int maxGridX=0;
	private int padX;
	private int padY;

	public GridBagBuilder() {
		padX = 10;
		padY = 2;
		ipadx = padX;
		ipady = padY;
		gridx = 0;
		gridy = 0;
		weightx = .1f;
	}

	/**
	 * The no-argument constructor runs first; its padding of 10 and 2 is then replaced by zero
	 * padding and a uniform inset on all four sides.
	 */
	public GridBagBuilder(int inset) {
		this();
		ipadx = padX = 0;
		ipady = padY = 0;
		insets = new Insets(inset, inset, inset, inset);
	}

	public final GridBagBuilder addColumnSpan() {
		gridwidth++;
		return this;
	}

	/**
	 * Moves past the current span: with gridx 2 and gridwidth 3 the next cell starts at 5, and
	 * maxGridX becomes at least 5.
	 */
	public final GridBagBuilder advanceColumn() {
		int w = gridwidth;
		gridx += w;
		maxGridX = Math.max(gridx, maxGridX);
		applyDefaults();
		return this;
	}

	public final GridBagBuilder nextRow() {
		// gridheight is read before applyDefaults resets it to 1.
		int h = gridheight;
		gridy += h;
		gridx = 0;
		applyDefaults();
		return this;
	}

	public final GridBagBuilder resetPosition() {
		applyDefaults();
		gridx = 0;
		gridy = 0;
		return this;
	}

	private GridBagBuilder applyDefaults() {
		fill = NONE;
		anchor = CENTER;
		gridwidth = gridheight = 1;
		weightx = weighty = .1f;
		ipadx = padX;
		ipady = padY;
		return this;
	}

	public final void setPadding(int x, int y) {
		ipadx = padX = x;
		ipady = padY = 0;
	}
}
