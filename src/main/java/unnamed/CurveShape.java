package unnamed;

import java.util.ArrayList;

/**
 * Group "curve" with code 23: an open smoothed curve through the points of its Poly_points record.
 */
public class CurveShape extends DataGroup {

  public CurveShape() {
    super(23, "curve");
  }

  public CurveShape(PolyPointsData points) {
    this();
    children.add(points);
  }

  @Override
  public final void applyLists(ArrayList atoms, ArrayList bonds, ArrayList shapes,
      ArrayList groups)
  {
    Polyline poly = new Polyline();
    applyChildren(poly, children);
    for(TaggedRecord t : (ArrayList<TaggedRecord>)children) {
      if(t instanceof PolyPointsData) {
        // values are stored as consecutive x, y pairs
        ArrayList values = t.getValues();
        ArrayList pts = new ArrayList(values.size()/2);
        // Values must be Float, or the cast throws. An odd trailing value is ignored.
        for(int i = 0; i + 1 < values.size(); i+=2)
          pts.add(new SnapshotPoint2f(((Float)values.get(i)).floatValue(), ((Float)values.get(i+1)).floatValue()));
        // Each points record replaces the previous points, so the last one wins.
        poly.setPoints(pts);
      }
    }
    poly.setClosed(false);
    poly.setSmooth(true);
    // A curve with no points is not added.
    if(poly.getPoints().size() > 0)
      shapes.add(poly);
  }
}
