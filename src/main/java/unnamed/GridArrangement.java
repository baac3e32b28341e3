package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Arranges molecules and shapes in a grid of equal cells from the page's top left margin. With a
 * horizontal orientation the given count is the number of columns and the grid fills row by row;
 * with a vertical one it is the number of rows and the grid fills column by column.
 */
public final class GridArrangement extends ListBasedTask {
	private static final int MARGIN = 20;

	private Axis orientation = Axis.HORIZONTAL;
	private int cellsPerRow = 1;

	public GridArrangement(final ArrayList mList, final ArrayList sList) {
		super(mList, sList);
	}

	public final void setOrientation(final Axis orientation) {
		this.orientation = orientation;
	}

	public final void setCellsPerRow(final int cellsPerRow) {
		// Kept at least 1, since cellCenter divides by it.
		this.cellsPerRow = Math.max(1, cellsPerRow);
	}

	@Override
	protected final void doCompute() {
		// Every cell is as large as the largest item plus the margin.
		float cellWidth = 0.0F;
		float cellHeight = 0.0F;
		for (final DrawableMolecule mol : (ArrayList<DrawableMolecule>) this.sourceList) {
			final Rectangle2D box = mol.getBounds();
			cellWidth = Math.max(cellWidth, (float) box.getWidth());
			cellHeight = Math.max(cellHeight, (float) box.getHeight());
		}
		for (final DrawableShape shape : (ArrayList<DrawableShape>) this.targetList) {
			cellWidth = Math.max(cellWidth, shape.getMaxCorner().x - shape.getMinCorner().x);
			cellHeight = Math.max(cellHeight, shape.getMaxCorner().y - shape.getMinCorner().y);
		}
		// This leaves gaps of at least 20 units between neighbouring items.
		cellWidth += MARGIN;
		cellHeight += MARGIN;

		int index = 0;
		for (final DrawableMolecule mol : (ArrayList<DrawableMolecule>) this.sourceList) {
			// One index runs over molecules then shapes, so shapes take the cells after the last
			// molecule.
			final Point2f newPos = cellCenter(index++, cellWidth, cellHeight);
			// Read before moveCenterTo, so the recorded translation matches the move made.
			final Point2f oldCenter = mol.centerPoint(true);
			final LayoutPlacement operation = new LayoutPlacement(null, mol.getAtoms(), new ArrayList(0));
			operation.translate(newPos.x - oldCenter.x, newPos.y - oldCenter.y);
			this.results.add(operation);
			mol.moveCenterTo(newPos, true);
		}
		for (final DrawableShape shape : (ArrayList<DrawableShape>) this.targetList) {
			final Point2f newPos = cellCenter(index++, cellWidth, cellHeight);
			final Point3f oldPos = shape.getPosition();
			final float dx = newPos.x - oldPos.x;
			final float dy = newPos.y - oldPos.y;
			// The shape is moved by the same delta the operation records.
			shape.moveBy(dx, dy, false);
			final ArrayList shapeList = new ArrayList(1);
			shapeList.add(shape);
			final LayoutPlacement operation = new LayoutPlacement(null, new ArrayList(0), shapeList);
			operation.translate(dx, dy);
			this.results.add(operation);
		}
	}

	/** The centre of the cell the item with the given index goes into. */
	private Point2f cellCenter(final int index, final float cellWidth, final float cellHeight) {
		// With 3 per row, index 5 is column 2, row 1 horizontally and column 1, row 2 vertically.
		final int column = orientation == Axis.VERTICAL ? index / cellsPerRow : index % cellsPerRow;
		final int row = orientation == Axis.VERTICAL ? index % cellsPerRow : index / cellsPerRow;
		// Cell centres sit half a cell in from the page margins.
		return new Point2f(AppSettings.marginLeft.value + cellWidth * (column + 0.5F),
				AppSettings.marginTop.value + cellHeight * (row + 0.5F));
	}
}
