package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

/**
 * One element of the periodic table: a 56 pixel square coloured by the chosen layout, showing the
 * atomic number and symbol, and the name, mass and electrons when those are switched on. A click
 * selects the element for the detail view.
 */
final class ElementCell extends JPanel implements MouseListener {

	private final PeriodicTableFrame frame;
	final Element2 element;
	/** The colour the cell was last drawn in, which the detail view and legends read. */
	Color baseColor = Color.WHITE;
	Color currentColor = Color.WHITE;
	private boolean highlighted;
	private boolean hovered;

	ElementCell(PeriodicTableFrame frame, Element2 element) {
		this.frame = frame;
		this.element = element;
		setPreferredSize(new Dimension(56, 56));
		setMinimumSize(new Dimension(56, 56));
		setToolTipText(element.getName());
		addMouseListener(this);
		currentColor = layoutColor();
		baseColor = currentColor;
	}

	final void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		repaint();
	}

	/**
	 * The colour for the layout chosen in the frame: classification, one of the three element
	 * colour schemes, state of matter at the chosen temperature, or discovery before the chosen
	 * year.
	 */
	private Color layoutColor() {
		// Before the frame's layout combo exists, the index is taken as 0, the classification
		// colours. The constructor can reach this point before the combo is built.
		switch (frame.layoutCombo == null ? 0 : frame.layoutCombo.getSelectedIndex()) {
		case 1:
			return element.getColorSet().getSecondary().getColor();
		case 2:
			return element.getColorSet().getPrimary().getColor();
		case 3:
			return element.getColorSet().getTertiary().getColor();
		case 4:
			return stateColor();
		case 5:
			IntegerHolder year = element.getDiscoveryYear();
			// Elements known since antiquity have no year and always count as discovered.
			if (year == null || year.getValue() == null || year.getValue() <= frame.yearSlider.getValue()) {
				return PeriodicTableFrame.categoryColor(element.getCategory());
			}
			return frame.lightGrayColor;
		default:
			return PeriodicTableFrame.categoryColor(element.getCategory());
		}
	}

	/**
	 * Solid up to the melting point, liquid below the boiling point, gas from it on; unknown when
	 * either point is missing.
	 */
	private Color stateColor() {
		MeasuredDouble melting = element.getThermalPoints().getMeltingPoint();
		MeasuredDouble boiling = element.getThermalPoints().getBoilingPoint();
		if (boiling == null || boiling.getValue() == null) {
			return frame.lightGrayColor;
		}
		// The boiling value is read as any Number and widened to double.
		double boilingPoint = ((Number) boiling.getValue().getValue()).doubleValue();
		// At exactly the boiling point the element already counts as gas.
		if (frame.temperature >= boilingPoint) {
			return frame.redColor;
		}
		if (melting == null || melting.getValue() == null) {
			// Helium has no melting point at normal pressure: below boiling it is liquid.
			return element == Element2.HELIUM ? frame.blueColor : frame.lightGrayColor;
		}
		// At exactly the melting point the element counts as solid. With melting 300 and
		// temperature 300 the cell is black; at 300.5 it is blue.
		return frame.temperature <= ((Number) melting.getValue().getValue()).doubleValue() ? frame.blackColor : frame.blueColor;
	}

	@Override
	protected final void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// The colour is worked out again on every paint, so a new layout, temperature or year
		// shows on the next repaint. baseColor follows it, so readers see the colour last drawn.
		currentColor = layoutColor();
		baseColor = currentColor;
		// Highlighted and hovered cells get the shaded gradient, the others a flat fill.
		if (highlighted || hovered) {
			g2.setPaint(frame.createCellGradient(currentColor));
		} else {
			g2.setColor(currentColor);
		}
		g2.fillRect(0, 0, getWidth(), getHeight());
		// With neither text button selected, the text takes the state colour, whatever layout
		// fills the cell.
		if (frame.textWhiteButton.isSelected()) {
			g2.setColor(Color.WHITE);
		} else if (frame.textBlackButton.isSelected()) {
			g2.setColor(Color.BLACK);
		} else {
			g2.setColor(stateColor());
		}
		g2.setFont(AppSettings.systemFont10);
		g2.drawString(Integer.toString(element.getIndex()), 4, 12);
		if (frame.electronsBox.isSelected()) {
			// One line per shell down the right edge.
			int[] shells = element.getShellElectrons();
			FontMetrics small = g2.getFontMetrics(AppSettings.systemFont9);
			g2.setFont(AppSettings.systemFont9);
			for (int i = 0; i < shells.length; i++) {
				String count = Integer.toString(shells[i]);
				// Counts are right-aligned 3 pixels from the edge, one line every 7 pixels from
				// baseline 10. The seventh shell (i = 6) sits at 10 + 42 = 52, inside the 56 pixel
				// cell.
				g2.drawString(count, getWidth() - 3 - small.stringWidth(count), 10 + i * 7);
			}
		}
		g2.setFont(AppSettings.systemFont10.deriveFont(Font.BOLD, 18f));
		FontMetrics metrics = g2.getFontMetrics();
		// The symbol is centred horizontally on baseline 34, above the name line at 44 and the
		// mass line at 53.
		g2.drawString(element.getSymbol(), getWidth() / 2 - metrics.stringWidth(element.getSymbol()) / 2, 34);
		g2.setFont(AppSettings.systemFont9);
		metrics = g2.getFontMetrics();
		if (frame.namesBox.isSelected()) {
			g2.drawString(element.getName(), getWidth() / 2 - metrics.stringWidth(element.getName()) / 2, 44);
		}
		// Without a mass or its value, the mass line stays blank.
		if (frame.massBox.isSelected() && element.getAtomicMass() != null && element.getAtomicMass().getValue() != null) {
			String mass = ServiceRegistry.dates.fourDecimalFormat.format(((Number) element.getAtomicMass().getValue().getValue()).doubleValue());
			g2.drawString(mass, getWidth() / 2 - metrics.stringWidth(mass) / 2, 53);
		}
	}

	public final void mouseClicked(MouseEvent e) {
	}

	/**
	 * Selects this element, which switches the table to the detail view of it.
	 */
	public final void mousePressed(MouseEvent e) {
		// Other highlights are cleared first. The whole grid is repainted, not only this cell, so
		// the frame can redraw around the new selection.
		frame.clearHighlights();
		frame.selected = this;
		PeriodicTableFrame.gridPanel.repaint();
	}

	public final void mouseReleased(MouseEvent e) {
	}

	public final void mouseEntered(MouseEvent e) {
		hovered = true;
		repaint();
	}

	public final void mouseExited(MouseEvent e) {
		hovered = false;
		repaint();
	}
}
