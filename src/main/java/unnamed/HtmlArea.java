package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.vecmath.Point2f;

/**
 * A text area shape whose content is HTML, rendered in its bounding box. The HTML source is
 * edited as plain text in a TextAreaPanel.
 */
public final class HtmlArea extends DrawableShape
{
	public HtmlArea( Point2f start, Point2f end )
	{
		super( start, end, ObjectType.HTML_AREA );
		// Both start off. In drawHighlight, locked gates the border fill and snap gates the
		// outline, so neither is drawn at first.
		this.snap.value = false;
		this.locked.value = false;

		this.editorPane = new JTextPane( );
		this.editorPane.setContentType( "text/html" );
		// Each HTML area keeps its own undo history, fed by the source editor.
		this.style = new UndoRedoListener( AppContext.getInstance( ), this.editorPane );
		this.editorPane.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		// With no background and not opaque, the pane paints only its text over the shape.
		this.editorPane.setBackground( null );
		this.editorPane.setOpaque( false );
		// Not editable on the canvas. The content changes through setHtml.
		this.editorPane.setEditable( false );
		this.editorPane.setForeground( Color.BLACK );
		// Starts as an empty document, which layoutEditor then lays out.
		this.editorPane.setText( "<html><head></head><body></body></html>" );
		layoutEditor( );
	}

	/**
	 * The body of an HTML document, which is what the source editor shows; text without a body
	 * tag is returned trimmed as it is. For example "<html><body><b>a</b></body></html>" gives
	 * "<b>a</b>".
	 */
	public static String toEditorText( String html )
	{
		// Searches a lowercased copy so that <BODY> matches as well. The indices found are then
		// used on the original text.
		final String lower = html.toLowerCase( );
		int start = lower.indexOf( "<body" );
		if( start < 0 )
			return html.trim( );
		// If the body tag has no '>', indexOf gives -1 and start becomes 0.
		start = lower.indexOf( '>', start ) + 1;
		int end = lower.lastIndexOf( "</body>" );
		// With no </body>, or one before the tag's end, everything to the end is kept. For
		// example, "<body>x" gives "x".
		if( end < start )
			end = html.length( );
		return html.substring( start, end ).trim( );
	}

	public final JEditorPane getActiveEditor( )
	{
		return this.editorPane;
	}

	public final String getHtml( )
	{
		return this.editorPane.getText( );
	}

	/**
	 * Shows the HTML; with fit the shape is laid out again around it, otherwise it keeps its
	 * bounds, as one read with its own position does.
	 */
	public final void setHtml( String html, boolean fit )
	{
		// Without fit, the bounds stay as they are, whatever the size of the new content.
		this.editorPane.setText( html );
		if( fit )
			layoutEditor( );
	}

	/** Adds the style sheet rules to the HTML's styles; null adds none. */
	public final void setCss( String css )
	{
		// The cast holds because the constructor sets the pane to text/html.
		if( css != null )
			( (javax.swing.text.html.HTMLDocument) this.editorPane.getDocument( ) ).getStyleSheet( ).addRule( css );
	}

	@Override
	public final void drawBody( Graphics2D g2D )
	{
		// One pixel outside the geometry on every side. It is drawn only while activeHandle is
		// OTHER.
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
		// Inset 5 pixels on each side. For example, a 100x40 area gives a 90x30 box at x+5, y+5,
		// used for the shadow and the text.
		final Rectangle2D.Float inner = new Rectangle2D.Float( geometry.x + 5, geometry.y + 5, geometry.width - 10, geometry.height - 10 );
		final Rectangle2D.Float outer = new Rectangle2D.Float( geometry.x, geometry.y, geometry.width, geometry.height );
		if( shadow.value )
			RenderUtils.drawShadow( g2D, inner, radius.value, size.value, alpha.value, highlightColor.color );
		if( borderColor.color != null && locked.value )
		{
			g2D.setColor( borderColor.color );
			g2D.fill( outer );
		}
		if( fillColor.color != null && snap.value )
		{
			g2D.setStroke( createStroke( ) );
			g2D.setColor( fillColor.color );
			g2D.draw( outer );
		}
		// Resets the stroke so the outline's stroke does not carry into the text painting.
		g2D.setStroke( new BasicStroke( 1.0f ) );
		paintText( g2D, this.editorPane, inner, geometry.x, geometry.y );
	}

	@Override
	public final void drawLabels( Graphics2D g2D )
	{
		super.drawLabels( g2D );
		if( editable )
		{
			// The marker is at most 40x20, shrinks with a smaller shape, and is centred midway
			// between start and end.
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
	public final DrawableShape duplicate( )
	{
		final HtmlArea copy = new HtmlArea( new Point2f( start ), new Point2f( end ) );
		super.addChild( copy );
		// Copies the text over the empty document that the constructor set.
		copy.editorPane.setText( this.editorPane.getText( ) );
		return copy;
	}

	@Override
	public final String getName( )
	{
		return "HTML Area";
	}

	@Override
	public final ArrayList getPathPoints( )
	{
		// This shape has no path points.
		return null;
	}

	@Override
	public final void moveBy( float deltaX, float deltaY, boolean angleSnap )
	{
		super.moveBy( deltaX, deltaY, angleSnap );
		// The editor is laid out again after every move, so it follows the shape.
		layoutEditor( );
	}

	@Override
	public final Rectangle2D getBounds( )
	{
		// Geometry is brought up to date before it is read. The result bounds the rotated
		// rectangle. For example, 100x40 turned a quarter turn gives 40x100.
		geometry.update( );
		final Area area = new Area( new Rectangle2D.Float( geometry.x, geometry.y, geometry.width, geometry.height ) );
		area.transform( AffineTransform.getRotateInstance( rotation.value, geometry.centerX, geometry.centerY ) );
		return area.getBounds2D( );
	}
}
