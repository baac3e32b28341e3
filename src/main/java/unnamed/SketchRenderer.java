/*
 * Re-traces a shape's outline into a PathSink as a jittered path with small tears. The shape is
 * split into measured subpaths, and each is walked in random steps drawn from a Random seeded with
 * the stored seed, so the same settings give the same output on every draw. Where a step ends near
 * the shape's edge, a ray is cast perpendicular to the stored angle, and if it runs far enough
 * inside, the path detours out to a tear tip and back.
 */
package unnamed;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.Random;

/**
 * Redraws the outlines of shapes as "squiggled" paths with small tears.
 */
public final class SketchRenderer
{
   private PathSink sink;
   private int seed;
   /**
    * size must lie in [0, 1]; larger values shorten steps and widen tears, while maxLength caps
    * how far tear rays are cast.
    */
   private float size, angle, maxLength;

   /**
    * Creates a new instance of <code>SketchRenderer</code> using the given
    * parameters.
    * 
    */
   public SketchRenderer(PathSink sink, float size, float angle, int seed,
         float maxLength)
   {
      if (size < 0.0F || size > 1.0F)
         throw new IllegalArgumentException("size (" + size
               + ") must be between 0 and 1.");

      this.sink = sink;
      this.seed = seed;
      this.size = size;
      this.angle = angle;
      this.maxLength = maxLength;
   }

   /**
    * Adds the contents of the <code>Shape</code> to the set path destination
    * using the set configuration.
    * 
    * @param baseShape the parameter <code>Shape</code> object that you want to
    * squiggle
    */
   public final void draw(Shape baseShape)
   {
      // Created anew on each call, so every draw replays the same random sequence.
      Random rand = new Random(seed);
      Point2D endPoint = new Point2D.Float();

      // Generate "curved" lines
      Point2D gapStart = new Point2D.Float();
      float scanAccuracy = 0.05F;
      float splitAccuracy = 0.05F;
      float splitLength = 2;
      MeasuredPath[] iters =
         MeasuredPath.split(baseShape.getPathIterator(null), scanAccuracy);

      for (int i = 0; i < iters.length; i++)
      {
         float rawLength = iters[i].getLength();
         float scale = iters[i].getScale();
         float subLength = 0;
         float currentLength = 0;

         sink.moveTo(iters[i].getStartX(),
               iters[i].getStartY());

         while (currentLength < rawLength)
         {
            // Steps accumulate until a tear is drawn. With the 0.05 floor a step is 1 to 20 times
            // a size factor, which is 1 at size 0 and 0.145 at size 1, so a full step drops from
            // 20 to 2.9.
            subLength += (splitAccuracy + (1 - splitAccuracy)
               * rand.nextFloat())
               * 10F * splitLength // average length
               * (splitAccuracy + (1 - splitAccuracy)
                  * (1F - 0.9F * size));

            if (currentLength + subLength >= rawLength)
            {
               float endLength = rawLength - currentLength;
               // A remainder longer than splitLength, 2, is drawn as a last segment; a shorter one
               // is replaced by closing the subpath.
               if (endLength > splitLength)
                  iters[i].appendTo(
                     currentLength / scale,
                     endLength / scale,
                     sink, false);
               else
                  sink.closePath();
               break;
            }
            else if (currentLength + subLength < rawLength)
            {
               iters[i].getPoint(currentLength + subLength,
                     endPoint);

               // True unless all four corners of a 1×1 square centered on the point lie inside the
               // shape.
               boolean inOutline =
                  !(baseShape.contains(endPoint.getX() - 0.5D, endPoint.getY()
                        - 0.5D)
                        && baseShape.contains(endPoint.getX() + 0.5D, endPoint
                              .getY() - 0.5D)
                        && baseShape.contains(endPoint.getX() - 0.5D, endPoint
                              .getY() + 0.5D) && baseShape.contains(
                        endPoint.getX() + 0.5D, endPoint.getY() + 0.5D));

               if (inOutline) // if near the outline
               {
                  // degs −1 then 1 casts the ray at angle − 90° and then at angle + 90°; the first
                  // ray longer than 1 ends this loop, whether or not a tear fits.
                  for (int degs = -1; degs <= 1; degs += 2)
                  {
                     float splitRayLen = 0.05F;
                     boolean gapHit = false;

                     // The ray starts at 0.05 and grows by 1 while still inside the shape,
                     // stopping once it leaves the shape or reaches maxLength.
                     while (!gapHit && splitRayLen < maxLength)
                     {
                        if (baseShape.contains(endPoint.getX()
                              + splitRayLen * Math.cos(angle
                                    + degs * (Math.PI / 2.0D)), endPoint.getY()
                              + splitRayLen
                                 * Math.sin(angle + degs * (Math.PI / 2.0D))))
                           // inside or at gap segment edge
                           splitRayLen += 1;
                        else
                           gapHit = true;
                     }

                     if (splitRayLen > 1) // if long enough
                     {
                        // The width factor falls as the ray grows and is clamped to [0.4, 1]: a
                        // ray of 5.05 gives about 1.0, and one of 17.05 gives 0.4.
                        float splitTearWidth = -0.05F * splitRayLen
                              + 1.25F;
                        if (splitTearWidth > 1)
                           splitTearWidth = 1;
                        if (splitTearWidth < 0.4F)
                           splitTearWidth = 0.4F;
                        float trueTearWidth = splitRayLen
                              * splitTearWidth
                              * (0.5F + 0.5F * size)
                              * (0.25F + 0.75F * rand.nextFloat());

                        // Skitch marks help a little with the squiggly look
                        // (always at least 1 pixel wide, never more than two)
                        float gapWidth = trueTearWidth * trueTearWidth
                              / 150;
                        if (gapWidth < 1)
                           gapWidth = 1;
                        if (gapWidth > 2)
                           gapWidth = 2;

                        // A tear is drawn only if its whole gap lies within the subpath.
                        if (currentLength + subLength - gapWidth / 2 > 0
                              && currentLength + subLength + gapWidth / 2 < rawLength)
                        {
                           iters[i].getPoint(
                              currentLength + subLength + gapWidth / 2,
                              gapStart);

                           // appendTo takes lengths divided by scale, while getPoint takes them as
                           // measured. The path runs to the gap start, out to the tear tip and
                           // back to the gap end, and the walk resumes from there.
                           iters[i].appendTo(
                              currentLength / scale,
                              (subLength - gapWidth / 2) / scale,
                              sink, false);
                           sink.lineTo((float) (endPoint.getX() + trueTearWidth
                                 * Math.cos(angle + degs * (Math.PI / 2.0D))),
                                 (float) (endPoint.getY() + trueTearWidth
                                       * Math.sin(angle + degs * (Math.PI / 2.0D))));
                           sink.lineTo((float) gapStart.getX(), (float) gapStart
                                 .getY());
                           currentLength += subLength + gapWidth
                                 / 2;
                           subLength = 0;
                        }
                        // End gap adding code
                        break;
                     }
                  }
               }
            }
         }

         // The path was used up without a final segment
         if (!(currentLength < rawLength))
            sink.closePath();
      }
   }
}
