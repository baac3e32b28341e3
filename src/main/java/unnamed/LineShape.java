/*
 * Reads a line group (type 4, tag "line") into a reaction arrow. The children are applied to a new
 * arrow first. Direction records then pick which arrowheads exist, and head property records size
 * them. The arrow is added only to the third list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class LineShape extends DataGroup {
	// constructors
	public LineShape() {
		super(4, "line");
	}

	public LineShape(final ObjCoords objects) {
		this();
		this.children.add(objects);
	}

	@Override
	public final void applyLists(final ArrayList list, final ArrayList list2, final ArrayList list3,
			final ArrayList list4) {
		final ArrowLine arrowLine;
		// The arrow has no head states yet, so a head property that comes before a direction
		// record finds none and is ignored.
		this.applyChildren(arrowLine = new ArrowLine(null, null), this.children);
		final Iterator iterator = this.children.iterator();
		while (iterator.hasNext()) {
			final TaggedRecord data;
			if ((data = (TaggedRecord) iterator.next()) instanceof ArrowDirection) {
				// 1 gives a current-state head, 2 a saved-state head, 3 both; any other value is
				// skipped.
				final int intValue;
				if ((intValue = (int) data.getValues()
						.get(0)) == 1) {
					arrowLine.setCurrentState(new ArrowShape());
				} else if (intValue == 2) {
					arrowLine.setSavedState(new ArrowShape());
				} else {
					if (intValue != 3) {
						continue;
					}
					arrowLine.setCurrentState(new ArrowShape());
					arrowLine.setSavedState(new ArrowShape());
				}
			} else if (data instanceof ArrowHeadProperty) {
				if (arrowLine.getSavedState() != null) {
					arrowLine.getSavedState().setLength((float) data.getValues()
							.get(0));
					// The angle is asin(second / first). With values 10 and 5 the length is 10 and
					// the angle is asin(0.5), about 0.524 radians (30 degrees).
					arrowLine.getSavedState()
							.setAngle(
									(float) Math.asin((float) data.getValues().get(1)
											/ (float) data.getValues().get(0)));
				}
				if (arrowLine.getCurrentState() != null) {
					arrowLine.getCurrentState().setLength((float) data.getValues()
							.get(0));
					arrowLine.getCurrentState()
							.setAngle(
									(float) Math.asin((float) data.getValues().get(1)
											/ (float) data.getValues().get(0)));
				}
			}
		}
		list3.add(arrowLine);
	}
}
