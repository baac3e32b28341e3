/*
 * Groups a start coordinate and a bounding-box size; applyLists builds a new Bracket, fills it
 * from those children and adds it to the shapes list.
 */
package unnamed;

import java.util.ArrayList;

public class BracketRect extends DataGroup {

  public BracketRect() {
    super(21, "bracket_rect");
  }
  
  public BracketRect(ObjCoords start, CornerSizeProperty bbox) {
    this();
    children.add(start);
    children.add(bbox);
  }

  @Override
  public final void applyLists(ArrayList atoms, ArrayList bonds, ArrayList shapes,
      ArrayList spots)
  {
    Bracket bkt = new Bracket(null, null);
    applyChildren(bkt, children);
    shapes.add(bkt);
  }
}
