/*
 * A data group with id 2 named "rect" which, when the lists are applied, builds a RectangleShape
 * from its children and appends it to shapes.
 */
package unnamed;

import java.util.ArrayList;

public class RectShape extends DataGroup
{
	public RectShape()
	{
		super(2, "rect");
	}
	
	public RectShape(ObjCoords objCoords)
	{
		this();
		this.children.add(objCoords);
	}
	
	@Override
	public final void applyLists(ArrayList labels, ArrayList nodes, ArrayList shapes, ArrayList arcs)
	{
		RectangleShape rectangle = new RectangleShape(null, null);
		applyChildren(rectangle, this.children);
		shapes.add(rectangle);
	}
}
