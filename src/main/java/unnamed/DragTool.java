package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.vecmath.Point3f;

/**
 * Extends <code>AbstractInputHandler</code> to rotate the view by dragging and
 * to pan it by dragging with the Alt key held down.
 */
public abstract class DragTool extends AbstractInputHandler
{
   /**
    * Converts the nanosecond difference of System.nanoTime into seconds so it can be compared with
    * the inertia cutoff, e.g. 250,000,000 ns / 1e9 = 0.25 s.
    */
   private static final float nanosPerSecond = (float) Math.pow(10.0D, 9.0D);
   /**
    * Stores the last recorded location of the cursor for use in calculating the
    * distance moved by the cursor since the last drag update or the start of
    * the current drag.
    */
   protected Point lastPoint;

   /**
    * Stores whether the drag tool is active.
    */
   protected boolean dragging2 = false;

   protected MainContext context;

   private Point pressPoint;
   private long pressTime = -1;
   /**
    * Carries on the rotation after release; it is stopped whenever a new drag begins or the tool
    * is deactivated.
    */
   private final SplineTimingTarget momentum = new SplineTimingTarget(this);

   /**
    * Creates a new instance of <code>DragTool</code> using the supplied
    * <code>MainContext</code>.
    */
   public DragTool(MainContext docCon)
   {
      this.context = docCon;
   }

   /**
    * This method is not designed to be overridden. Use <code>onEndClick</code>
    * instead.
    */
   @Override
   public final void endClick(MouseEvent e)
   {
      // The canvas interaction is finished before the subclass hook runs, so onEndClick sees the
      // completed state.
      context.getViewPanel().getCanvas().getInteraction().finish();
      onEndClick();
   }

   /**
    * Supplies a method to override for when a click has been completed.
    */
   @Override
   protected abstract void onEndClick();

   /**
    * This method is not designed to be overridden. Use <code>onActivate</code>
    * instead.
    */
   @Override
   public final void activate()
   {
      // dragView and zoomByWheel do nothing to the view until this flag is set.
      dragging2 = true;
      onActivate();
   }

   /**
    * Supplies a method to override for when the <code>DragTool</code> has been
    * activated.
    */
   @Override
   protected abstract void onActivate();

   /**
    * This method is not designed to be overridden. Use <code>onDeactivate</code>
    * instead.
    */
   @Override
   public final void deactivate()
   {
      // Clearing both points and the press time makes a later dragView or endDrag without a
      // beginDrag leave the view unchanged.
      lastPoint = null;
      pressPoint = null;
      pressTime = -1;
      momentum.stop();
      onDeactivate();
   }

   /**
    * Stops any updates from attempting to scroll and rotate after mouse button
    * has been released.
    */
   public final void stopInertia()
   {
      momentum.stop();
   }

   /**
    * Supplies a method to override for when the <code>DragTool</code> has been
    * deactivated.
    */
   @Override
   protected abstract void onDeactivate();

   /**
    * This method is not designed to be overridden. Use <code>onDrag</code>
    * instead.
    */
   @Override
   public final void mouseDragged(MouseEvent e)
   {
      // lastPoint is null outside a drag, so stray drag events only reach onDrag.
      if (dragging2 && (lastPoint != null))
      {
         if (e.isAltDown()) // Panning
         {
            // Movement is measured as a fraction of the canvas size, times 16, so the pan speed
            // does not depend on the canvas size. Y is negated because screen Y grows downward.
            // E.g. 50 px on an 800 px wide canvas gives 1.0.
            float diffX = (float) (e.getPoint().x - lastPoint.x)
                  / context.getViewPanel().getCanvas().getWidth() * 16F;
            float diffY = (float) -(e.getPoint().y - lastPoint.y)
                  / context.getViewPanel().getCanvas().getHeight() * 16F;
            float[] dir =
                  {diffX, diffY, 0, 1};

            // The offset is a homogeneous column vector with w = 1. Multiplying by the inverse
            // view transform expresses it in model space before every atom of the scene moves by it.
            DistanceMatrix orig = new DistanceMatrix(dir, 4);
            DistanceMatrix n =
                  context.getViewPanel().getCanvas().getRenderSettings().getMatrix().inverse().multiply(orig);
            Point3f move =
                  new Point3f((float) n.get(0, 0),
                        (float) n.get(1, 0),
                        (float) n.get(2, 0));

            new TranslateAction(context, move, context
                  .getHistory().getAtoms(), context.getHistory()
                  .getAtoms()).redo();
         }
         else
         // Rotating
         {
            float diffX = (e.getPoint().x - lastPoint.x);
            float diffY = (e.getPoint().y - lastPoint.y);

            // The values are used as radians by Math.cos and Math.sin. Dragging the full canvas
            // width turns by 8 times the rotate preference.
            float degrees1 = -(diffX)
                  / context.getViewPanel().getCanvas().getWidth() * 8F * Preferences.transformRotateMod.value;
            float degrees2 = -(diffY)
                  / context.getViewPanel().getCanvas().getHeight() * 8F * Preferences.transformRotateMod.value;

            // c rotates about the Y axis for horizontal drags and r rotates about the X axis for
            // vertical drags. Both are premultiplied, so the rotation happens in view space and
            // not in model space.
            DistanceMatrix c = new DistanceMatrix(
                  new double[]
                     {
                        Math.cos(degrees1), 0, Math.sin(degrees1), 0,
                        0, 1, 0, 0,
                        -Math.sin(degrees1), 0, Math.cos(degrees1), 0,
                        0, 0, 0, 1
                     }, 4);
            DistanceMatrix r = new DistanceMatrix(
                  new double[]
                     {
                        1, 0, 0, 0,
                        0, Math.cos(degrees2), -Math.sin(degrees2), 0,
                        0, Math.sin(degrees2), Math.cos(degrees2), 0,
                        0, 0, 0, 1
                     }, 4);

            context.getViewPanel().getCanvas().getRenderSettings().setMatrix(c
                  .multiply(r.multiply(context.getViewPanel().getCanvas().getRenderSettings()
                        .getMatrix())));
         }

         // Updated after every step so the next event only applies the movement since this one.
         lastPoint = e.getPoint();
         context.getViewPanel().getCanvas().display();
      }
      onMouseDragged(e);
   }
   
