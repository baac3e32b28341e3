/*
 * Holds a list of (x, y) data points plus a block of plot settings, each registered in the
 * inherited properties list. drawHighlight does all the drawing. It first lays out the inner plot
 * box (the shared plot field) inside the shape's geometry, reserving room for the title, unit
 * labels and tick labels. From that box it derives the scales, then draws the grid, the data curve
 * or sticks, an optional normalized running-sum curve, an optional overlay, and the axes with
 * labels. toScreenX, toScreenY and toDataX read the box fields set by the last drawHighlight call,
 * so they give meaningful results only after a draw. fitToData, normalizeY and updateTickSpacing
 * reshape the data range and ticks from the current points.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.vecmath.Point2f;

public class SpectrumPlot extends DrawableShape {
	/**
	 * Holds Point2f values in data units. The continuous drawing walks them in list order, and
	 * fitToData reverses the list when its first x exceeds its last.
	 */
	private ArrayList dataPoints;
	/**
	 * Each row is read as [x, y]. Row 0 supplies only an x, because the overlay path starts at the
	 * first data point's y.
	 */
	private float[][] overlayData;
	/**
	 * x2 and x3 are the x lower and upper bounds, and y and y1 the y bounds, as fitToData fills
	 * them from the points.
	 */
	private FloatSetting x2 = new FloatSetting(Float.POSITIVE_INFINITY, "x_min", "sp1");
	private FloatSetting x3 = new FloatSetting(Float.NEGATIVE_INFINITY, "x_max", "sp2");
	private FloatSetting y = new FloatSetting(Float.POSITIVE_INFINITY, "y_min", "sp3");
	private FloatSetting y1 = new FloatSetting(Float.NEGATIVE_INFINITY, "y_max", "sp4");
	private FloatSetting dashOn2;
	private FloatSetting dashOff2;
	private FloatSetting dashPhase2;
	private FloatSetting lineWidth;
	private FloatSetting borderWidth;
	private FloatSetting secondLineWidth;
	protected final FloatSetting xMajorTickSpacing = new FloatSetting(1.0F, "x_major_tick_spacing", "sp5");
	protected final FloatSetting xMinorTickSpacing = new FloatSetting(1.0F, "x_minor_tick_spacing", "sp6");
	protected final FloatSetting yTickSpacing = new FloatSetting(1.0F, "y_tick_spacing", "sp7");
	protected final StringSetting title = new StringSetting("", "title", true, "sp8");
	protected final StringSetting xUnit = new StringSetting("", "x_unit", true, "sp9");
	protected final StringSetting yUnit = new StringSetting("", "y_unit", true, "sp10");
	private BooleanOption continuous;
	protected final BooleanOption flipXAxis = new BooleanOption(false, "flip_x_axis", "sp12");
	protected final BooleanOption showXAxis = new BooleanOption(true, "show_x_axis", "sp13");
	protected final BooleanOption showYAxis = new BooleanOption(true, "show_y_axis", "sp14");
	protected final BooleanOption baselineBump = new BooleanOption(false, "baseline_bump", "sp15");
	private BooleanOption dashed;
	/**
	 * showBorder switches the grid (frame, vertical major lines, horizontal value lines), and
	 * showLine switches the running-sum curve.
	 */
	protected final BooleanOption showBorder = AppSettings.renderSpectraShowGrid.copy();
	protected final BooleanOption showLine = AppSettings.renderSpectraShowIntegration.copy();
	private ColorProperty borderColor2;
	private ColorProperty lineColor;
	/**
	 * Recomputed on each drawHighlight call; the screen-mapping methods read its left, right,
	 * bottom, centerX and scales.
	 */
	private final BoundsBox plot;
	/**
	 * Stays 0 until normalizeY stores the maximum it divided by.
	 */
	private float normalizeScale;

	public SpectrumPlot(Point2f start, Point2f end) {
		super(start, end, ObjectType.SPECTRUM);
		this.normalizeScale = 0.0F;
		this.continuous = new BooleanOption(true, "continuous", "sp11");
		this.dashed = AppSettings.plotsHashed.copy();
		this.lineWidth = AppSettings.plotsStrokeWidth.copy();
		this.borderWidth = AppSettings.spectraGridLineWidth.copy();
		this.secondLineWidth = AppSettings.spectraIntegrationLineWidth.copy();
		this.dataPoints = new ArrayList();
		this.dashOn2 = AppSettings.plotsHashWidth.copy();
		this.dashOff2 = AppSettings.plotsHashSpacing.copy();
		this.dashPhase2 = AppSettings.plotsHashOffset.copy();
		this.borderColor2 = AppSettings.colorPlotsGrid.copy();
		this.lineColor = AppSettings.colorPlotsIntegration.copy();
		this.plot = new BoundsBox(this);
		// The order of these adds is what copyTo relies on, since it pairs properties by index.
		this.properties.add(this.x2);
		this.properties.add(this.x3);
		this.properties.add(this.y);
		this.properties.add(this.y1);
		this.properties.add(this.xMajorTickSpacing);
		this.properties.add(this.xMinorTickSpacing);
		this.properties.add(this.yTickSpacing);
		this.properties.add(this.title);
		this.properties.add(this.xUnit);
		this.properties.add(this.yUnit);
		this.properties.add(this.continuous);
		this.properties.add(this.flipXAxis);
		this.properties.add(this.showXAxis);
		this.properties.add(this.showYAxis);
		this.properties.add(this.baselineBump);
		this.properties.add(this.dashed);
		this.properties.add(this.dashOn2);
		this.properties.add(this.dashOff2);
		this.properties.add(this.dashPhase2);
		this.properties.add(this.lineWidth);
		this.properties.add(this.showBorder);
		this.properties.add(this.borderWidth);
		this.properties.add(this.borderColor2);
		this.properties.add(this.showLine);
		this.properties.add(this.secondLineWidth);
		this.properties.add(this.lineColor);
	}

	@Override
	public final String getName() {
		return "Spectrum";
	}

	@Override
	public final ArrayList getPathPoints() {
		return null;
	}

	@Override
	public final void drawBody(Graphics2D graphics) {
	}

	@Override
	public final DrawableShape duplicate() {
		// Only the end points and deep copies of the data points carry over; the copy's settings
		// are the constructor defaults. It is registered with addChild on this shape before being
		// returned.
		SpectrumPlot copy = new SpectrumPlot(new Point2f(this.start), new Point2f(this.end));
		Iterator iterator = this.dataPoints.iterator();

		while (iterator.hasNext()) {
			Point2f point = (Point2f) iterator.next();
			copy.dataPoints.add(new Point2f(point));
		}

		super.addChild(copy);
		return copy;
	}

	@Override
	public final void drawHighlight(Graphics2D graphics) {
		// The rectangle of the whole shape, used both for the background and for the shadow at the
		// end.
		Rectangle2D.Float bounds = new Rectangle2D.Float(this.geometry.left, this.geometry.top, this.geometry.width, this.geometry.height);
		if (this.borderColor.color != null) {
			graphics.setColor(this.borderColor.color);
			if (this.gradient.value) {
				RenderUtils.drawBlurredShadow(graphics, bounds, this.borderColor.color);
			} else {
				graphics.fill(bounds);
			}
		}

		// Tick labels use the shape's font family, 4 points smaller, but never below 6 points.
		Font tickFont = new Font(this.font.value.getFamily(), 0, Math.max(6, this.font.value.getSize() - 4));
		float plotTop = this.geometry.top;
		// With the x axis shown, the bottom is raised by the digit height minus 3. With the y axis
		// shown, the left edge moves right by the width of "0.0" plus 3.
		this.plot.bottom = this.geometry.bottom - (this.showXAxis.value ? ServiceRegistry.textMeasurer.measure(graphics, "0123456789", tickFont).height - 3 : 0);
		this.plot.left = this.geometry.left + (this.showYAxis.value ? ServiceRegistry.textMeasurer.measure(graphics, "0.0", tickFont).width + 3 : 0);
		this.plot.right = this.geometry.right;
		graphics.setFont(this.font.value);
		Dimension textSize;
		if (this.title.value.length() > 0) {
			textSize = ServiceRegistry.textMeasurer.measure(graphics, this.title.value, graphics.getFont());
			if (this.textColor.color != null) {
				graphics.setColor(this.textColor.color);
				graphics.drawString(this.title.value, this.geometry.left + this.geometry.width / 2.0F - (float) textSize.getWidth() / 2.0F, this.geometry.top + 2.0F + (float) textSize.getHeight());
			}

			// The plot top drops by the title height plus 4 pixels of gap.
			plotTop = (float) ((double) plotTop + textSize.getHeight() + 4.0D);
		}

		if (this.showXAxis.value && this.xUnit.value.length() > 0) {
			textSize = ServiceRegistry.textMeasurer.measure(graphics, this.xUnit.value, graphics.getFont());
			if (this.textColor.color != null) {
				graphics.setColor(this.textColor.color);
				graphics.drawString(this.xUnit.value, this.geometry.left + this.geometry.width / 2.0F - (float) textSize.getWidth() / 2.0F, this.geometry.bottom - 2.0F);
			}

			// The unit label costs twice its height plus 6 pixels; for a 12-pixel font the bottom
			// rises by 30.
			this.plot.bottom -= (float) textSize.getHeight() * 2.0F + 4.0F + 2.0F;
		}

		if (this.showYAxis.value && this.yUnit.value.length() > 0) {
			textSize = ServiceRegistry.textMeasurer.measure(graphics, this.yUnit.value, graphics.getFont());
			// These are the baseline start after rotation. Because the text will run upward from
			// labelY, starting half its width below the middle centres it vertically.
			float labelX = this.geometry.left + 2.0F + (float) textSize.getHeight();
			float labelY = this.geometry.top + this.geometry.height / 2.0F + (float) textSize.getWidth() / 2.0F;
			if (this.textColor.color != null) {
				AffineTransform transform = graphics.getTransform();
				// Vertical label, rotated a quarter turn counterclockwise
				graphics.rotate(-1.5707963267948966D, (double) labelX, (double) labelY);
				graphics.setColor(this.textColor.color);
				graphics.drawString(this.yUnit.value, labelX, labelY);
				// Restoring the saved transform keeps the rotation from leaking into every later
				// drawing call.
				graphics.setTransform(transform);
			}

			this.plot.left += (float) textSize.getHeight() + 4.0F;
		}

		// centerX is the mirror line used when the x axis is flipped.
		this.plot.centerX = (this.plot.right + this.plot.left) / 2.0F;
		// The scales are pixels per data unit; for example, a 400-pixel wide box over x 0 to 200
		// gives xScale 2.
		this.plot.xScale = (this.plot.right - this.plot.left) / (this.x3.value - this.x2.value);
		this.plot.yScale = (this.plot.bottom - plotTop) / (this.y1.value - this.y.value);
		if (this.showBorder.value && this.borderColor2.color != null) {
			graphics.setStroke(new BasicStroke(this.borderWidth.value));
			graphics.setColor(this.borderColor2.color);
			graphics.draw(new Rectangle2D.Float(this.plot.left, plotTop, this.plot.right - this.plot.left, this.plot.bottom - plotTop));

			// Vertical grid lines start at the first multiple of the major spacing at or above the
			// x lower bound; for x2 3.5 and spacing 2, ceil(1.75) is 2, so they start at 4.
			for (float tick = (int) Math.ceil(this.x2.value / this.xMajorTickSpacing.value) * this.xMajorTickSpacing.value; tick <= this.x3.value; tick += this.xMajorTickSpacing.value) {
				float screenX = this.toScreenX(tick);
				graphics.draw(new Line2D.Float(screenX, this.plot.bottom, screenX, plotTop));
			}

			int gridLine = 0;
			float screenY;
			// Horizontal grid lines run from value 0 upward in steps of y1/10, at most 11 lines,
			// and stop once a line would sit above plotTop.
			for (float value = 0.0F; gridLine < 11 && !((screenY = this.toScreenY(value)) < plotTop); value += this.y1.value / 10.0F, gridLine++) {
				graphics.draw(new Line2D.Float(this.plot.left, screenY, this.plot.right, screenY));
			}
		}

		if (this.highlightColor.color != null) {
			BasicStroke stroke;
			// Both strokes use butt caps (0) and round joins (1); the dashed one alternates
			// dashOn2 and dashOff2 starting at dashPhase2.
			if (this.dashed.value) {
				float[] dash = new float[]{this.dashOn2.value, this.dashOff2.value};
				stroke = new BasicStroke(this.lineWidth.value, 0, 1, 0.0F, dash, this.dashPhase2.value);
			} else {
				stroke = new BasicStroke(this.lineWidth.value, 0, 1);
			}

			graphics.setStroke(stroke);
			graphics.setColor(this.highlightColor.color);
			GeneralPath path = new GeneralPath();
			// In stick mode each point whose screen x lies inside the box gets a vertical line
			// from its y down to the box bottom.
			if (!this.continuous.value) {
				Iterator iterator = this.dataPoints.iterator();

				while (iterator.hasNext()) {
					Point2f point = (Point2f) iterator.next();
					float screenX = this.toScreenX(point.x);
					if (MathUtil.isBetween(screenX, this.plot.left, this.plot.right)) {
						graphics.draw(new Line2D.Float(screenX, this.toScreenY(point.y), screenX, this.plot.bottom));
					}
				}
			} else {
				int index;
				// Skip points left of the visible range
				for (index = 0; index < this.dataPoints.size() && !MathUtil.isBetween(this.toScreenX(((Point2f) this.dataPoints.get(index)).x), this.plot.left, this.plot.right); ++index) {
				}

				ArrayList cumulative = null;
				if (this.showLine.value) {
					// Collects the screen vertices of the drawn curve, which become the input of
					// the running-sum curve.
					cumulative = new ArrayList(this.dataPoints.size());
				}

				// When no point falls inside the box, nothing is drawn and the collected list
				// stays empty.
				if (index != this.dataPoints.size()) {
					// When the first visible point is not the first in the list, the curve starts
					// at the box edge where the data enters (left, or right if flipped), at the y
					// of the preceding hidden point; so with points at x 1, 2, 3 and only x 2
					// onward visible, it starts at the edge with point 0's y.
					Point2f first = new Point2f(index == 0 ? this.toScreenX(((Point2f) this.dataPoints.get(index)).x) : (this.flipXAxis.value ? this.plot.right : this.plot.left), this.toScreenY(((Point2f) this.dataPoints.get(index == 0 ? 0 : index - 1)).y));
					if (cumulative != null) {
						cumulative.add(first);
					}

					// For a StreamRenderer target the curve is emitted as separate segments;
					// otherwise one GeneralPath is built. Both branches visit the same vertices.
					if (graphics instanceof SnappingGraphics2D && ((SnappingGraphics2D) graphics).getDelegate() instanceof StreamRenderer) {
						Point2f previous = first;
						++index;

						while (index < this.dataPoints.size() && MathUtil.isBetween(this.toScreenX(((Point2f) this.dataPoints.get(index)).x), this.plot.left, this.plot.right)) {
							Point2f next = new Point2f(this.toScreenX(((Point2f) this.dataPoints.get(index)).x), this.toScreenY(((Point2f) this.dataPoints.get(index)).y));
							if (cumulative != null) {
								cumulative.add(next);
							}

							graphics.draw(new Line2D.Float(previous.x, previous.y, next.x, next.y));
							previous = next;
							++index;
						}

						// The curve ends at the last point if the data ran out, or else at the
						// exit edge at the y of the first hidden point beyond it.
						Point2f last = new Point2f(index == this.dataPoints.size() ? this.toScreenX(((Point2f) this.dataPoints.get(index - 1)).x) : (this.flipXAxis.value ? this.plot.left : this.plot.right), this.toScreenY(((Point2f) this.dataPoints.get(index == this.dataPoints.size() ? index - 1 : index)).y));
						if (cumulative != null) {
							cumulative.add(last);
						}

						graphics.draw(new Line2D.Float(previous.x, previous.y, last.x, last.y));
					} else {
						path.moveTo(first.x, first.y);
						++index;

						while (index < this.dataPoints.size() && MathUtil.isBetween(this.toScreenX(((Point2f) this.dataPoints.get(index)).x), this.plot.left, this.plot.right)) {
							Point2f next = new Point2f(this.toScreenX(((Point2f) this.dataPoints.get(index)).x), this.toScreenY(((Point2f) this.dataPoints.get(index)).y));
							if (cumulative != null) {
								cumulative.add(next);
							}

							path.lineTo(next.x, next.y);
							++index;
						}

						Point2f last = new Point2f(index == this.dataPoints.size() ? this.toScreenX(((Point2f) this.dataPoints.get(index - 1)).x) : (this.flipXAxis.value ? this.plot.left : this.plot.right), this.toScreenY(((Point2f) this.dataPoints.get(index == this.dataPoints.size() ? index - 1 : index)).y));
						if (cumulative != null) {
							cumulative.add(last);
						}

						path.lineTo(last.x, last.y);
						graphics.draw(path);
					}
				}

				// Running sum of the visible curve, normalized to its total
				if (cumulative != null && cumulative.size() > 1) {
					// After this loop each y is the pixel height above the zero line rather than a
					// screen coordinate.
					float zeroY = this.toScreenY(0.0F);
					Iterator iterator = cumulative.iterator();

					while (iterator.hasNext()) {
						Point2f point = (Point2f) iterator.next();
						point.y = zeroY - point.y;
					}

					float total;
					// The sum runs in the direction of increasing screen x, so with a flipped axis
					// it runs backward through the list. Heights 2, 3, 5 become 2, 5, 10 with a
					// total of 10, and then 0.2, 0.5, 1.0 after division.
					if (((Point2f) cumulative.get(0)).x < ((Point2f) cumulative.get(cumulative.size() - 1)).x) {
						for (int i = 1; i < cumulative.size(); ++i) {
							((Point2f) cumulative.get(i)).y = ((Point2f) cumulative.get(i - 1)).y + ((Point2f) cumulative.get(i)).y;
						}

						total = ((Point2f) cumulative.get(cumulative.size() - 1)).y;
					} else {
						for (int i = cumulative.size() - 2; i >= 0; --i) {
							((Point2f) cumulative.get(i)).y = ((Point2f) cumulative.get(i + 1)).y + ((Point2f) cumulative.get(i)).y;
						}

						total = ((Point2f) cumulative.get(0)).y;
					}

					iterator = cumulative.iterator();

					while (iterator.hasNext()) {
						Point2f point = (Point2f) iterator.next();
						point.y /= total;
					}

					graphics.setStroke(new BasicStroke(this.secondLineWidth.value));
					graphics.setColor(this.lineColor.color);
					float plotHeight;
					if (graphics instanceof SnappingGraphics2D && ((SnappingGraphics2D) graphics).getDelegate() instanceof StreamRenderer) {
						// A normalized value of 1 reaches plotTop, and 0 sits at the box bottom,
						// lifted 5 pixels when the baseline bump is on.
						plotHeight = this.plot.bottom - (this.baselineBump.value ? 5 : 0) - plotTop;
						Point2f previous = new Point2f(((Point2f) cumulative.get(0)).x, this.plot.bottom - (this.baselineBump.value ? 5 : 0) - ((Point2f) cumulative.get(0)).y * plotHeight);

						for (int i = 1; i < cumulative.size(); ++i) {
							Point2f next = new Point2f(((Point2f) cumulative.get(i)).x, this.plot.bottom - (this.baselineBump.value ? 5 : 0) - ((Point2f) cumulative.get(i)).y * plotHeight);
							graphics.draw(new Line2D.Float(previous.x, previous.y, next.x, next.y));
							previous = next;
						}
					} else {
						GeneralPath curve = new GeneralPath();
						plotHeight = this.plot.bottom - (this.baselineBump.value ? 5 : 0) - plotTop;
						curve.moveTo(((Point2f) cumulative.get(0)).x, this.plot.bottom - (this.baselineBump.value ? 5 : 0) - ((Point2f) cumulative.get(0)).y * plotHeight);

						for (int i = 1; i < cumulative.size(); ++i) {
							curve.lineTo(((Point2f) cumulative.get(i)).x, this.plot.bottom - (this.baselineBump.value ? 5 : 0) - ((Point2f) cumulative.get(i)).y * plotHeight);
						}

						graphics.draw(curve);
					}
				}

				// The overlay is drawn only in continuous mode, reusing the cleared path, with a
				// fixed 2-pixel stroke in the shared overlay colour.
				if (this.overlayData != null) {
					int row = 1;
					path.reset();
					path.moveTo(this.toScreenX(this.overlayData[0][0]), this.toScreenY(((Point2f) this.dataPoints.get(0)).y));

					while (row < this.overlayData.length) {
						path.lineTo(this.toScreenX(this.overlayData[row][0]), this.toScreenY(this.overlayData[row][1]));
						++row;
					}

					graphics.setStroke(new BasicStroke(2.0F, 0, 1));
					graphics.setColor(AppSettings.spectrumOverlayColor.color);
					graphics.draw(path);
				}
			}
		}

		// fillColor governs the axis lines and ticks; with it unset, no axes or tick labels are
		// drawn.
		if (this.fillColor.color != null) {
			graphics.setStroke(this.createStroke());
			graphics.setColor(this.fillColor.color);
			graphics.setFont(tickFont);
			if (this.showXAxis.value) {
				// Minor ticks are 1 pixel long and major ticks 3, both starting from the first
				// multiple of their spacing at or above x2.
				for (float tick = (int) Math.ceil(this.x2.value / this.xMinorTickSpacing.value) * this.xMinorTickSpacing.value; tick <= this.x3.value; tick += this.xMinorTickSpacing.value) {
					float screenX = this.toScreenX(tick);
					graphics.draw(new Line2D.Float(screenX, this.plot.bottom, screenX, this.plot.bottom + 1.0F));
				}

				float tick = (int) Math.ceil(this.x2.value / this.xMajorTickSpacing.value) * this.xMajorTickSpacing.value;
				// Edge of the last drawn label, used to skip overlapping labels
				float labelEdge = this.flipXAxis.value ? Float.POSITIVE_INFINITY : Float.NEGATIVE_INFINITY;

				for (; tick <= this.x3.value; tick += this.xMajorTickSpacing.value) {
					float screenX = this.toScreenX(tick);
					graphics.setColor(this.fillColor.color);
					graphics.draw(new Line2D.Float(screenX, this.plot.bottom, screenX, this.plot.bottom + 3.0F));
					if (this.textColor.color != null) {
						graphics.setColor(this.textColor.color);
						// Up to 5 significant places, as formatValue pads short integer parts with
						// decimals.
						String label = formatValue(tick, 5);
						Dimension labelSize = ServiceRegistry.textMeasurer.measure(graphics, label, graphics.getFont());
						float labelX = screenX - (float) labelSize.getWidth() / 2.0F;
						// A label is drawn only when it clears the last drawn one. Unflipped, its
						// left edge must lie right of the previous right edge; flipped, its right
						// edge must lie left of the previous left edge.
						if (this.flipXAxis.value ? labelX + labelSize.getWidth() < labelEdge : labelX > labelEdge) {
							graphics.drawString(label, labelX, this.plot.bottom + 3.0F + (float) labelSize.getHeight());
							labelEdge = labelX + (this.flipXAxis.value ? 0.0F : (float) labelSize.getWidth());
						}
					}
				}

				graphics.setColor(this.fillColor.color);
				graphics.draw(new Line2D.Float(this.plot.left, this.plot.bottom, this.plot.right, this.plot.bottom));
			}

			if (this.showYAxis.value) {
				float value = 0.0F;

				// Value labels go at 0, y1/10 and so on, for at most 11 steps, stopping once one
				// would sit above plotTop.
				for (int i = 0; i < 11; ++i) {
					graphics.setColor(this.fillColor.color);
					float screenY;
					if ((screenY = this.toScreenY(value)) < plotTop) {
						break;
					}

					graphics.draw(new Line2D.Float(this.plot.left, screenY, this.plot.left - 3.0F, screenY));
					if (this.textColor.color != null) {
						graphics.setColor(this.textColor.color);
						String label = formatValue(value, 3);
						Dimension labelSize = ServiceRegistry.textMeasurer.measure(graphics, label, graphics.getFont());
						graphics.drawString(label, this.plot.left - 3.0F - (float) labelSize.getWidth(), screenY + (float) labelSize.getHeight() / 2.0F);
					}

					value += this.y1.value / 10.0F;
				}

				graphics.setColor(this.fillColor.color);
				graphics.draw(new Line2D.Float(this.plot.left, plotTop, this.plot.left, this.plot.bottom));
			}
		}

		if (this.shadow.value) {
			RenderUtils.drawShadow(graphics, bounds, this.radius.value, this.size.value, this.alpha.value, this.highlightColor.color);
		}
	}

	/**
	 * Formats value with about the given number of digits. The rounded integer is used as is when
	 * it already has enough digits, and otherwise the value is reformatted with the format
	 * ServiceRegistry.dates gives for the remaining digit count. Zero always yields "0".
	 */
	private static String formatValue(float value, int digits) {
		if (value == 0.0F) {
			return "0";
		} else {
			String text = Integer.toString(Math.round(value));
			if (text.length() < digits) {
				text = ServiceRegistry.dates.getFormat(digits - text.length()).format(value);
			}

			if (!text.contains(".")) {
				return text;
			} else {
				// Strip trailing zeros and a trailing decimal point
				int end = text.length();

				for (int i = text.length() - 1; i >= 0; --i) {
					char ch;
					// 46 is '.', and 48 is '0'. Scanning from the end, a '.' cuts the text before
					// it and the first other non-zero character ends the kept part, so "1.50"
					// becomes "1.5" and "2.00" becomes "2".
					if ((ch = text.charAt(i)) == 46) {
						end = i;
						break;
					}

					if (ch != 48) {
						end = i + 1;
						break;
					}
				}

				return text.substring(0, end);
			}
		}
	}

	public final float toScreenX(float x) {
		float offset;
		// The point is mapped linearly into the box and then mirrored about centerX when flipped.
		// With left 50, right 450, x2 0 and xScale 2, x 10 maps to 70, or to 430 flipped.
		offset = this.plot.left + (x - this.x2.value) * this.plot.xScale - this.plot.centerX;
		return this.plot.centerX + (float) (this.flipXAxis.value ? -1 : 1) * offset;
	}

	private float toScreenY(float y) {
		// The 5-pixel baseline bump is taken off here, and the result is clamped so it never rises
		// above the shape's top edge.
		return Math.max(this.plot.bottom - (y - this.y.value) * this.plot.yScale - (float) (this.baselineBump.value ? 5 : 0), this.geometry.top);
	}

	public final float toDataX(float screenX) {
		// Undoes toScreenX step by step: un-mirror about centerX, remove the left offset, divide
		// by the scale and add x2.
		float x = (screenX - this.plot.centerX) / (float) (this.flipXAxis.value ? -1 : 1);
		x = x - this.plot.left + this.plot.centerX;
		x /= this.plot.xScale;
		x += this.x2.value;
		return x;
	}

	public final void setXUnit(String unit) {
		this.xUnit.value = unit;
	}

	public final void setYUnit(String unit) {
		this.yUnit.value = unit;
	}

	public final void setXMin(float value) {
		this.x2.value = value;
	}

	public final void setYMin(float value) {
		this.y.value = value;
	}

	public final void setXMax(float value) {
		this.x3.value = value;
	}

	public final void setYMax(float value) {
		// Only the y maximum is clamped, to the range 0.001 to 1000; the other bound setters store
		// values as given, and fitToData writes y1 directly, bypassing this clamp.
		this.y1.value = Math.min(Math.max(value, 0.001F), 1000.0F);
	}

	public final float getXMin() {
		return this.x2.value;
	}

	public final float getXMax() {
		return this.x3.value;
	}

	public final float getYMin() {
		return this.y.value;
	}

	public final float getYMax() {
		return this.y1.value;
	}

	/**
	 * Copies every setting of this plot (range, ticks, title, units, axes and styles) onto the
	 * target, which must be a spectrum plot too; the data points are left as they are.
	 */
	public final void copyTo(SpectrumPlot target) {
		// Properties are paired by position, so both plots must list them in the same order, as
		// this constructor does.
		for (int i = 0; i < this.properties.size(); i++) {
			((NamedItem) target.properties.get(i)).copyFrom((NamedItem) this.properties.get(i));
		}
	}

	public final ArrayList getDataPoints() {
		// This is the live list, so changes to it show on the next draw and in fitToData.
		return this.dataPoints;
	}

	public final void updateTickSpacing() {
		// Picks the smallest spacing in the series 0.001, 0.01, ... that is at least a hundredth
		// of the range and gives at most 25 major ticks. For a range of 37, that is 10, with a
		// minor spacing of 1. For a zero or negative range it stays at 0.001.
		float range = this.x3.value - this.x2.value;
		float minSpacing = range / 100.0F;

		float spacing;
		for (spacing = 0.001F; spacing < minSpacing || range / spacing > 25.0F; spacing *= 10.0F) {
		}

		this.xMajorTickSpacing.value = spacing;
		this.xMinorTickSpacing.value = spacing / 10.0F;
	}

	public final void fitToData() {
		if (!this.dataPoints.isEmpty()) {
			// Only the first and last x are compared, so a list in descending order becomes
			// ascending, but the points are not sorted.
			if (((Point2f) this.dataPoints.get(0)).x > ((Point2f) this.dataPoints.get(this.dataPoints.size() - 1)).x) {
				Collections.reverse(this.dataPoints);
			}

			this.x2.value = Float.POSITIVE_INFINITY;
			this.y.value = Float.POSITIVE_INFINITY;
			this.x3.value = Float.NEGATIVE_INFINITY;
			this.y1.value = Float.NEGATIVE_INFINITY;
			Iterator iterator = this.dataPoints.iterator();

			while (iterator.hasNext()) {
				Point2f point = (Point2f) iterator.next();
				this.x2.value = Math.min(this.x2.value, point.x);
				this.y.value = Math.min(this.y.value, point.y);
				this.x3.value = Math.max(this.x3.value, point.x);
				this.y1.value = Math.max(this.y1.value, point.y);
			}

			// The y lower bound is never negative, and it is pulled to 0 when it is below 1, when
			// it equals the maximum, or in stick mode.
			this.y.value = Math.max(0.0F, this.y.value);
			if (this.y.value < 1.0F || this.y.value == this.y1.value || !this.continuous.value) {
				this.y.value = 0.0F;
			}

			if (!this.continuous.value) {
				// Stick mode pads one data unit on each side so the outermost sticks are not drawn
				// on the frame.
				this.x2.value -= 1.0F;
				this.x3.value += 1.0F;
			}

			// Ticks are rederived from the new x range, which overwrites any spacing set before.
			this.updateTickSpacing();
		}
	}

	public final void normalizeY() {
		// Scans the points for their largest y and divides each point by it, so the tallest
		// becomes 1. y1 keeps that original maximum, and normalizeScale records it.
		this.y1.value = Float.NEGATIVE_INFINITY;
		Iterator iterator = this.dataPoints.iterator();

		Point2f point;
		while (iterator.hasNext()) {
			point = (Point2f) iterator.next();
			this.y1.value = Math.max(this.y1.value, point.y);
		}

		iterator = this.dataPoints.iterator();

		while (iterator.hasNext()) {
			point = (Point2f) iterator.next();
			point.y = point.y / this.y1.value;
		}

		this.normalizeScale = this.y1.value;
	}

	public final void setTitle(String title) {
		this.title.value = title;
	}

	public final void setContinuous(boolean continuous) {
		this.continuous.value = continuous;
	}

	public final boolean isContinuous() {
		return this.continuous.value;
	}

	public final void setFlipXAxis(boolean flip) {
		this.flipXAxis.value = flip;
	}

	public final void setShowYAxis(boolean show) {
		this.showYAxis.value = show;
	}

	public final void setBaselineBump(boolean bump) {
		this.baselineBump.value = bump;
	}

	public final void setXMajorTickSpacing(float spacing) {
		this.xMajorTickSpacing.value = spacing;
	}

	public final void setXMinorTickSpacing(float spacing) {
		this.xMinorTickSpacing.value = spacing;
	}

	public final float getXMajorTickSpacing() {
		return this.xMajorTickSpacing.value;
	}

	public final float getXMinorTickSpacing() {
		return this.xMinorTickSpacing.value;
	}

	public final void setOverlayData(float[][] data) {
		this.overlayData = data;
	}

	public final float getYTickSpacing() {
		return this.yTickSpacing.value;
	}

	public final String getTitle() {
		return this.title.value;
	}

	public final void setYTickSpacing(float spacing) {
		this.yTickSpacing.value = spacing;
	}

	public final String getXUnit() {
		return this.xUnit.value;
	}

	public final String getYUnit() {
		return this.yUnit.value;
	}

	public final FloatSetting getDashOn() {
		return this.dashOn2;
	}

	public final FloatSetting getDashOff() {
		return this.dashOff2;
	}

	public final FloatSetting getDashPhase() {
		return this.dashPhase2;
	}

	public final FloatSetting getLineWidth() {
		return this.lineWidth;
	}

	public final BooleanOption getDashed() {
		return this.dashed;
	}

	/**
	 * Returns 0 until normalizeY has run.
	 */
	public final float getNormalizeScale() {
		return this.normalizeScale;
	}

	public final boolean isFlipXAxis() {
		return this.flipXAxis.value;
	}

	public final boolean isShowYAxis() {
		return this.showYAxis.value;
	}

	public final FloatSetting getBorderWidth() {
		return this.borderWidth;
	}

	public final FloatSetting getSecondLineWidth() {
		return this.secondLineWidth;
	}

	public final BooleanOption getShowBorder() {
		return this.showBorder;
	}

	public final BooleanOption getShowLine() {
		return this.showLine;
	}

	public final ColorProperty getBorderColor2() {
		return this.borderColor2;
	}

	public final ColorProperty getLineColor() {
		return this.lineColor;
	}

	/** The colour the spectrum line is drawn in. */
	public final java.awt.Color getSpectrumColor() {
		// lineColor is the colour drawHighlight uses for the running-sum curve; the data curve
		// itself is drawn in highlightColor.
		return this.lineColor.color;
	}

	public final void setSpectrumColor(java.awt.Color color) {
		this.lineColor.color = color;
	}

	/** Moves the plot, keeping its size, so that its first corner stands at the point. */
	public final void setLocation(Point2f point) {
		// Passes moveBy the offset from the current start point to the given point.
		moveBy(point.x - this.start.x, point.y - this.start.y, false);
	}
}
