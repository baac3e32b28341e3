package unnamed;

import java.awt.Font;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

// This is a specialized stroke which draws text along a shape.
public final class TextStroke implements Stroke {
  // keep the text string,
  private final String text;
  // the font,
  private final Font font;
  // and whether the text is stretched to fit and repeated
  private boolean stretch = false;
  /**
   * The constructor sets both flags from its stretch and repeat arguments.
   */
  private boolean repeat = false;
  // Initialize the stroke text, stretching and repeating
  public TextStroke(String inputText, 
                    Font inputFont, 
                    boolean stretchToFit, 
                    boolean repeatString)
  {
    this.text = inputText;
    this.font = inputFont;
    stretch = stretchToFit;
    repeat = repeatString;
  }
  
  // We'll recalculate this each time, and put the transformation
  // instance here so we don't need to allocate a new one each time.
  private final AffineTransform transform = new AffineTransform();

  // Just implementing this method will allow us to draw text around
  // anything!
  @Override
  public final Shape createStrokedShape(Shape strokedShape) {
    // We store the current text result here
    GeneralPath result = new GeneralPath();
    // We create a new render context for each stroke
    FontRenderContext frc = new FontRenderContext(null, true, true);
    
    // This is the object which holds all of the vector data for the
    // the font to be rendered along the shape.
    GlyphVector glyphs = this.font.createGlyphVector(frc, this.text);
    // Will hold the current set of coordinates
    float[] coords = new float[6];
    // Will hold the starting x + y position of a shape before it's drawn
    float sx = 0f, sy = 0f;
    // Will hold an x and y which are two endpoints connected along the
    // length of the shape
    float px = 0f, py = 0f;
    // holds remainder of the string length overflow in each segment
    float overflow = 0f;
    
    // Index of the next glyph to place along the path.
    int currentCharIdx = 0, charCount;
    // Make a new instance of the path iterator, flattening the curves
    // of the shape into lines
    PathIterator pathItrtr = 
                 new FlatteningPathIterator(strokedShape.getPathIterator(null), 1);
    // Return the shape immediately if there are no glyphs
    if ((charCount = glyphs.getNumGlyphs()) == 0) { return result; }
    
    // When stretching, we scale the spacing so that the text fills
    // the length of the shape
    float shapeLength = 0f; float scaleFactor = 1f; 
    if (stretch) {
      shapeLength = measureLength(strokedShape);
      // Ratio of path length to text width; e.g. a 200-unit path and 100-unit text give 2,
      // doubling the step between glyphs.
      scaleFactor = shapeLength / (float)glyphs.getLogicalBounds().getWidth();
    }
    
    float arcDistance = 0f;
    // Move through the shape
    while ((currentCharIdx < charCount) && !pathItrtr.isDone()) {
      // Get the character segment and collect some parameters
      int segment = pathItrtr.currentSegment(coords);  
      switch (segment) {
        // Process the start of a shape 
        case PathIterator.SEG_MOVETO:
          // x, y, move current endpoints to the start of this segment
          px = sx = coords[0]; 
          // Each new subpath restarts placement half a glyph advance in, so the first glyph's
          // center lands that far along the path.
          py = sy  = coords[1];
          // Create a corresponding move shape method
          result.moveTo(sx, sy);
          // We also want the gap between characters to be half the
          // width of the character that follows so set the
          arcDistance = glyphs.getGlyphMetrics(currentCharIdx).
              getAdvance() * 0.5f;
          // Show our the distance remaining
          overflow = arcDistance;
          break;
          
        // Complete the shape by joining to the start of this segment
        case PathIterator.SEG_CLOSE:
          // Closing a subpath is handled as a line back to its start point so text continues along
          // the closing edge.
          coords[0] = sx; coords[1] = sy;
          // Flows through to the next case, so draw the line between
          // the previous end point and the new one...
          
        // Process a line between two endpoints
        case PathIterator.SEG_LINETO:
          // Get the x, y of the end of this line segment
          float x1 = coords[0], y1 = coords[1];
          // Difference from the last running end-point
          float dx = x1 - px, dy = y1 - py; 
          // Now we can compute the length of this line by it's run &
          // rise
          float dl = (float)Math.sqrt(dx * dx + dy * dy);
          // If the line's length is longer than one segment length
          // then deal with the text-processing for this segment
          if (dl >= overflow) {
            // Get the inverse length so that we can step multiple
            // increments along a line
            float invLength = 1f / dl;
            // Calculate the angle of the line,
            float rotation = (float)Math.atan2(dy, dx);
            // While there is text left to process and the length of
            // this line segment is longer than the distance
            // between the current endpoint and the remainder value
            // from the previously processed segment
            while ((currentCharIdx < charCount) && (dl >= overflow)) {
              // Get the number-th character:
              Shape glyph = glyphs.getGlyphOutline(currentCharIdx);
              // The glyph's own position in the vector is subtracted below, so every glyph is
              // drawn relative to its own origin.
              Point2D point = glyphs.getGlyphPosition(currentCharIdx);
              // Get the position of the current character:
              float cx = (float)point.getX();
              float cy = (float)point.getY();
              // Calculate where on the segment line we are
              float letterX = px + overflow * dx * invLength, letterY = py + overflow * dy * invLength;
              // Save the current character's width offset
              float offsetWidth = arcDistance;
              // Find the offset distance for the line
              arcDistance = currentCharIdx < (charCount - 1) ?
                            glyphs.getGlyphMetrics(
                                  currentCharIdx + 1).getAdvance() * 0.5f : 0;
              // Initial transform relocates the inserted text to
              // match the required location on the shape
              transform.setToTranslation(letterX, letterY);
              // Rotating after the translation turns the glyph about its placement point to follow
              // the segment's direction.
              transform.rotate(rotation);
              // Second transform centers the character on this point,
              // minus half its width
              transform.translate(-cx - offsetWidth, -cy);
              // Draw this character along the line
              result.append(transform.createTransformedShape(glyph),
                            false);
              // step to the next location
              overflow += (arcDistance + offsetWidth) * scaleFactor;
              // Increment or modulo the string pointer if we repeat
              currentCharIdx += 1;
              // With repeat on, the index wraps so the text starts over until the path runs out.
              if (repeat) { currentCharIdx %= charCount; }
            }
          }
          // Still have some remaining distance to be processed
          overflow -= dl;
          
          // Save the current endpoint coordinates and continue
          px = x1; py = y1;
          // What is left in overflow after subtracting the segment length carries the remaining
          // distance into the next segment.
          break;
      }
      // test this segment, and loop back around to the next
      pathItrtr.next(); 
    }
    // Returns the processed shape
    return result;
  }
  
