/*
 * Measures and draws a run of text in one font style. Every constructor calls measure, which
 * builds the font from the style and records the text's bounds, descent and left bearing. It also
 * records the descent and height of a carbon symbol in the same font, and that height sets the
 * strike-through offset. Because measure runs in every constructor, the getters are valid right
 * after construction. draw paints the text with optional strike-through and underline, while
 * outline returns a convex hull around the same glyphs and lines. Parent, index and depth are only
 * stored, for callers that nest runs.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Dimension2D;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Text in a single font style, measured for layout and drawing.
 */
public final class StyledText {
	/**
	 * Bibliographic reference for a journal article, built once when the class loads.
	 */
	public final static Reference citation;
	static {
		citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
		citation.addAuthor(new AuthorName("Alex", "M", "Clark"));
		citation.setTitle("Rendering Molecular Sketches for Publication Quality Output");
		citation.setPublisher("WILEY-VCH Verlag");
		citation.setYear(2013);
		citation.setVolume(32);
		citation.setStartPage(291);
		citation.setEndPage(301);
	}

	private final String text;
	/**
	 * Fixed at false by every constructor except the one that takes sub, sup and positive flags.
	 */
	private final boolean positive;
	private Dimension2D bounds;
	/**
	 * Returned directly by getAnchor, so callers move the anchor by changing this point.
	 */
	private final Point2f anchor = new Point2f();
	private float descent = 0;
	private float leftBearing = 0;

	/**
	 * Descent of the carbon symbol, not of this text.
	 */
	private float refDescent = 0;

	/**
	 * Height of the carbon symbol in this font, used to place the strike-through line.
	 */
	private float height = 0;
	private StyledText parent;
	private int index = -1;
	/**
	 * Number of ⏎ characters that toString prints before the text.
	 */
	private int depth = 0;
	private final FontStyle style;
	private Font font;

	public StyledText(String text, FontStyle style) {
		this.text = text;
		this.positive = false;
		this.style = style;
		measure();
	}

	/**
	 * Size, family and color come from the display font and atom text color settings.
	 */
	public StyledText(String text) {
		this.text = text;
		this.positive = false;
		this.style = new FontStyle();
		this.style.setSize(AppSettings.displayFont.value.getSize());
		this.style.setFamily(AppSettings.displayFont.value.getFamily());
		this.style.setColor(AppSettings.colorAtomText.color);
		measure();
	}

	public StyledText(String text, boolean sub, boolean sup, boolean positive) {
		this.text = text;
		this.positive = positive;
		this.style = new FontStyle();
		style.setSubscript(sub);
		style.setSuperscript(sup);
		style.setSize(AppSettings.displayFont.value.getSize());
		style.setFamily(AppSettings.displayFont.value.getFamily());
		style.setColor(AppSettings.colorAtomText.color);
		measure();
	}

	public final void measure() {
		RecordingGraphics recorder = new RecordingGraphics();

		int styleConst = Font.PLAIN;
		if (style.isBold()) {
			// Adding the constants works because PLAIN is 0 and BOLD and ITALIC are separate bits,
			// so bold italic gives 3, the same as BOLD | ITALIC.
			styleConst += Font.BOLD;
		}
		if (style.isItalic()) {
			styleConst += Font.ITALIC;
		}

		font = new Font(style.getFamily(), styleConst, style.getSize());
		if (style.isSubscript() || style.isSuperscript()) {
			Font f = font;
			if (style.isSubscript()) {
				// The font shrinks by the configured fraction; for example, a 12 point font with a
				// reduction of 0.25 becomes 9 points.
				f = f.deriveFont(f.getSize() * (1f - AppSettings.superscriptSizeReduction.value));
			} else if (style.isSuperscript()) {
				f = f.deriveFont(f.getSize() * (1f - AppSettings.subscriptSizeReduction.value));
			}
			font = f;
		}
		recorder.setFont(font);
		// Each run of leading or trailing spaces and tabs becomes one '-', so blank edges still
		// count toward the measured width; "  OH" is measured as "-OH".
		String subStr = text.replaceAll("^[ \t]+|[ \t]+$", "-");
		recorder.drawString(subStr, 0, 0);
		Rectangle2D b = recorder.getBounds();
		bounds = new DoubleDimension(b.getWidth(), b.getHeight());
		// The text is drawn at the origin, so maxY is the extent below the baseline and minX is
		// the offset of the leftmost ink.
		descent = (float) b.getMaxY();
		leftBearing = (float) b.getMinX();

		// Resetting the recorder lets the carbon bounds be measured alone, without this text's
		// bounds.
		recorder.reset();
		recorder.setFont(font);
		recorder.drawString(Element2.CARBON.getSymbol(), 0, 0);
		refDescent = (float) recorder.getBounds().getMaxY();
		height = (float) recorder.getBounds().getHeight();
	}

	public final String getText() {
		return text;
	}

	public final Dimension2D getBounds() {
		return bounds;
	}

	public final boolean isPositive() {
		return positive;
	}

	public final Point2f getAnchor() {
		return anchor;
	}

	public final float getDescent() {
		return descent;
	}

	public final float getAscent() {
		// Bounds height minus descent gives the extent above the baseline.
		return (float) bounds.getHeight() - descent;
	}

