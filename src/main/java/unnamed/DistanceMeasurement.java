/*
 * Labels the straight-line distance between two 3D atom shapes and recomputes the label whenever
 * either end is set. update passes both positions as six coordinates, six zero angles and the
 * midpoint where the text is placed.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point3f;

public final class DistanceMeasurement extends Measurement {
	private AtomShape start, end;
	
	public DistanceMeasurement(AtomShape object, AtomShape object2) {
		start = object;
		end = object2;
		
		update();
	}

	private void update() {
		// If either end is missing, the label keeps its previous data.
		if (start == null || end == null) 
			return;
		
		// Coordinates are ordered start x, y, z, then end x, y, z.
		ArrayList positions = new ArrayList(6);
		positions.add(start.getPosition3D().x);
		positions.add(start.getPosition3D().y);
		positions.add(start.getPosition3D().z);
		
		positions.add(end.getPosition3D().x);
		positions.add(end.getPosition3D().y);
		positions.add(end.getPosition3D().z);
		
		ArrayList angles = new ArrayList(6);
		angles.add(0.00f);
		angles.add(0.00f);
		angles.add(0.00f);
		
		angles.add(0.00f);
		angles.add(0.00f);
		angles.add(0.00f);
		
		// The midpoint is (end + start) / 2. Ends at (0,0,0) and (2,0,0) give (1,0,0), and the
		// label shows a distance of 2.
		Point3f midPoint = new Point3f(end.getPosition3D());
		midPoint.add(start.getPosition3D());
		midPoint.scale(0.5f);
		
		// The distance is formatted with the shared decimal format and followed by the
		// angstrom sign.
		setLabelData(positions, angles, null, midPoint, ServiceRegistry.dates.decimalFormat.format(start.getPosition3D().distance(end.getPosition3D())) + CharacterName.ANGSTROM_SIGN.getCharacter());
	}
	
	@Override
	public final String getName() {
		return "Distance Measurement";
	}
	
	public final AtomShape getStart() {
		return start;
	}
	
	public final AtomShape getEnd() {
		return end;
	}
	
	public final void setStart(AtomShape object) {
		start = object;
		update();
	}
	
	public final void setEnd(AtomShape object) {
		end = object;
		update();
	}
}
