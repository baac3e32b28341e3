/*
 * Gives outlines a hand-drawn look: the shape is stroked with a plain BasicStroke of the set
 * width, that outline is flattened into straight segments, and each segment is resampled every 7
 * units with every point moved by a random offset.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.Random;

public final class RoughStroke implements Stroke{

    private float width=2f;
    private float roughness=2f;
    private final Random random;

    public RoughStroke(float lineWidth,float roughness){
        // Seed 0 makes each new instance repeat the same jitter sequence, but the Random lives as
        // long as the stroke, so stroking one shape twice on the same instance gives different
        // results.
        random=new Random(0);
        width=lineWidth;
        // Each point moves by up to three times the given roughness on each axis, e.g. 2 gives
        // offsets in [-6, 6).
        this.roughness=roughness*3;
    }

    @Override
    public final Shape createStrokedShape(Shape shape){
        GeneralPath rough=new GeneralPath();
        Stroke stroke=new BasicStroke(width);
        Shape strokedShape=stroke.createStrokedShape(shape);
        FlatteningPathIterator fpi=new FlatteningPathIterator(strokedShape.getPathIterator(null),1d);
        float startX=0f,startY=0f,d1=0f,xs=0f,ys=0f,xe,ye,dx,dy,k,step=7;
        float[] points=new float[6];
        while(!fpi.isDone()){
            switch(fpi.currentSegment(points)){
                case PathIterator.SEG_MOVETO:
                    d1=0f;
                    startX=xs=jitter(points[0]);
                    startY=ys=jitter(points[1]);
                    rough.moveTo(xs,ys);
                    break;
                case PathIterator.SEG_CLOSE:
                    // closing draws a line back to the start of the subpath
                    points[0]=startX;
                    points[1]=startY;
                case PathIterator.SEG_LINETO:
                    xe=jitter(points[0]);
                    ye=jitter(points[1]);
                    dx=xe-xs;
                    dy=ye-ys;
                    k=(float)Math.sqrt(dx*dx+dy*dy);
                    while(k>=d1){
                        rough.lineTo(jitter(xs+d1*dx/k),jitter(ys+d1*dy/k));
                        d1+=step;
                    }
                    // d1 carries the leftover distance into the next segment: with k=10 and d1=0,
                    // points fall at 0 and 7, d1 ends at 14 and becomes 4.
                    d1-=k;
                    xs=xe;
                    ys=ye;
                    break;
            }
            fpi.next();
        }
        return rough;
    }

    private float jitter(float f){
        return f+(random.nextFloat()*2f-1f)*roughness;
    }
}