	public final void setParent(StyledText parent) {
		this.parent = parent;
	}

	public final StyledText getParent() {
		return parent;
	}

	public final float getLeftBearing() {
		return leftBearing;
	}

	/* Carbon is the reference for subscript/superscript bounds. */
	public final float getRefDescent() {
		return refDescent;
	}

	public final int getIndex() {
		return index;
	}

	public final void setIndex(int newIndex) {
		this.index = newIndex;
	}

	@Override
	public final String toString() {
		StringBuilder toString = new StringBuilder();
		toString.append('[');
		for (int i = 0; i < depth; i++) {
			toString.append('\u23ce');
		}
		toString.append(text);
		toString.append('{');
		if (style.isSubscript()) {
			toString.append('^');
		}
		if (style.isSuperscript()) {
			toString.append('_');
		}
		if (positive) {
			toString.append('+');
		}
		toString.append('}');
		toString.append('(');
		toString.append(style);
		toString.append(')');
		toString.append(']');
		return toString.toString();
	}

	public final FontStyle getStyle() {
		return style;
	}

	/**
	 * Returns null if no hull can be built from the outline points.
	 */
	public final ArrayList<Point2f> outline(Graphics2D g, float x, float y) {
		g.setFont(font);
		// The glyph vector lays out the text with the graphics' render context, so the outline
		// points follow this graphics' font rendering.
		GlyphVector glyphVector = font.createGlyphVector(g.getFontRenderContext(), text);

		ArrayList<Point2f> outlinePoints = new ArrayList<Point2f>();

		int i = 0;
		while (i < glyphVector.getNumGlyphs()) {
			try {
				Shape s = glyphVector.getGlyphOutline(i);
				PathIterator pathI = s.getPathIterator(AffineTransform.getTranslateInstance(x, y));
				while (!pathI.isDone()) {
					// Each move, line, quad or cubic segment contributes its first coordinate
					// pair; close segments contribute nothing.
					float[] fs = new float[6];
					int code = pathI.currentSegment(fs);
					if (code == PathIterator.SEG_MOVETO) {
						outlinePoints.add(new Point2f(fs[0], fs[1]));
					} else if (code == PathIterator.SEG_LINETO) {
						outlinePoints.add(new Point2f(fs[0], fs[1]));
					} else if (code == PathIterator.SEG_QUADTO) {
						outlinePoints.add(new Point2f(fs[0], fs[1]));
					} else if (code == PathIterator.SEG_CUBICTO) {
						outlinePoints.add(new Point2f(fs[0], fs[1]));
					}
					pathI.next();
				}
			} catch (DrawingException d) {
			}
			i++;
		}

		/* Strike through and underline. */
		if (style.isStrikeThrough()) {
			g.setStroke(new BasicStroke(1));
			/*
			 * Simple estimate for better looks: line is closer to baseline than carbon
			 * center.
			 */
			float yOffset = height / 3f;
			// Strike-through sits a third of the carbon height above the baseline, e.g. 3 pixels
			// for a height of 9. It runs from one pixel left of the text to two pixels past its
			// width.
			float yy = y - yOffset;
			outlinePoints.add(new Point2f(x - 1, yy));
			outlinePoints.add(new Point2f(x + (float) bounds.getWidth() + 2, yy));
		}
		if (style.isUnderline()) {
			g.setStroke(new BasicStroke(1));
			/* Offset below baseline. y is baseline. */
			float yy = y + 1f;
			// Underline points lie one pixel below the baseline, the same place where draw puts
			// the line.
			outlinePoints.add(new Point2f(x, yy));
			outlinePoints.add(new Point2f(x + (float) bounds.getWidth() + 1, yy));
		}
		ArrayList<Point2f> hull = null;
		try {
			// An IllegalArgumentException from the hull builder leaves hull null, and the method
			// returns that null.
			hull = ConvexHull.convexHull(outlinePoints);
		} catch (IllegalArgumentException iae) {
		}
		return hull;
	}

	/** Does not dispose of given graphics. */
	public final void draw(Graphics2D g, float x, float y) {
		g.setFont(font);
		// A style without a color draws in black.
		g.setColor(style.getColor() == null ? Color.BLACK : style.getColor());
		g.drawString(text, x, y);

		if (style.isStrikeThrough()) {
			g.setStroke(new BasicStroke(1));
			/*
			 * Simple estimate for better looks: line is closer to baseline than carbon
			 * center.
			 */
			float yOffset = height / 3f;
			float yy = y - yOffset;
			// Same placement as the strike-through points in outline, so the hull and the drawing
			// agree.
			g.draw(new Line2D.Float(x - 1, yy, x + (float) bounds.getWidth() + 2, yy));
		}
		if (style.isUnderline()) {
			g.setStroke(new BasicStroke(1));
			/* Offset below baseline. y is baseline. */
			float yy = y + 1f;
			g.draw(new Line2D.Float(x, yy, x + (float) bounds.getWidth() + 1, yy));
		}
	}

	public final float getRefHeight() {
		return height;
	}

	public final int getDepth() {
		return depth;
	}

	public final void setDepth(int d) {
		depth = d;
	}
}
