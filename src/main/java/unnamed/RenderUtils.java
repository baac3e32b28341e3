package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Helper for reading and writing scene documents plus static drawing utilities; only the two
 * document methods use the stored context.
 */
public class RenderUtils {
	private MainContext context;
	public RenderUtils(MainContext context)
	{
		this.context = context;
	}
	/**
	 * Writes out the current scene to the output file
	 * @param f - output format
	 * @param writer - output stream
	 * @param path - path of output file
	 * @param options - options for the writer
	 */
	public final void writeOutput(FileFormat f, BufferedWriter writer, String path, ExportOptions options) throws IOException
	{
		// get an instance of the appropriate writer class
		ChemDocument ct = f.createHandler();
		ct.setUnscaled(true);
		// feed in the scene
		try
		{
			// Only IC3 output gets the live scene and the associations; every other format
			// receives copies of the fragments and an empty association list.
			if (f == FileFormat.IC3)
			{
				SceneWriter sw = (SceneWriter)ct;
				sw.setScene(context.getWorkspace().getCanvas().getScene());
				sw.writeDocument(writer, path, context.getContent().getMolecules(), context.getContent().getShapes(), options);
			}
			else
			{
				// Fragments are copied, as the drawing's molecules the writers take, so that a
				// writer which alters what it is given cannot change the scene being edited.
				ArrayList copy = new ArrayList();
				for (ShapeModel g : (ArrayList<ShapeModel>)context.getContent().getMolecules())
					copy.add(g.copyPoints());
				ct.write(writer, path, copy, new ArrayList(0), options);// never write associations to anything other than IC3 docs
			}
			
		} 
		catch (NullFileWriteException e)
		{
			// Both failures are passed to the caller as an IOException, so an empty or partial
			// output is not taken for a successful save.
			throw new IOException(e);
		} 
		catch (UnsupportedOutputFormatException e)
		{
			throw new IOException(e);
		}
	}
	/**
	 * Reads a file into the current scene
	 * @param f -  the format of the file
	 * @param reader - the source of the file contents
	 */
	public final void importDocument(FileFormat f, TokenReader reader) throws IOException, ParseException, NullFileWriteException
	{
		// get an instance of the appropriate reader class
		ChemDocument ct = f.createHandler();
		// IC3 documents are read into a fresh fragment
		if (f == FileFormat.IC3)
			((SceneWriter) ct).setScene(new RenderSettings());
		// The handler is marked dirty before reading, the same as before writing.
		ct.setUnscaled(true);
		ct.read(reader, true);
		// what was read takes the place of what the scene held, as when Restore reads its file again
		context.getContent().clear();
		// copy items across to current view
		if (f != FileFormat.IC3)
		{
			// Non-IC3 files come back as molecules; each is turned into its own fragment, and that
			// fragment's atoms and bonds are added to the content lists.
			for (DrawableMolecule m: (ArrayList<DrawableMolecule>)ct.getMolecules())
			{
				ShapeModel scene = m.copyAlt();
				context.getContent().getAtoms().addAll(scene.getAtoms());
				context.getContent().getBonds().addAll(scene.getBonds());
				context.getContent().getMolecules().add(scene);
			}
		}
		else
		{
			// copy items, including associations
			context.getContent().getAtoms().addAll(ct.getAtoms());
			// IC3 content is added in bulk, including associations, which the other formats never
			// carry.
			context.getContent().getBonds().addAll(ct.getBonds());
			context.getContent().getMolecules().addAll(ct.getFragments());
			context.getContent().getShapes().addAll(ct.getComponents());
		}
		((UndoableDocumentState)context.getEditor().getDocumentManager().getCurrentDocument()).getViewSettings().copyFrom(ct.getViewSettings());
		// View settings are taken from the document before the owner is set, and the canvas is
		// marked unmodified only after all content has been added.
		ct.setOwner(context);
		context.getWorkspace().getCanvas().setModified(false);
		context.refreshView();
	}
	/**
	 * Draws a polygon between these points
	 * @param g
	 * @param points - in the form {{x, y}, {x,y}, {x, y},...}
	 */
    public static void drawPolygon(Graphics2D g, float[][] points)
	{
		// draw vertices
		for (int i = 1; i < points.length; i++)
			g.draw(new Line2D.Float(points[i-1][0],points[i-1][1],points[i][0],points[i][1]));
		// draw closing line
		g.draw(new Line2D.Float(points[points.length - 1][0],points[points.length - 1][1],points[0][0],points[0][1]));
	}
    /**
     * Lightens a colour up by rgbShift on each channel
     * @param c
     * @param rgbShift
     * @return
     */
    public static Color lighten(Color c, int rgbShift)
    {
        // Each channel is clamped at 255, so a large shift saturates instead of throwing; a
        // negative shift is not clamped at 0, so it can produce an out-of-range value.
        return new Color(Math.min(c.getRed()+rgbShift,255),Math.min(c.getGreen()+rgbShift,255),Math.min(c.getBlue()+rgbShift,255));
    }


