/*
 * A drawable bracket between two points, with style, width-scale and single-mode options
 * registered as properties. All stroking happens in drawHighlight. buildPaths produces a left and
 * a right GeneralPath for the chosen style, each sized from the vertical span times a per-style
 * factor and the width scale. drawHighlight draws both paths in document coordinates or, in single
 * mode, only the left one in a frame rotated to the bracket's direction. drawBody draws nothing,
 * and drawLabels only adds a gradient marker at the centre while the bracket is editable.
 */
package unnamed;

import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class Bracket extends DrawableShape {
	/**
	 * Selects the style built in buildPaths, from 0 to 3. Any other value leaves both paths empty,
	 * so nothing visible is drawn.
	 */
	protected final IntegerOption bracketType;
	/**
	 * Starts from the application-wide bracket wideness setting and multiplies the depth of every
	 * style.
	 */
	protected final FloatSetting widthScale;
	private BooleanOption singleBracket;

	public Bracket(Point2f point1, Point2f point2) {
		super(point1, point2, ObjectType.BRACKET);
		bracketType = new IntegerOption(0, "bracket_type", "br1");
		widthScale = (AppSettings.bracketWideness.copy());
		singleBracket = new BooleanOption(false, "bracket_single", "br2");
		
		properties.add(bracketType);
		properties.add(widthScale);
		properties.add(singleBracket);
	}

	@Override
	public final void drawBody(Graphics2D g) {}
	
	@Override
	public final void drawLabels(Graphics2D g) {
		super.drawLabels(g);
		if (editable) {
			// The marker is at most 40 by 20 and shrinks to the bracket's extent when that is
			// smaller. For example, geometry 30 wide and 100 high gives a 30 by 20 box centred
			// midway between start and end.
			float labelWidth = Math.min(geometry.width, 40.0F);
			float labelHeight = Math.min(geometry.height, 20.0F);
			float centerX = (start.x + end.x) / 2.0F;
			float centerY = (start.y + end.y) / 2.0F;
			// The gradient fades from the highlight colour at start to the clear colour at end;
			// the colour is then set back to the fill colour for later drawing on g.
			g.setPaint(new GradientPaint(start.x, start.y, HIGHLIGHT_COLOR, end.x, end.y, HIGHLIGHT_CLEAR_COLOR));
			g.fill(new Rectangle2D.Float(centerX - labelWidth / 2.0F, centerY - labelHeight / 2.0F, labelWidth, labelHeight));
			g.setColor(fillColor.color);
		}
	}
	
	@Override
	public final void drawHighlight(Graphics2D g) {
		// Without a fill colour the bracket draws nothing at all.
		if (fillColor.color != null) {
			g.setStroke(createStroke());
			g.setColor(fillColor.color);
			
	        // Stroke normalisation is requested only for square brackets, whose strokes are all
	        // straight lines, and only when the strokeControl setting is nonzero.
	        if (bracketType.value == 0 && AppSettings.strokeControl.value != 0) {
	        	g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
	        }
	        
	        ArrayList bracketPath;
	        Shape bracketShape;
	        AffineTransform originalTransform;
	        
	        if (singleBracket.value) {
	            // The path is built on a vertical span from (0,0) to (0,length), then placed by
	            // translating to start and rotating by −angle − π/2. Only the left path is drawn,
	            // and the saved transform is restored so later drawing on g is not rotated.
	            bracketPath = buildPaths(0.0F, 0.0F, 0.0F, geometry.length);
	            originalTransform = g.getTransform();
	            g.translate(start.x, start.y);
	            g.rotate(-geometry.angle - 1.5707963267948966);
	            bracketShape = (Shape) bracketPath.get(0);
	            g.draw(bracketShape);
	            g.setTransform(originalTransform);
	        } else {
	            // The left bracket is drawn at x1 and the right bracket at x2, both spanning y1 to
	            // y2.
	            bracketPath = buildPaths(geometry.x1, geometry.y1, geometry.x2, geometry.y2);
	            
	            bracketShape = (Shape) bracketPath.get(0);
	            g.draw(bracketShape);
	            
	            bracketShape = (Shape) bracketPath.get(1);
	            g.draw(bracketShape);
	        }
		}
	}
	
	private ArrayList buildPaths(float startX, float startY, float endX, float endY) {
		GeneralPath leftBracket;
		GeneralPath rightBracket;
		float bracketDepth;
		float centerY;
		// All depths scale with this signed length. With length 100 and scale 1, the depth is 6
		// for square, 30 for arced, 3 for curly and 20 for angular. If endY is above startY, the
		// length and depths turn negative and the shapes flip side.
		float length = endY - startY;
		leftBracket = new GeneralPath();
        rightBracket = new GeneralPath();
        if (bracketType.value == 0) { // square
      	  // Square brackets are a vertical bar with short horizontal ticks at each end, pointing
      	  // inward toward the other bracket.
      	  bracketDepth = length * 0.06F * widthScale.value;
      	  leftBracket.moveTo(startX + bracketDepth, startY);
      	  leftBracket.lineTo(startX, startY);
      	  leftBracket.lineTo(startX, endY);
      	  leftBracket.lineTo(startX + bracketDepth, endY);
      	  rightBracket.moveTo(endX - bracketDepth, startY);
      	  rightBracket.lineTo(endX, startY);
      	  rightBracket.lineTo(endX, endY);
      	  rightBracket.lineTo(endX - bracketDepth, endY);
        } else if (bracketType.value == 1) { // arced
      	  // The control point sits bracketDepth outside the mid-height, so each quadratic curve
      	  // bows outward by half that: 15 units for length 100.
      	  bracketDepth = length * 0.3F * widthScale.value;
      	  centerY = (startY + endY) / 2.0F;
      	  leftBracket.moveTo(startX, startY);
      	  leftBracket.quadTo(startX - bracketDepth, centerY, startX, endY);
      	  rightBracket.moveTo(endX, startY); 
      	  rightBracket.quadTo(endX + bracketDepth, centerY, endX, endY);
        } else if (bracketType.value == 2) { // curly
      	  // Each brace has rounded end hooks, straight runs set bracketDepth outward, and a middle
      	  // point reaching three times the depth outward. With length 100 and scale 1 that tip is
      	  // 9 units out.
      	  bracketDepth = length * 0.03F * widthScale.value;
      	  centerY = (startY + endY) / 2.0F;
      	  leftBracket.moveTo(startX + bracketDepth, startY);
      	  leftBracket.quadTo(startX - bracketDepth, startY, startX - bracketDepth, startY + bracketDepth * 2.0F);
      	  leftBracket.lineTo(startX - bracketDepth, centerY - bracketDepth * 2.0F);
      	  leftBracket.quadTo(startX - bracketDepth, centerY, startX - bracketDepth * 3.0F, centerY);
      	  leftBracket.quadTo(startX - bracketDepth, centerY, startX - bracketDepth, centerY + bracketDepth * 2.0F);
      	  leftBracket.lineTo(startX - bracketDepth, endY - bracketDepth * 2.0F);
      	  leftBracket.quadTo(startX - bracketDepth, endY, startX + bracketDepth, endY);
      	  rightBracket.moveTo(endX - bracketDepth, startY);
      	  rightBracket.quadTo(endX + bracketDepth, startY, endX + bracketDepth, startY + bracketDepth * 2.0F);
      	  rightBracket.lineTo(endX + bracketDepth, centerY - bracketDepth * 2.0F);
      	  rightBracket.quadTo(endX + bracketDepth, centerY, endX + bracketDepth * 3.0F, centerY);
      	  rightBracket.quadTo(endX + bracketDepth, centerY, endX + bracketDepth, centerY + bracketDepth * 2.0F);
      	  rightBracket.lineTo(endX + bracketDepth, endY - bracketDepth * 2.0F);
      	  rightBracket.quadTo(endX + bracketDepth, endY, endX - bracketDepth, endY);
        } else if (bracketType.value == 3) { // angular
      	  // Angular brackets are chevrons whose apex sits bracketDepth outward at mid-height.
      	  bracketDepth = length * 0.2F * widthScale.value;
      	  leftBracket.moveTo(startX, startY);
      	  leftBracket.lineTo(startX - bracketDepth, startY + length / 2.0F);
      	  leftBracket.lineTo(startX, endY);
      	  rightBracket.moveTo(endX, startY);
      	  rightBracket.lineTo(endX + bracketDepth, startY + length / 2.0F);
      	  rightBracket.lineTo(endX, endY);
        }
        // The left path is always index 0 and the right index 1; drawHighlight reads them in that
        // order.
        ArrayList bracketPath = new ArrayList(2);
        
        bracketPath.add(leftBracket);
        bracketPath.add(rightBracket);
        
        return bracketPath;
	}
	  
	public final int getCurrentState() {
		return bracketType.value;
	}
	
	@Override
	public final DrawableShape duplicate() {
		DrawableShape newLine = new Bracket(new Point2f(start), new Point2f(end));
		super.addChild(newLine);
		return newLine;
	}

	@Override
	public final String getName() {
		return "Bracket";
	}

	public final void setWidthScale(float widthScale) {
		this.widthScale.value = widthScale;
	}
	
	public final void setBracketType(int bracketType) {
		this.bracketType.value = bracketType;
	}
	
	public final void setSingleBracket(boolean singleBracket) {
		this.singleBracket.value = true;
	}
	
	public final boolean getHandleOrdinals() {
		return singleBracket.value;
	}
	
	@Override
	public final ArrayList getPathPoints() {
		if (singleBracket.value) return points;
		else return null;
	}
}
