/*
 * Undoable scaling of atom positions and shape points about one origin. The constructor copies the
 * given lists into its own and stores the origin point by reference. Redo multiplies offsets from
 * the origin by the factors, and undo uses their reciprocals.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class ScaleAction extends UndoableEdit {

	private final ArrayList atoms = new ArrayList();

	private final ArrayList bonds = new ArrayList();

	private final float scaleX;

	private final float scaleY;

	private final float scaleZ;

	private final Point2f origin;

	public ScaleAction(AppContext context, float x, float y, float z,
			Point2f origin, ArrayList atomList, ArrayList shapeList) {
		super(context);
		this.scaleX = x;
		this.scaleY = y;
		this.scaleZ = z;
		this.origin = origin;

		// A null list leaves that group empty, so nothing of it is scaled.
		if (atomList != null) {
			this.atoms.addAll(atomList);
		}
		if (shapeList != null) {
			this.bonds.addAll(shapeList);
		}
	}

	@Override
	public final void redo() {
		applyScale(false);

	}

	@Override
	public final String getDescription() {
		StringBuilder result = new StringBuilder();
		// Only the x and y factors are shown, as percentages: 1.5 and 0.5 are formatted as 150 and
		// 50. z is left out.
		result.append("Scaled ")
				.append(describeSelection(atoms, null, bonds, null, null))
				.append(" (");
		result.append(
				ServiceRegistry.dates.numberFormat.format(this.scaleX * 100))
				.append("%,");
		result.append(
				ServiceRegistry.dates.numberFormat.format(this.scaleY * 100))
				.append("%)");
		return result.toString();
	}

	@Override
	public final void undo() {
		applyScale(true);

	}

	/**
	 * With origin (10,10) and a point at (14,10), an x factor of 2 gives (18,10). Undo then scales
	 * by 0.5 and gives back (14,10). A zero factor becomes infinity on undo.
	 */
	private void applyScale(boolean invert) {

		float x = this.scaleX;
		float y = this.scaleY;
		float z = this.scaleZ;

		if (invert) {
			x = 1f / x;
			y = 1f / y;
			z = 1f / z;
		}

		for (DrawableAtom iCurrent : (ArrayList<DrawableAtom>)this.atoms) {

			float x2 = (iCurrent.getPosition().x - this.origin.x) * x;
			float y2 = (iCurrent.getPosition().y - this.origin.y) * y;
			// z has no origin part, so it is scaled about zero.
			float z2 = iCurrent.getPosition().z * z;

			iCurrent.setPosition(this.origin.x + x2, this.origin.y + y2, z2);

		}

		for (DrawableShape tCurrent : (ArrayList<DrawableShape>)this.bonds) {

			ArrayList<SnapshotPoint2f> vData;

			// A shape's path points are used when it has them, otherwise its plain points. Each
			// point is changed in place.
			if ((vData = tCurrent.getPathPoints()) == null) {

				vData = tCurrent.getPoints();

			}

			for (SnapshotPoint2f iCurrent : vData) {

				float x2 = (iCurrent.x - this.origin.x) * x;
				float y2 = (iCurrent.y - this.origin.y) * y;

				iCurrent.set(this.origin.x + x2, this.origin.y + y2);

			}

			//text and html areas are laid out again

			if (tCurrent.getShapeType() == ObjectType.HTML_AREA || tCurrent.getShapeType() == ObjectType.TEXT_AREA) {
			   tCurrent.layoutEditor();
			}

		}

	}

}
