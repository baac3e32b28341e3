/*
 * Holds a multiplet's splitting tree and display options, turns the spin-system string into text
 * tables, and paints everything in drawHighlight: the tree, the lines or the curve, the value
 * labels, the axis and the tables, all scaled so that the x range of every row fills the width
 * less the margins. Callers set the rows, options and curve through the setters. They then call
 * buildCouplingTable and buildInfoTable, since drawing shows only tables already built and skips
 * null ones. Positions stay in coupling units and are converted only for display, through the
 * reference frequency when the unit is neither Hz nor G.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

/**
 * A multiplet drawn from its splitting tree: row 0 holds the centre peak and each further row the
 * peaks after one more coupling, each peak knowing the peaks it split from. It can show the tree,
 * the final lines or a simulated curve, a scale, and text tables; the settings string of the
 * multiplet tool that made it is kept as its spin system, which rebuilds it.
 */
public final class MultipletShape extends DrawableShape {

	/**
	 * Each entry is a DataPoint[]: row 0 is read as the centre and the last row as the final
	 * lines, and drawing casts entries without checking.
	 */
	private ArrayList rows = new ArrayList();
	private String spinSystem = "";
	/**
	 * Pairs of x and intensity; when set, the curve replaces the stick lines and its first and
	 * last x widen the drawn range.
	 */
	private float[][] curvePoints;
	private boolean useSecondary;
	private boolean showAverage;
	private String unit = "Hz";
	/**
	 * Serves only as the unit text of coupling constants and of the width; x values are never
	 * converted for it.
	 */
	private String couplingNucleus = "Hz";
	private boolean showLabel;
	private boolean showBrackets;
	/**
	 * Half-width added on each side when every x is equal, so that the scale stays finite.
	 */
	private float groupTolerance = 0.5F;
	/**
	 * Divisor that turns x values into ppm when the unit is neither Hz nor G: 400 with the default
	 * 200 gives 2.00.
	 */
	private float referenceFrequency = 200.0F;
	private boolean stacked = true;
	private ArrayList couplingPaths;
	private ArrayList couplingTable;
	private ArrayList infoTable;
	private String label;
	private boolean invert;

	public MultipletShape(Point2f start, Point2f end) {
		super(start, end, ObjectType.MULTIPLET);
	}

	public MultipletShape(ArrayList rows, Point2f start, Point2f end, String spinSystem) {
		this(start, end);
		this.rows = rows;
		this.spinSystem = spinSystem;
	}

	/**
	 * The unit coupling constants are given in: gauss for G, hertz for every other unit.
	 */
	public static String normalizeUnit(String unit) {
		return "G".equals(unit) ? "G" : "Hz";
	}

	public final String getSpinSystem() {
		return spinSystem;
	}

	public final void setSpinSystem(String spinSystem) {
		this.spinSystem = spinSystem;
	}

	public final void setRows(ArrayList rows) {
		this.rows = rows;
	}

	/**
	 * The rows of the splitting tree, each an array of DataPoint.
	 */
	public final ArrayList getHandleOrdinals() {
		// The live list, not a copy: changes made through it alter what is drawn.
		return rows;
	}

	/**
	 * The spin system and settings this multiplet is built from.
	 */
	public final String getCurrentState() {
		return spinSystem;
	}

	public final void setCurvePoints(float[][] curvePoints) {
		this.curvePoints = curvePoints;
	}

	public final void setUseSecondary(boolean useSecondary) {
		this.useSecondary = useSecondary;
	}

	public final void setShowAverage(boolean showAverage) {
		this.showAverage = showAverage;
	}

	public final void setUnit(String unit) {
		this.unit = unit;
	}

	public final void setCouplingNucleus(String couplingNucleus) {
		this.couplingNucleus = couplingNucleus;
	}

	public final void setShowLabel(boolean showLabel) {
		this.showLabel = showLabel;
	}

	public final void setShowBrackets(boolean showBrackets) {
		this.showBrackets = showBrackets;
	}

