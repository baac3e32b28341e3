/*
 * Drawable shape that holds an editable JTextPane, which the shape lays out over its own bounds.
 * The constructor builds the pane on a StyleContext-backed styled document, attaches an undo/redo
 * listener, and makes the pane borderless and transparent with black text. drawHighlight draws an
 * optional shadow, fill and outline, then paints the pane's text inside a 5-pixel inset. moveBy
 * and duplicate keep the pane in step with the shape. getBounds reports the axis-aligned box that
 * contains the rotated rectangle.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;
import javax.vecmath.Point2f;

/**
 * The <code>TextArea</code> class represents a text area shape whose text
 * lies in its bounding box
 */

public final class TextArea extends DrawableShape
{
	
	public TextArea( Point2f start, Point2f end )
	{
		super( start, end, ObjectType.TEXT_AREA );
		// In drawHighlight, locked gates the fill and snap gates the outline, so a new area draws
		// neither until those flags are turned on.
		this.snap.value = false;
		this.locked.value = false;
		
		this.styleContext = new StyleContext( );
		
		final DefaultStyledDocument doc = new DefaultStyledDocument( this.styleContext );
		this.editorPane = new JTextPane( doc );
		this.style = new UndoRedoListener( AppContext.getInstance( ), this.editorPane );
		this.editorPane.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		this.editorPane.setCursor( new Cursor( Cursor.TEXT_CURSOR ) );
		this.editorPane.setBackground( null );
		this.editorPane.setOpaque( false );
		this.editorPane.setFont( AppSettings.displayFont.value );
		this.editorPane.setForeground( Color.BLACK );
		if( AppSettings.osWindows.value )
			this.editorPane.addMouseListener( new ViewContext( this.editorPane ) );
		
		// Positions the pane over the shape's current bounds; moveBy calls this again after every
		// move.
		layoutEditor( );
	}
	
	@Override
	public final void drawBody( Graphics2D g2D )
	{
		// One pixel larger on every side, so the outline drawn when activeHandle is OTHER sits
		// just outside the shape.
		final Rectangle2D.Float rect = new Rectangle2D.Float( geometry.x - 1, geometry.y - 1, geometry.width + 2, geometry.height + 2 );
		if( activeHandle == Handle.OTHER )
		{
			g2D.setStroke( new BasicStroke( 1.0f ) );
			g2D.setColor( AppSettings.colorMain.color );
			g2D.draw( rect );
		}
	}
	
	@Override
	public final void drawHighlight( Graphics2D g2D )
	{
		// Inset by 5 on each side. For example, a 100×50 shape at (10, 10) gives a 90×40 area at
		// (15, 15), which receives both the shadow and the text.
		final Rectangle2D.Float highlight = new Rectangle2D.Float( geometry.x + 5, geometry.y + 5, geometry.width - 10, geometry.height - 10 );
		final Rectangle2D.Float r2 = new Rectangle2D.Float( geometry.x, geometry.y, geometry.width, geometry.height );
		if( shadow.value)
			RenderUtils.drawShadow( g2D, highlight, radius.value, size.value, alpha.value, highlightColor.color );
		// Here borderColor is used to fill the rectangle and fillColor to stroke its outline.
		if( borderColor.color != null && locked.value )
		{
			g2D.setColor( borderColor.color );
			g2D.fill( r2 );
		}
		if( fillColor.color != null && snap.value )
		{
			g2D.setStroke( createStroke( ) );
			g2D.setColor( fillColor.color );
			g2D.draw( r2 );
		}
		
		g2D.setStroke( new BasicStroke( 1.0f ) );
		paintText( g2D, this.editorPane, highlight, geometry.x, geometry.y );
	}
	
	@Override
	public final void drawLabels( Graphics2D g2D )
	{
		super.drawLabels( g2D );
		if( editable )
		{
			// The label box is at most 40×20 and centered on the midpoint of start and end. For
			// example, a 100×10 shape gets a 40×10 box.
			final float w = Math.min( geometry.width, 40 );
			final float h = Math.min( geometry.height, 20 );
			final float x = ( start.x + end.x ) / 2.0f;
			final float y = ( start.y + end.y ) / 2.0f;
			g2D.setPaint( new GradientPaint( start.x, start.y, HIGHLIGHT_COLOR, end.x, end.y, HIGHLIGHT_CLEAR_COLOR ) );
			g2D.fill( new Rectangle2D.Float( x - w / 2, y - h / 2, w, h ) );
			g2D.setColor( fillColor.color );
		}
	}
	
	@Override
	public final DrawableShape duplicate()
	{
		// The Point2f copies keep the duplicate from sharing its corner objects with this shape.
		final TextArea textBox = new TextArea( new Point2f(start), new Point2f(end) );
		super.addChild(textBox);

		final TextStyleCodec textBoxStyleCodec = new TextStyleCodec(this.editorPane);
		// The plain text goes in first. The codec on the new pane then applies the original's
		// style string, colors and alignment to it.
		textBox.editorPane.setText(editorPane.getText());
		final TextStyleCodec dupStyleCodec = new TextStyleCodec(textBox.editorPane);
		
		dupStyleCodec.setStyles(textBoxStyleCodec.getStyleString(), null, null, null, null, null, null, null);
		dupStyleCodec.setColors(textBoxStyleCodec.getColorString());
		dupStyleCodec.setAlignment(textBoxStyleCodec.getAlignment());
		return textBox;
	}
	
	@Override
	public final String getName()
	{
		return "Text Area";
	}
	
	@Override
	public final ArrayList getPathPoints()
	{
		return null;
	}
	
	@Override
	public final void moveBy(float deltaX, float deltaY, boolean angleSnap)
	{
		super.moveBy(deltaX, deltaY, angleSnap);
		layoutEditor();
	}
	
	@Override
	public final Rectangle2D getBounds()
	{
		geometry.update();
		final Area rectangleArea = new Area(new Rectangle2D.Float(geometry.x, geometry.y, geometry.width, geometry.height));
		// Rotation is about the rectangle's center. A 10×20 box turned 90° therefore reports 20×10
		// bounds around the same center.
		rectangleArea.transform(AffineTransform.getRotateInstance(rotation.value, geometry.centerX, geometry.centerY));
		return rectangleArea.getBounds2D();
	}
}