   /**
    * Supplies a method to override for when the <code>DragTool</code> is
    * being dragged. The view transformation has already been updated when it
    * is called.
    */
   @Override
   protected abstract void onMouseDragged(MouseEvent e);

   /**
    * This method is not designed to be overridden. Use <code>onBegin</code>
    * instead.
    */
   @Override
   public final void mousePressed(MouseEvent e)
   {
      // A running inertia animation would fight the new drag, so it is stopped before the press is
      // recorded.
      momentum.stop();
      lastPoint = e.getPoint();
      pressPoint = e.getPoint();
      pressTime = System.nanoTime();
      onMousePressed(e);
   }

   /**
    * Supplies a method to override for when the <code>DragTool</code> is
    * beginning the drag motion.
    */
   @Override
   protected abstract void onMousePressed(MouseEvent e);

   /**
    * This method is not designed to be overridden. Use <code>onEnd</code>
    * instead. Starts the inertia rotation if the drag was short enough.
    * 
    * @param e input event that is ending the drag
    */
   @Override
   public final void mouseReleased(MouseEvent e)
   {
      // Inertia only starts when the preference is on and the time from press to release is below
      // the cutoff in seconds. Panning (Alt) never gets inertia.
      if (dragging2 && Preferences.inertia.value && (pressPoint != null) && (System.nanoTime() - pressTime) / nanosPerSecond < Preferences.inertiaCutoff.value)
      {
         if (!e.isAltDown())
         {
            // Uses the whole movement since the press, not the last step, so the momentum covers
            // the full gesture with the same scaling as dragView.
            float diffX = e.getPoint().x - pressPoint.x;
            float diffY = e.getPoint().y - pressPoint.y;

            float degrees1 = -(diffX)
                                  / context.getViewPanel().getCanvas().getWidth() * 8F * Preferences.transformRotateMod.value;
            float degrees2 = -(diffY)
                                /context.getViewPanel().getCanvas().getHeight() * 8F * Preferences.transformRotateMod.value;

            // The arguments are passed in the order X-axis angle, then Y-axis angle.
            momentum.setRange(degrees2, degrees1);
            momentum.start();
         }
      }
      lastPoint = null;
      pressPoint = null;
      onMouseReleased(e);
   }

   /**
    * Supplies a method to override for when the <code>DragTool</code> is
    * ending the drag motion.
    */
   @Override
   protected abstract void onMouseReleased(MouseEvent e);

   @Override
   protected final void onMouseWheelMoved(MouseWheelEvent e)
   {
      if (dragging2)
      {
         int units = e.getUnitsToScroll();
         if (Preferences.transformInvertZoom.value)
            units = -units;

         RenderSettings r = context.getViewPanel().getCanvas().getRenderSettings();
         // Projection 0 changes the near depth, which is kept strictly negative. Other projections
         // change the far depth, which is kept above 0 and then rebuild the projection.
         if (Preferences.projection.value == 0)
         {
            r.setMinDepth(r.getMinDepth() + units);
            if (r.getMinDepth() >= 0)
               r.setMinDepth(-0.000000001F);
         }
         else
         {
            r.setMaxDepth(r.getMaxDepth() - units);
            if (r.getMaxDepth() <= 0)
               r.setMaxDepth(0.01F);
            context.getViewPanel().getCanvas().updateProjection();
         }
         context.getViewPanel().getCanvas().display();
      }
   }
}
