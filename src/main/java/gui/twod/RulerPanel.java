/*
 * Draws a horizontal or a vertical ruler lined up with the pages shown in the main window. For
 * each page column or row, it finds that page's screen position relative to the ruler. It then
 * paints the page band, the margin areas, eighth ticks with numbered whole units and, if enabled,
 * the span of the current selection. A line at the mouse position is drawn last, and below a zoom
 * of 0.5 only the background is painted.
 */
package gui.twod;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;

import javax.swing.JPanel;

import unnamed.AppContext;
import unnamed.AppSettings;

/**
 * This panel shows the one page size.
 */
public final class RulerPanel extends JPanel {
	private final boolean horizontal;
	/**
	 * When null, neither the selection span nor the mouse line is drawn.
	 */
	private final DocumentPane view;
	private final AppContext context;

	private static final Font rulerFont = new Font("Monospace", Font.PLAIN, 8);
	private static final Color tickColor = new Color(120, 120, 120);
	/**
	 * The translucent fill lets the ticks show through the selection span.
	 */
	private static final Color selectionColor = new Color(136, 81, 16, 64);
	private static final Color backgroundColor = new Color(240, 240, 240);

	/** Creates new form RulerPanel */
	public RulerPanel(AppContext context, DocumentPane view, boolean horizontal) {
		this.context = context;
		this.view = view;
		this.horizontal = horizontal;
		if (horizontal)
			setPreferredSize(new Dimension(AppSettings.pageWidth.value, 20));
		else
			setPreferredSize(new Dimension(20, AppSettings.pageHeight.value));
	}

	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(backgroundColor);
		g2.fillRect(0, 0, getWidth(), getHeight());
		