    public static GradientPaint createGradient(Color c, int x, int y, int w, int h)
    {
        // The start colour is brightened by 150 per channel and the end colour darkened by 150,
        // each clamped to 0..255. For example, (100,100,100) runs from (250,250,250) to (0,0,0).
        return new GradientPaint(x, y, new Color(Math.min(c.getRed()+150,255),Math.min(c.getGreen()+150,255),Math.min(c.getBlue()+150,255)),
                                       x+w, y+h, new Color(Math.max(c.getRed()-150,0),Math.max(c.getGreen()-150,0),Math.max(c.getBlue()-150,0)));
    }
    /**
	 * Gets all the font families supported by the system
	 * @return an arraylist of strings describing the font families
	 */
	public static ArrayList getFontFamilies()
	{
		GraphicsEnvironment e = GraphicsEnvironment.getLocalGraphicsEnvironment();
		java.awt.Font[] fonts = e.getAllFonts();
		// There is one entry per installed font, not per family, so family names repeat, once for
		// each face in that family.
		ArrayList families = new ArrayList(fonts.length);
		for (java.awt.Font f: fonts)
			families.add(f.getFamily());
		return families;
	}
	/**
	 * Constructs an arrowhead which points from <code>start</code> to <code>end</code>, with its tip at the point <code>end</code>
	 * @param start start point of arrow
	 * @param end  end point of the arrow
	 * @param s not used
	 * @param length the length of the head
	 * @param radius the opening angle of the head, in radians
	 * @param shaftStyle not used
	 * @param concave true if the base of the head is notched towards the tip
	 * @return a GeneralPath instance
	 */
	public static GeneralPath createArrowPath(Point2f start, Point2f end, double s, float length, float radius, int shaftStyle, boolean concave) {
        final GeneralPath path = new GeneralPath();
        // The angle is measured from the tip back toward the start, so the base points lie behind
        // the tip. The sine terms are subtracted because screen y grows downward.
        double angle = GeometryUtils.directionAngle(end, start, 0, false);
        Point2f pointer = new Point2f(end);
        
        // temporary points
        float leftBaseX = pointer.x + (float) Math.cos(angle + radius / 2) * length;
        float leftBaseY = pointer.y - (float) Math.sin(angle + radius / 2) * length;
        float rightBaseX = pointer.x + (float) Math.cos(angle - radius / 2) * length;
        float rightBaseY = pointer.y - (float) Math.sin(angle - radius / 2) * length;
        		
        path.moveTo(pointer.x, pointer.y);
        path.lineTo(leftBaseX, leftBaseY);
        
        // The notch point sits at 80% of the head length along the shaft direction. It is used
        // only when concave is true.
        float midBaseX = pointer.x + (float) Math.cos(angle) * length * .8f;
        float midBaseY = pointer.y - (float) Math.sin(angle) * length * .8f;
        
        if (concave)
        	path.lineTo(midBaseX, midBaseY);
        
        path.lineTo(rightBaseX, rightBaseY);
        path.closePath();
        return path;
    }

