/*
 * Lays out molecules first, then shapes, in rows across the page. Each item is moved, and a
 * LayoutPlacement holding its translation is added to results. A running x cursor (currentLength)
 * advances by each item's width plus half the margin. When the next item would cross the right
 * limit, the cursor returns to the left margin and the row top (nextLength) drops to the lowest
 * bottom seen so far (maxLength). Shapes continue the row where the last molecule left off.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Arranges molecules and shapes in rows across the page, left to right and top to bottom.
 * 
 *
 */
public final class Stacker extends ListBasedTask {
	/**
	 * This is the gap between items; half of it pads each side of every item.
	 */
	private int margin = 50;
	
	public Stacker(final ArrayList mList, final ArrayList sList) {
		super(mList, sList);
	}

	@Override
	protected final void doCompute() {
		final int halfMargin = this.margin / 2;
		// Both cursors start half a margin before the page margins, so the first item's padding
		// places it exactly on the margin.
		float nextLength = AppSettings.marginTop.value - halfMargin;
		float currentLength = AppSettings.marginLeft.value - halfMargin;
		float maxLength = 0.0F;

		for(final DrawableMolecule mol : (ArrayList<DrawableMolecule>)this.sourceList) {
			final Rectangle2D box = mol.getBounds();
			float counter;
			// start a new row when the molecule would pass the right margin
			if((counter = currentLength + (float)box.getWidth() + halfMargin) + halfMargin > AppSettings.pageWidth.value - AppSettings.marginRight.value) {
				currentLength = AppSettings.marginLeft.value - halfMargin;
				counter = currentLength + (float)box.getWidth() + halfMargin;
				nextLength = maxLength;
			}
			maxLength = (float)Math.max(maxLength, nextLength + box.getHeight() + halfMargin);
			// The new centre sits half the item's size plus halfMargin past the cursor and the row
			// top.
			final Point2f newPos = new Point2f(currentLength + (float)box.getWidth() / 2.0F + halfMargin, nextLength + (float)box.getHeight() / 2.0F + halfMargin);
			final Point2f oldCenter = mol.centerPoint(true);
			final LayoutPlacement operation = new LayoutPlacement(null, mol.getAtoms(), new ArrayList(0));
			operation.translate(newPos.x - oldCenter.x, newPos.y - oldCenter.y);
			this.results.add(operation);
			// The molecule is moved directly as well as recorded, so results describe moves that
			// have already been applied.
			mol.moveCenterTo(newPos, true);
			currentLength = counter;
		}
		for(final DrawableShape shape : (ArrayList<DrawableShape>)this.targetList) {
			final Point2f min = shape.getMinCorner();
			final Point2f max = shape.getMaxCorner();
			final float height = max.y - min.y;
			final float width = max.x - min.x;
			float counter;
			// Shapes are checked against the full page width; marginRight is not subtracted here.
			if((counter = currentLength + width + halfMargin) + halfMargin > AppSettings.pageWidth.value) {
				currentLength = AppSettings.marginLeft.value - halfMargin;
				counter = currentLength + width + halfMargin;
				nextLength = maxLength;
			}
			final Point3f oldPos = shape.getPosition();

			maxLength = Math.max(maxLength, nextLength + height + halfMargin);
			final Point2f newPos = new Point2f(currentLength + width / 2.0F + halfMargin, nextLength + height / 2.0F + halfMargin);
			final float dx = newPos.x - oldPos.x;
			final float dy = newPos.y - oldPos.y;
			// The shape moves by the same delta that its recorded placement carries.
			shape.moveBy(dx, dy, false);
			final ArrayList shapeList = new ArrayList(1);
			shapeList.add(shape);
			final LayoutPlacement operation = new LayoutPlacement(null, new ArrayList(0), shapeList);
			operation.translate(dx, dy);
			this.results.add(operation);
			currentLength = counter;
		}
	}
}
