/*
 * Turns a read roundrect group into a drawable rectangle. The shared child handling sets the
 * rectangle up, then rounding is switched on, and the corner record's first two float values
 * become the arc height and width.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Group "roundrect" with code 3: a rectangle with rounded corners, whose corner size comes from
 * its Corner_size record.
 */
public class RoundedRectShape2 extends DataGroup {
    public RoundedRectShape2() {
        super(3, "roundrect");
    }

    public RoundedRectShape2(ObjCoords objCoords, CornerSizeProperty corner) {
        this();
        this.children.add(objCoords);
        this.children.add(corner);
    }

    @Override
    public final void applyLists(ArrayList atoms, ArrayList bonds, ArrayList shapes, ArrayList groups) {
        RectangleShape rectangle = new RectangleShape(null, null);
        applyChildren(rectangle, this.children);
        rectangle.setRounded(true);
        // With several corner records the last one's values win; with none, the arcs stay as
        // applyChildren left them.
        for (TaggedRecord record : (ArrayList<TaggedRecord>) this.children) {
            if (record instanceof CornerSizeProperty) {
                rectangle.setArcHeight(((Float) record.getValues().get(0)).floatValue());
                rectangle.setArcWidth(((Float) record.getValues().get(1)).floatValue());
            }
        }
        shapes.add(rectangle);
    }
}