  // Method to return the length of a shape so that we can parse
  // the text across it
  private static float measureLength(Shape shp) {
    // Will hold the current set of coordinates
    float[] coords = new float[6];
    // Will hold the starting x + y position of a shape before it's drawn
    float sx = 0f, sy = 0f;
    // Will hold an x and y which are two endpoints connected along the
    // length of the shape
    float px = 0f, py = 0f;
    // Make a new instance of the path iterator, flattening the curves
    // of the shape into lines
    PathIterator pathItr = new FlatteningPathIterator(shp.getPathIterator(null), 1);
    // Move through the shape
    float length = 0f;
    while (!pathItr.isDone()) {
      // Get the character segment and collect some parameters
      int segment = pathItr.currentSegment(coords);  
      switch (segment) {
        // Process the start of a shape 
        case PathIterator.SEG_MOVETO:
          // x, y, move current endpoints to the start of this segment
          px = sx = coords[0]; 
          // A move-to adds no length; it only resets the start point for a later close.
          py = sy  = coords[1];
          break;
          
        // Complete the shape by joining to the start of this segment
        case PathIterator.SEG_CLOSE:
          coords[0] = sx; coords[1] = sy;
          // Flows through to the next case, so draw the line between
          // the previous end point and the new one...
          
        // Process a line between two endpoints
        case PathIterator.SEG_LINETO:
          // Get the x, y of the end of this line segment
          float x1 = coords[0], y1 = coords[1];
          // Difference from the last running end-point
          float dx = x1 - px, dy = y1 - py; 
          // Now we can compute the length of this line by it's run &
          // rise
          float dl = (float)Math.sqrt(dx * dx + dy * dy);
          // Flattening with a limit of 1 turns curves into lines, so the sum of line lengths
          // approximates the curve length.
          length += dl;
          // Save the current endpoint coordinates and continue
          px = x1; py = y1;
          break;
      }
      // test this segment, and loop back around to the next
      pathItr.next(); 
    }
    // Return the total length of the shape
    return length;
  }
}