    public static void drawShadow(Graphics2D g, Shape shape, float dist, float dir, float alpha, Color c)
    {
        // clip out the shape
        Area shadowArea = new Area(shape);
        // The shadow is the shape moved by dist along dir, with y negated for screen space, minus
        // the original. Only the part sticking out from behind the shape gets filled.
        shadowArea = shadowArea.createTransformedArea(AffineTransform.getTranslateInstance(dist * Math.cos(dir), -dist * Math.sin(dir)));
        shadowArea.subtract(new Area(shape));
        // record old state
        Composite old = g.getComposite();
        Color oldC = g.getColor();
        g.setColor(c);
        // The caller's colour and composite are saved first and restored afterwards, so the
        // caller's graphics state is left as it was.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
        g.fill(shadowArea);
        // revert state
        g.setColor(oldC);
        g.setComposite(old);
    }

    public static void drawGlow(Graphics2D g, Shape shape, Color c, int glowWidth)
    {
        Color oldC = g.getColor();
        g.setColor(c);
        Area shadowArea = new Area(shape);
        // Each pass scales the shape about the origin rather than its own centre, so the copies
        // also drift toward the origin. Alpha rises from 0, so the innermost copies are the most
        // opaque. A glowWidth of 0 or less draws nothing.
        for (int i = 0; i < glowWidth; i++)
        {
            AffineTransform t = new AffineTransform();
            t.scale((float)(glowWidth-i)/glowWidth,(float)(glowWidth-i)/glowWidth);
            Area shrunken = shadowArea.createTransformedArea(t);
            g.setColor(new Color(c.getRed(),c.getGreen(),c.getBlue(),(int)((float)i/(glowWidth)*255.0)));
            g.fill(shrunken);
        }
        g.setColor(oldC);
    }

    public static void drawBlurredShadow(Graphics2D g, Shape highlightShape, Color c)
    {
        Color oldC = g.getColor();
        g.setColor(c);
        Area shadowArea = new Area(highlightShape);
        Shape shadowBounds = highlightShape;
        final int glowWidth = 40;
        // The bounds give the top-left corner used as the fixed point when scaling, so each copy
        // shrinks toward that corner.
        Rectangle2D shadowRectangle = CursorManager.computeBounds(highlightShape, null, null);
        for (int i = 0; i < glowWidth; i++)
        {
            AffineTransform t = new AffineTransform();
            t.translate(shadowRectangle.getMinX(), shadowRectangle.getMinY());
            // The scale runs from 1 down to (40 - 39/1.2)/40, about 0.19. Each copy is also
            // shifted down and right in proportion to i.
            float ss = (glowWidth - i / 1.2f)/glowWidth;
            t.scale(ss,ss);
            t.translate(-shadowRectangle.getMinX(), -shadowRectangle.getMinY());
            t.translate((shadowRectangle.getWidth()/ss)/4.5*i/(float)glowWidth,(shadowRectangle.getHeight()/ss)/4.5*i/(float)glowWidth);
            Area translatedArea = shadowArea.createTransformedArea(t);
            // After the first pass, each copy is clipped to the original shape, so the shadow
            // never spills outside it.
            if (i > 0)
                translatedArea.intersect(shadowArea);
            // Lightening follows log10(1 + 9*i/40): 0 at i=0, and about 255*log10(9.775), roughly
            // 252, at i=39, so later copies are close to white.
            g.setColor(lighten(c,(int)Math.round(255*Math.log10(i/((float)glowWidth)*9+1))));
            g.fill(translatedArea);
        }
        g.setColor(oldC);
    }

