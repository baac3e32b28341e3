package unnamed;

import java.util.ArrayList;

/**
 * Group "polyline" with code 8: an open polyline through the points of its Poly_points record.
 */
public class PolylineShape extends DataGroup {

  public PolylineShape() {
    super(8, "polyline");
  }

  public PolylineShape(PolyPointsData points) {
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
        for(int i = 0; i + 1 < values.size(); i+=2)
          pts.add(new SnapshotPoint2f(((Float)values.get(i)).floatValue(), ((Float)values.get(i+1)).floatValue()));
        poly.setPoints(pts);
      }
    }
    poly.setClosed(false);
    poly.setSmooth(false);
    if(poly.getPoints().size() > 0)
      shapes.add(poly);
  }
}
