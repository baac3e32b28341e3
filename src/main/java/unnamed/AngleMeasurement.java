/*
 * Draws the angle between three measure points as an arc about the middle point, with a degree
 * label. The constructor and each setter rebuild the geometry through update, which does nothing
 * until all three points are set. update hands setGeometry the arc points, a zero triple per
 * point, the index pairs that join neighbouring points, and a label position and text.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public final class AngleMeasurement extends Measurement {

	private MeasurePoint start;
	private MeasurePoint vertex;

	private MeasurePoint end;

	public AngleMeasurement(MeasurePoint start, MeasurePoint vertex, MeasurePoint end) {
		this.start = start;
		this.vertex = vertex;
		this.end = end;

		update();
	}

	// Builds an arc of 11 points around the vertex and places the label along the bisector.
	private void update() {

		if ((start != null) && (vertex != null) && (end != null)) {

			// The arc radius is half the shorter arm, so the arc stays inside both arms. Arms of 4
			// and 6 give a radius of 2.
			float radius = Math.min(vertex.getPosition3D().distance(start.getPosition3D()),
					vertex.getPosition3D().distance(end.getPosition3D())) / 2.0f;

			Vector3f v1 = new Vector3f(start.getPosition3D().x - vertex.getPosition3D().x, start
					.getPosition3D().y
					- vertex.getPosition3D().y, start.getPosition3D().z - vertex.getPosition3D().z);
			v1.normalize();

			Vector3f v2 = new Vector3f(end.getPosition3D().x - vertex.getPosition3D().x, end
					.getPosition3D().y
					- vertex.getPosition3D().y, end.getPosition3D().z - vertex.getPosition3D().z);
			v2.normalize();

			float angle = v1.angle(v2);

			// axis is the normal of the plane holding both arms. d is the unit vector in that
			// plane perpendicular to v1, turned toward v2, so cos and sin of c sweep from v1
			// toward v2.
			Vector3f axis = new Vector3f();
			axis.cross(v1, v2);
			axis.normalize();

			Vector3f d = new Vector3f();
			d.cross(axis, v1);
			d.normalize();

			// list holds x, y, z for 11 points (33 floats), list1 holds a zero triple per point,
			// and list2 holds the 10 index pairs 0-1 up to 9-10.
			ArrayList list = new ArrayList(33);
			ArrayList list1 = new ArrayList(33);
			ArrayList list2 = new ArrayList(20);
			for (int i = 0; i <= 10; i++) {
				// c steps from 0 to the full angle in tenths. For a 90 degree angle the points sit
				// every 9 degrees.
				float c = angle * i / 10F;
				Vector3f v3 = new Vector3f(v1);
				v3.scale((float) Math.cos(c));
				Vector3f v4 = new Vector3f(d);
				v4.scale((float) Math.sin(c));
				Vector3f v5 = new Vector3f(v3);
				v5.add(v4);
				v5.normalize();
				v5.scale(radius);
				list.add(Float.valueOf(vertex.getPosition3D().x + v5.x));
				list.add(Float.valueOf(vertex.getPosition3D().y + v5.y));
				list.add(Float.valueOf(vertex.getPosition3D().z + v5.z));
				for (int j = 0; j < 3; j++) {
					list1.add(Float.valueOf(0.0F));
				}

				if (i < 10) {
					list2.add(Integer.valueOf(i));
					list2.add(Integer.valueOf(i + 1));
				}
			}

			// The label sits on the bisector of the two unit arms, 0.3 beyond the arc.
			Vector3f v6 = new Vector3f(v1);
			v6.add(v2);
			v6.normalize();
			v6.scale(radius + 0.3f);
			Point3f point = new Point3f(vertex.getPosition3D());
			point.add(v6);

			// The text is the angle passed through normalizeAngleFolded, formatted, and followed
			// by the degree sign.
			setGeometry(list, list1, list2, point, (new StringBuilder(String
					.valueOf(ServiceRegistry.dates.decimalFormat.format(GeometryUtils.normalizeAngleFolded(angle, true, true)))))
					.append(CharacterName.DEGREE_SIGN.getCharacter()).toString());
		}
	}

	@Override
	public String getName() {
		return "Angle Measurement";
	}

	public MeasurePoint getStart() {
		return start;
	}

	public MeasurePoint getVertex() {
		return vertex;
	}

	public MeasurePoint getEnd() {
		return end;
	}

	public void setStart(MeasurePoint start) {
		this.start = start;
		update();
	}

	public void setVertex(MeasurePoint vertex) {
		this.vertex = vertex;
		update();
	}

	public void setEnd(MeasurePoint end) {
		this.end = end;
		update();
	}
}