    public static void setQualityHints(Graphics2D g)
    {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

    }
    /**
     * The same as setQualityHints, save that it doesn't enable anything particularly intensive
     * @param g
     */
    public static void setBasicHints(Graphics2D g)
    {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    }
    /**
     * Applies the user's preferred rendering to hints to a graphics instance
     * @param g
     */
    public static void applyRenderingHints(Graphics2D g)
    {
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, AppSettings.antiAliasing.value ? RenderingHints.VALUE_ANTIALIAS_ON: RenderingHints.VALUE_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, AppSettings.antiAliasing.value ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON: RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, AppSettings.fractionalMetrics.value ? RenderingHints.VALUE_FRACTIONALMETRICS_ON: RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, AppSettings.renderingAlgorithm.value ? RenderingHints.VALUE_RENDER_QUALITY: RenderingHints.VALUE_RENDER_SPEED);
        g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, AppSettings.alphaInterpolationAlgorithm.value ? RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY: RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
        g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, AppSettings.colorRenderingAlgorithm.value ? RenderingHints.VALUE_COLOR_RENDER_QUALITY: RenderingHints.VALUE_COLOR_RENDER_SPEED);
        g.setRenderingHint(RenderingHints.KEY_DITHERING, AppSettings.dithering.value ? RenderingHints.VALUE_DITHER_ENABLE: RenderingHints.VALUE_DITHER_DISABLE);
        // A strokeControl value of 2 selects normalize. Any other value, including 1 (handled by
        // SnappingGraphics2D in paintPages), selects pure.
        if (AppSettings.strokeControl.value == 2)
            g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
        else
            g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        // Values outside 0..2 leave the interpolation hint unchanged.
        switch (AppSettings.imageScaleAlgorithm.value)
        {
            case 0:
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            break;
            case 1:
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);           
            break;
            case 2:
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);            
        }

    }

    public static void paintPages(Graphics2D g, ArrayList pages, ArrayList sceneShapes)
    {
        // Graphics are wrapped before the hints are applied, so the hints reach the wrapper.
        if (AppSettings.strokeControl.value == 1)
            g = new SnappingGraphics2D(g);
        // Unfilled shapes go below the molecules and filled shapes above them. Each shape's
        // rotation is removed right after it is drawn so it does not carry into the next draw.
        applyRenderingHints(g);
        // shapes that aren't filled are drawn before the molecules, filled ones after
        for (DrawableShape dn: (ArrayList<DrawableShape>)sceneShapes)
        	if (!dn.isFilled())
        	{
        		dn.applyRotation(g);
        		dn.drawHighlight(g);
        		dn.removeRotation(g);
        	}
        // Pages may list the same molecule more than once; it is drawn only once.
        for (DrawableMolecule m: (ArrayList<DrawableMolecule>)ChartUtil.uniqueElements(pages))
            m.drawHighlight(g);

        applyRenderingHints(g);
        for (DrawableShape dn: (ArrayList<DrawableShape>)sceneShapes)
        	if (dn.isFilled())
        	{
        		dn.applyRotation(g);
        		dn.drawHighlight(g);
        		dn.removeRotation(g);
        	}
    }
	private RenderUtils()
	{
		
	}


    /**
     * Draws a label onto a graphics instance using HTML rendering
     * @param gr - the target graphics instance
     * @param text - the text of the label to render - <b>html characters etc</b> written into this will be <b>interpreted as HTML text</b>. The drawn string will be purely treated as HTML
     * @param x - top-left of the HTML rendering space
     * @param y
     */
    public static void drawHtmlLabel(Graphics2D gr, String text, float x, float y)
    {
    	// The text is inserted without escaping and drawn in black. After painting, the transform
    	// is restored and the colour is left black.
    	javax.swing.JLabel wrapper = new javax.swing.JLabel("<html><font style=\"color:black;\">" + text + "</font></html>");
    	wrapper.setFont(gr.getFont());
    	// paint it wrapper on the graphics instance
		AffineTransform oldT = gr.getTransform();
		// The label is painted with its top-left at (x, y) by moving the origin there.
		gr.translate(x, y);
		ComponentUtil.measureComponentSize(wrapper);
		wrapper.paint(gr);
		gr.setTransform(oldT);
		gr.setColor(Color.BLACK);
    }
}