		if (AppSettings.scale.value >= 0.5) {
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setFont(rulerFont);
			
			if (horizontal) {
				// Positions are taken on screen so the ruler lines up with the pages wherever they
				// are scrolled or laid out; getLocationOnScreen needs both components to be
				// showing.
				Point p = getLocationOnScreen();
	
				// Page length in units of 72 pixels, and numMajor counts eighth-unit ticks: 612
				// pixels gives 8.5 units and 68 ticks, each axisLength / 68 apart, which is 9
				// pixels at scale 1.
				double pixspacing = AppSettings.pageWidth.value / 72.;
				double numMajor = 8 * pixspacing;
				int axisLength = (int) Math.round((double) AppSettings.pageWidth.value * AppSettings.scale.value);
	
				for (int i = 0; i < AppSettings.pageColumnCount.value; i++) {
					JPanel panel;
					// Column 0 is the drawing panel itself; the other columns of the first row
					// come from getPage.
					if (i == 0)
						panel = context.getMainWindow().getDrawingPanel();
					else
						panel = context.getMainWindow().getDrawingPanel().getPage(0, i);
	
					Point pos = panel.getLocationOnScreen();
					int relX = pos.x - p.x;
	
					// Paint page
					g2.setPaint(new GradientPaint(0, 10, Color.WHITE, 0, 20, Color.LIGHT_GRAY));
					g2.fillRect(relX, 3, axisLength, 14);
					
					// Paint margins
					g2.setPaint(new GradientPaint(0, 10, Color.YELLOW, 0, 20, Color.LIGHT_GRAY));
					// Margins scale like the page: a 36 pixel left margin at scale 1.5 fills 54
					// pixels from the page start, and the right margin is filled back from the
					// page end.
					g2.fillRect(relX, 3, (int) Math.round(AppSettings.marginLeft.value * AppSettings.scale.value), 14);
					
					int marginLength = (int) Math.round(AppSettings.marginRight.value * AppSettings.scale.value);
					g2.fillRect(relX + axisLength - marginLength, 3, marginLength, 14);
					
					g2.setColor(Color.YELLOW);
					g2.drawRect(relX + 1, 4, (int) Math.round(AppSettings.marginLeft.value * AppSettings.scale.value) - 2, 12);
					g2.drawRect(relX + axisLength - marginLength + 1, 4, marginLength - 2, 12);
					
					// Rule
					g2.setColor(tickColor);
					g2.drawRect(relX, 3, axisLength, 14);
	
					double spot = 0;
	
					// Every eighth tick is full height and labelled with its whole unit, except
					// the first. Every fourth is half height and the rest are short. Two-digit
					// labels shift further left.
					for (int c = 0; c <= numMajor; c++) {
						if (c % 8 == 0) {
							g2.drawLine((int) Math.round(relX + spot), 17, (int) Math.round(relX + spot), 3);
							if (c != 0) {
								int offset = 5;
								String value = Integer.toString(c / 8);
								if (value.length() == 2)
									offset = 9;
								
								g2.setColor(Color.BLACK);
								g2.drawString(value, (int) Math.round(relX + spot) - offset, 14);
								g2.setColor(tickColor);
							}
						} else if (c % 4 == 0)
							g2.drawLine((int) Math.round(relX + spot), 17, (int) Math.round(relX + spot), 9);
	
						else {
							g2.drawLine((int) Math.round(relX + spot), 17, (int) Math.round(relX + spot), 12);
						}
	
						// Kept as a double and rounded per tick, so the spacing error does not add
						// up along the ruler.
						spot += (axisLength / numMajor);
					}
	
					// Paint lasso selection
					if (view != null && AppSettings.rulersShowLassoBounds.value) {
						if (context.getSelection().hasSelection()) {
							// Selection minimum and maximum are in drawing coordinates, and one
							// page width comes off per column before scaling: 700 to 800 on column
							// 1 of 612-wide pages becomes 88 to 188.
							float x = context.getSelection().getMinimum().x;
							float w = context.getSelection().getMaximum().x;
							if (panel instanceof PagePanel) {
								for (int j = 0; j < ((PagePanel) panel).getColumn(); j++) {
									x -= AppSettings.pageWidth.value;
									w -= AppSettings.pageWidth.value;
								}
							}
							x = (x * (float) AppSettings.scale.value) + relX;
							w = (w * (float) AppSettings.scale.value) + relX;
	
							// Drawn only if the span overlaps this page, then clamped to the
							// page's ends.
							if (x < (relX + axisLength) && w > relX) {
								if (x < relX) x = relX;
								if (w > relX + axisLength) w = (relX + axisLength);
								g2.setColor(selectionColor);
								g2.fillRect((int) x, 4, Math.round(w - x), 13);
							}
						}
					}
				}
	
				// Paint mouse's position
				if (view != null && AppSettings.rulersShowMousePosition.value) {
					// Uses the pointer's x over the document pane, and only while the drawing
					// panel or a page is hovered.
					Point movement = view.getMousePosition();
					if (movement != null && context.getMainWindow().getDrawingPanel().getHoveredComponent() != null) {
						int x = movement.x;
	
						g2.setColor(AppSettings.colorError.color);
						g2.drawLine(x, 17, x, 3);
					}
				}
			} else
				paintVertical(g2); // The vertically- layed out ruler
		}
	}
	
	private void paintVertical(Graphics2D g2) {
		Point p = getLocationOnScreen();

		// Same tick math along the page height: 792 pixels gives 11 units and 88 ticks.
		double pixspacing = AppSettings.pageHeight.value / 72.;
		double numMajor = 8 * pixspacing;
		int axisLength = (int) Math.round((double) AppSettings.pageHeight.value * AppSettings.scale.value);

		for (int i = 0; i < AppSettings.pageRowCount.value; i++) {
			JPanel panel;
			// Row 0 is the drawing panel; later rows come from getPage in column 0.
			if (i == 0)
				panel = context.getMainWindow().getDrawingPanel();
			else
				panel = context.getMainWindow().getDrawingPanel().getPage(i, 0);

			Point pos = panel.getLocationOnScreen();
			int relY = pos.y - p.y;

			// Paint page
			g2.setPaint(new GradientPaint(10, 0, Color.WHITE, 20, 0, Color.LIGHT_GRAY));
			g2.fillRect(3, relY, 14, axisLength);
			
			// Paint margins
			g2.setPaint(new GradientPaint(10, 0, Color.YELLOW, 20, 0, Color.LIGHT_GRAY));
			g2.fillRect(3, relY, 14, (int) Math.round(AppSettings.marginTop.value * AppSettings.scale.value));
			
			int marginLength = (int) Math.round(AppSettings.marginBottom.value * AppSettings.scale.value);
			g2.fillRect(3, relY + axisLength - marginLength, 14, marginLength);	
			
			g2.setColor(Color.YELLOW);
			g2.drawRect(4, relY + 1, 12, (int) Math.round(AppSettings.marginTop.value * AppSettings.scale.value) - 2);
			g2.drawRect(4, relY + axisLength - marginLength + 1, 12, marginLength - 2);
			
			// Rule
			g2.setColor(tickColor);
			g2.drawRect(3, relY, 14, axisLength);

			double spot = 0;

			for (int c = 0; c <= numMajor; c++) {
				if (c % 8 == 0) {
					g2.drawLine(17, (int) Math.round(relY + spot), 3, (int) Math.round(relY + spot));
					if (c != 0) {
						// Labels are placed by x: one digit at 9, two digits at 5, so both fit in
						// the ruler's width.
						int offset = 9;
						String value = Integer.toString(c / 8);
						if (value.length() == 2)
							offset = 5;
						g2.setColor(Color.BLACK);
						g2.drawString(value, offset, (int) Math.round(relY + spot) - 1);
						g2.setColor(tickColor);
					}
				} else if (c % 4 == 0)
					g2.drawLine(17, (int) Math.round(relY + spot), 9, (int) Math.round(relY + spot));

				else {
					g2.drawLine(17, (int) Math.round(relY + spot), 12, (int) Math.round(relY + spot));
				}

				spot += (axisLength / numMajor);
			}

			// Paint lasso selection
			if (view != null && AppSettings.rulersShowLassoBounds.value) {
				if (context.getSelection().hasSelection()) {
					// Shifted up by one page height per row above this page, then scaled and
					// clamped as in the horizontal case.
					float y = context.getSelection().getMinimum().y;
					float h = context.getSelection().getMaximum().y;
					if (panel instanceof PagePanel) {
						for (int j = 0; j < ((PagePanel) panel).getRow(); j++) {
							y -= AppSettings.pageHeight.value;
							h -= AppSettings.pageHeight.value;
						}
					}
					y = (y * (float) AppSettings.scale.value) + relY;
					h = (h * (float) AppSettings.scale.value) + relY;

					if (y < (relY + axisLength) && h > relY) {
						if (y < relY) y = relY;
						if (h > relY + axisLength) h = (relY + axisLength);
						g2.setColor(selectionColor);
						g2.fillRect(4, Math.round(y), 13, Math.round(h - y));
					}
				}
			}
		}

		// Paint mouse's position
		if (view != null && AppSettings.rulersShowMousePosition.value) {
			Point coords = view.getMousePosition();
			if (coords != null && context.getMainWindow().getDrawingPanel().getHoveredComponent() != null) {
				// Unlike the horizontal mark, the pane's y is reduced by this ruler's own location
				// in its parent.
				int y = coords.y - getLocation().y;

				g2.setColor(AppSettings.colorError.color);
				g2.drawLine(17, y, 3, y);
			}
		}
	}
}
