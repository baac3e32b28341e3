/*
 * Holds the view settings for drawing: a 4 by 4 transform matrix, a depth range that starts from
 * -20 to 10, and a four-value light colour. copyFrom calls copy() on both matrices from another
 * instance. The getters and setters hand out and store the objects themselves, so a change made
 * through a returned matrix changes these settings too.
 */
package unnamed;

public final class RenderSettings
{
   protected DistanceMatrix matrix;
   protected float minDepth, maxDepth;
   private DistanceMatrix lightColor;
   
   public RenderSettings()
   {
      matrix = DistanceMatrix.createMatrix(4, 4);
      minDepth = -20;
      maxDepth = 10;
      // A four-element vector of 0.1, 0.1, 1 and 0, built with a second argument of 4.
      lightColor = new DistanceMatrix(new float[]{0.1f, 0.1f, 1, 0}, 4);
   }
   
   public void copyFrom(RenderSettings settings)
   {
      // The depth values are plain floats and are assigned directly, while both matrices go
      // through copy().
      matrix = settings.matrix.copy();
      lightColor = settings.lightColor.copy();
      minDepth = settings.minDepth;
      maxDepth = settings.maxDepth;
   }
   
   public DistanceMatrix getMatrix()
   {
      return matrix;
   }

   public void setMatrix(DistanceMatrix nextTransformMatrix)
   {
      matrix = nextTransformMatrix;
   }

   public float getMinDepth()
   {
      return minDepth;
   }

   public void setMinDepth(float nextMinDepth)
   {
      minDepth = nextMinDepth;
   }

   public float getMaxDepth()
   {
      return maxDepth;
   }

   public void setMaxDepth(float nextMaxDepth)
   {
      maxDepth = nextMaxDepth;
   }

   public DistanceMatrix getLightColor()
   {
      return lightColor;
   }

   public void setLightColor(DistanceMatrix nextLightColor)
   {
      lightColor = nextLightColor;
   }
}
