/*
 * Turns a polygon record into a closed Polyline. The children are applied first, then each
 * PolyPointsData child's flat value list is read as x, y float pairs into points. The polyline is
 * added to the shapes list only when it ends up with at least one point.
 */
package unnamed;

import java.util.ArrayList;

public class PolygonShape extends DataGroup {

  public PolygonShape() {
    super(5, "polygon");
  }
  
  public PolygonShape(PolyPointsData rect) {
    this();
    children.add(rect);
  }

  @Override
  public final void applyLists(ArrayList atoms, ArrayList bonds, ArrayList shapes,
      ArrayList spots)
  {
    Polyline poly = new Polyline();
    applyChildren(poly, children);
    // Points are read here, after applyChildren, so the point list set in this loop is the one the
    // polyline keeps.
    for(TaggedRecord t : (ArrayList<TaggedRecord>)children) {
      if(t instanceof PolyPointsData) {
        PolyPointsData pl = (PolyPointsData)t;
        // values are stored as consecutive x, y pairs
        ArrayList pts = new ArrayList(pl.getValues().size()/2);
        for(int i = 0; i < pl.getValues().size(); i+=2)
          pts.add(new SnapshotPoint2f((
              ((Float)pl.getValues().get(i))).floatValue(), 
              ((Float)pl.getValues().get(i+1)).floatValue()
          ));
        poly.setPoints(pts);
      }
    }
    poly.setClosed(true);
    if(poly.getPoints().size() > 0)
      shapes.add(poly);
  }
}