	public final void setGroupTolerance(float groupTolerance) {
		this.groupTolerance = groupTolerance;
	}

	public final void setReferenceFrequency(float referenceFrequency) {
		this.referenceFrequency = referenceFrequency;
	}

	public final void setStacked(boolean stacked) {
		this.stacked = stacked;
	}

	public final void setCouplingPaths(ArrayList couplingPaths) {
		// Copies the list but not the int arrays in it; entry r-1 gives the ratio text shown
		// beside tree row r.
		this.couplingPaths = new ArrayList(couplingPaths);
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final void setInvert(boolean invert) {
		this.invert = invert;
	}

	/**
	 * Lists each coupling of the spin system: its constant, the number of equivalent nuclei and
	 * their spin.
	 */
	public final void buildCouplingTable() {
		couplingTable = new ArrayList();
		// Read as a count, then three tokens per coupling: spin index, number of nuclei, constant.
		// Too few tokens, or a count or index that is not an integer, throw.
		StringTokenizer tokens = new StringTokenizer(spinSystem, ":");
		if (!tokens.hasMoreTokens()) {
			return;
		}
		int count = Integer.parseInt(tokens.nextToken());
		for (int i = 0; i < count; i++) {
			int spinIndex = Integer.parseInt(tokens.nextToken());
			String number = tokens.nextToken();
			String value = tokens.nextToken();
			// Spin index 0 is 1/2, and each index adds 1/2.
			String spin = (spinIndex % 2 == 0) ? (spinIndex + 1) + "/2" : Integer.toString((spinIndex + 1) / 2);
			// Example: "2:0:3:7.2:1:1:2.5" with couplingNucleus Hz gives "J1 = 7.2 Hz (3 × I=1/2)"
			// and "J2 = 2.5 Hz (1 × I=1)".
			couplingTable.add("J" + (i + 1) + " = " + value + " " + couplingNucleus + " (" + number + " \u00d7 I=" + spin + ")");
		}
	}

	/**
	 * Lists the number of lines, the centre and the full width of the final row.
	 */
	public final void buildInfoTable() {
		// The tables hold finished text, so unit, couplingNucleus and referenceFrequency must be
		// set before building them for new values to show.
		infoTable = new ArrayList();
		if (rows.isEmpty()) {
			return;
		}
		DataPoint[] last = (DataPoint[]) rows.get(rows.size() - 1);
		DataPoint[] first = (DataPoint[]) rows.get(0);
		infoTable.add("Lines: " + last.length);
		// The centre is the x of row 0's first point, converted to the axis unit; the width spans
		// the first and last points of the final row and stays in coupling units.
		infoTable.add("Center: " + format(toUnit(first[0].getX())) + " " + axisUnit());
		infoTable.add("Width: " + format(last[last.length - 1].getX() - last[0].getX()) + " " + couplingNucleus);
	}

	/** Hertz to the unit of the scale: ppm for delta and ppm, as given otherwise. */
	private float toUnit(float x) {
		return "Hz".equals(unit) || "G".equals(unit) ? x : x / referenceFrequency;
	}

	private String axisUnit() {
		return "Hz".equals(unit) || "G".equals(unit) ? unit : "ppm";
	}

	private static String format(float value) {
		return String.format("%.2f", value);
	}

	@Override
	public final String getName() {
		return "Multiplet";
	}

	@Override
	public final ArrayList getPathPoints() {
		return null;
	}

	@Override
	public final void drawBody(Graphics2D g) {
	}

	@Override
	public final void drawHighlight(Graphics2D g) {
		// Layout is read from geometry, so it is recomputed before any bound is used, even when
		// there is nothing to draw.
		geometry.compute();
		if (rows.isEmpty()) {
			return;
		}
		float min = Float.POSITIVE_INFINITY;
		float max = Float.NEGATIVE_INFINITY;
		for (Object row : rows) {
			for (DataPoint d : (DataPoint[]) row) {
				min = Math.min(min, d.getX());
				max = Math.max(max, d.getX());
			}
		}
		if (curvePoints != null) {
			min = Math.min(min, curvePoints[0][0]);
			max = Math.max(max, curvePoints[curvePoints.length - 1][0]);
		}
		// A single line gets a range of one line width around it.
		if (max - min == 0) {
			// With one line at 100 and the default tolerance, the range becomes 99.5 to 100.5.
			min -= groupTolerance;
			max += groupTolerance;
		}
		g.setFont(font.value);
		g.setStroke(new BasicStroke(strokeWidth.value));
		g.setColor(fillColor.color);
		float textHeight = ServiceRegistry.textMeasurer.measure(g, "0", g.getFont()).height;
		float top = geometry.minY + 5;
		if (label != null) {
			Dimension size = ServiceRegistry.textMeasurer.measure(g, label, g.getFont());
			g.drawString(label, geometry.centerX - size.width / 2f, top + textHeight);
			top += textHeight + 5;
		}
		// Below the peaks, two text lines plus 6 px are kept for the axis when showLabel is set,
		// and one text line plus 2 px for the value labels.
		float bottom = geometry.maxY - 5 - (showLabel ? 2 * textHeight + 6 : 0) - (showAverage || useSecondary ? textHeight + 2 : 0);
		float left = geometry.minX + 10;
		float width = geometry.width - 20;
		// Values increase to the left unless inverted.
		float scale = width / (max - min);
		float[] xs = {min, max, scale, left, width};

		DataPoint[] last = (DataPoint[]) rows.get(rows.size() - 1);
		float peakTop = top;
		if (stacked && rows.size() > 1) {
			// The tree takes the upper half, one level per row.
			float levelHeight = (bottom - top) / 2f / rows.size();
			for (int r = 0; r < rows.size(); r++) {
				float y = top + r * levelHeight;
				for (DataPoint d : (DataPoint[]) rows.get(r)) {
					float x = toScreen(d.getX(), xs);
					// With 200 px between top and bottom and 4 rows, each level is 25 px: a 12.5
					// px stub at each point, then a line down to each point of the next row whose
					// sources include it.
					g.draw(new Line2D.Float(x, y, x, y + levelHeight / 2f));
					if (r + 1 < rows.size()) {
						for (DataPoint child : (DataPoint[]) rows.get(r + 1)) {
							if (child.getSources().contains(d)) {
								g.draw(new Line2D.Float(x, y + levelHeight / 2f, toScreen(child.getX(), xs), y + levelHeight));
							}
						}
					}
				}
				// Row r shows the ratios of the coupling that produced it, so row 0 has none, and
				// rows past the end of the path list get none.
				if (couplingPaths != null && r > 0 && r - 1 < couplingPaths.size()) {
					g.drawString(ratios((int[]) couplingPaths.get(r - 1)), geometry.maxX - 5 - ServiceRegistry.textMeasurer.measure(g, ratios((int[]) couplingPaths.get(r - 1)), g.getFont()).width, y + textHeight);
				}
			}
			// The peaks then take the lower half; without the tree they use the full height from
			// top.
			peakTop = top + (bottom - top) / 2f;
		}
		if (curvePoints != null) {
			float highest = 0;
			for (float[] p : curvePoints) {
				// Scaled by the largest absolute intensity so the tallest point reaches peakTop;
				// an all-zero curve is drawn flat along bottom.
				highest = Math.max(highest, Math.abs(p[1]));
			}
			GeneralPath curve = new GeneralPath();
			for (int i = 0; i < curvePoints.length; i++) {
				float x = toScreen(curvePoints[i][0], xs);
				float y = bottom - (highest == 0 ? 0 : curvePoints[i][1] / highest * (bottom - peakTop));
				if (i == 0) {
					curve.moveTo(x, y);
				} else {
					curve.lineTo(x, y);
				}
			}
			g.draw(curve);
		} else {
			float highest = 0;
			for (DataPoint d : last) {
				highest = Math.max(highest, d.getY());
			}
			// Stick heights are relative to the tallest final line, which reaches peakTop.
			for (DataPoint d : last) {
				float x = toScreen(d.getX(), xs);
				g.draw(new Line2D.Float(x, bottom, x, bottom - d.getY() / highest * (bottom - peakTop)));
			}
		}
		if (showAverage || useSecondary) {
			for (DataPoint d : last) {
				// useSecondary wins over showAverage: intensities are shown rather than positions.
				String text = useSecondary ? format(d.getY()) : format(toUnit(d.getX()));
				Dimension size = ServiceRegistry.textMeasurer.measure(g, text, g.getFont());
				g.drawString(text, toScreen(d.getX(), xs) - size.width / 2f, bottom + textHeight + 2);
			}
		}
		if (showLabel) {
			float axisY = geometry.maxY - 5 - 2 * textHeight - 4;
			g.draw(new Line2D.Float(left, axisY, left + width, axisY));
			// The left end shows max unless inverted, matching toScreen, which puts larger values
			// on the left.
			String low = format(toUnit(invert ? min : max));
			String high = format(toUnit(invert ? max : min));
			g.drawString(low, left, axisY + textHeight + 2);
			g.drawString(high, left + width - ServiceRegistry.textMeasurer.measure(g, high, g.getFont()).width, axisY + textHeight + 2);
			String axis = axisUnit();
			g.drawString(axis, geometry.centerX - ServiceRegistry.textMeasurer.measure(g, axis, g.getFont()).width / 2f, axisY + 2 * textHeight + 4);
			if (showBrackets) {
				g.draw(new Line2D.Float(left, axisY - 4, left, axisY + 4));
				g.draw(new Line2D.Float(left + width, axisY - 4, left + width, axisY + 4));
			}
		}
		// The tables start at the top left, below the label when there is one, coupling table
		// first; a table not yet built is null and skipped.
		float textY = geometry.minY + textHeight + 5 + (label != null ? textHeight + 5 : 0);
		for (ArrayList table : new ArrayList[] {couplingTable, infoTable}) {
			if (table != null) {
				for (Object line : table) {
					g.drawString((String) line, geometry.minX + 5, textY);
					textY += textHeight + 2;
				}
			}
		}
	}

	private float toScreen(float value, float[] xs) {
		float offset = (value - xs[0]) * xs[2];
		// Example: min 0, scale 10, left 10, width 100: value 2 has offset 20, so x is 90, or 30
		// when inverted.
		return invert ? xs[3] + offset : xs[3] + xs[4] - offset;
	}

	private static String ratios(int[] ratios) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < ratios.length; i++) {
			// {1, 2, 1} gives "1:2:1".
			text.append(i == 0 ? "" : ":").append(ratios[i]);
		}
		return text.toString();
	}

	@Override
	public final DrawableShape duplicate() {
		// The row list is copied, but its DataPoint arrays, the curve, the paths and both tables
		// are shared with the copy; the setters and builders replace these rather than change them
		// in place.
		MultipletShape copy = new MultipletShape(new ArrayList(rows), new Point2f(start), new Point2f(end), spinSystem);
		copy.curvePoints = curvePoints;
		copy.useSecondary = useSecondary;
		copy.showAverage = showAverage;
		copy.unit = unit;
		copy.couplingNucleus = couplingNucleus;
		copy.showLabel = showLabel;
		copy.showBrackets = showBrackets;
		copy.groupTolerance = groupTolerance;
		copy.referenceFrequency = referenceFrequency;
		copy.stacked = stacked;
		copy.couplingPaths = couplingPaths;
		copy.couplingTable = couplingTable;
		copy.infoTable = infoTable;
		copy.label = label;
		copy.invert = invert;
		// The copy is added as a child of this shape before it is returned.
		super.addChild(copy);
		return copy;
	}
}
