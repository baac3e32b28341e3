package unnamed;

public class VectorMath {
	private int index;
	private MeasuredDouble first;
	private MeasuredDouble second;
	private MeasuredDouble current;

	public VectorMath(int index, MeasuredDouble first,
			MeasuredDouble second) {
		this.current = MeasuredDouble.empty();

		this.index = index;
		this.first = first;
		this.second = second;
	}

	public final void setCurrent(MeasuredDouble current) {
		this.current = current;
	}

	public final int getIndex() {
		return this.index;
	}

	/** The mass number of the isotope, the same as getIndex. */
	public final int getMassNumber() {
		return this.index;
	}

	public final MeasuredDouble getFirst() {
		return this.first;
	}

	public final MeasuredDouble getSecond() {
		return this.second;
	}

	public final MeasuredDouble getCurrent() {
		return this.current;
	}

	/**
	 * Leaves first, second and current null, unlike the other constructor, which sets current to
	 * empty.
	 */
	public VectorMath() {
	}

	/**
	 * Compute projection of the specified mouse coordinates onto the virtual
	 * trackball surface of radius 0.8. Projection lies on a sphere near the
	 * center and on a hyperbolic sheet near the edge; the two surfaces meet at
	 * r = 0.8/sqrt(2).
	 * 
	 * @param d
	 *            not used; the trackball radius is fixed at 0.8
	 * @param x
	 *            "screen" x coordinate
	 * @param y
	 *            "screen" y coordinate
	 * @return the z coordinate of the projection
	 */

	public static float computeZ(float d, float x, float y) {
		float zValue;
		float r = (float) Math.sqrt(x * x + y * y);
		// Boundary 0.8/sqrt(2) ≈ 0.5657 is where sphere and hyperbola give the same z, 0.4, so z
		// stays continuous as the point crosses it.
		if (r < 0.5656854333786078) { // sphere
			zValue = (float) Math.sqrt(0.64000005F - r * r); // z=sqrt(0.8^2-r(x,y)^2)
		} else { // hyperbolic sheet
			// Never divides by zero, since this branch only runs when r is at least about 0.5657.
			zValue = 0.32000002F / r; // z=(0.8^2/2)/r(x,y)
		}
		return zValue;

	}

	/**
	 * Compute a quaternion rotation for a sliding trackball rolling that
	 * interpolates between the two specified points. Points are usually from
	 * mouse/pointer screen coordinates that are normalized to lie in [-1,1]
	 * 
	 * @param rotationQuaternion
	 *            float[] of length 4 where the computed rotation is stored
	 * @param nX
	 *            "screen" coordinate of the first point
	 * @param nY
	 *            "screen" coordinate of the first point
	 * @param oX
	 *            "screen" coordinate of the second point
	 * @param oY
	 *            "screen" coordinate of the second point
	 */

	public static void setRotation(float[] rotationQuaternion, float nX,
			float nY, float oX, float oY) {
		float trackBallRadius = 0.8f;

		float[] axis = new float[3];
		float[] current = new float[3];
		float[] original = new float[3];
		float[] difference = new float[3];
		float phi, t;
		float divisor;

		// Equal points would give a zero cross product and a division by zero when the axis is
		// normalised below, so the identity quaternion (0,0,0,1) is returned first.
		if (nX == oX && nY == oY) {
			/* Zero rotation */
			rotationQuaternion[0] = rotationQuaternion[1] = rotationQuaternion[2] = 0.0f;
			rotationQuaternion[3] = 1.0f;
			return;
		}

		// 1.Compute z values from normalized screen coordinates
		setVector(current, nX, nY, computeZ(trackBallRadius, nX, nY));
		setVector(original, oX, oY, computeZ(trackBallRadius, oX, oY));

		// 2.Compute axis of rotation as orthogonal from original to current
		crossProduct(original, current, axis);

		// 3.compute angle of rotation
		difference[0] = current[0] - original[0];
		difference[1] = current[1] - original[1];
		difference[2] = current[2] - original[2];

		divisor = 2.0f * trackBallRadius;

		// Chord length over the diameter is sin(phi/2); for example a chord of 0.8 gives t = 0.5
		// and phi = 60 degrees.
		t = vectorLength(difference) / divisor;

		// Clamped because asin is only defined on [-1,1]; float rounding or far-apart points can
		// push t past 1.
		if (t > 1.0) {
			t = 1.0f;
		}
		if (t < -1.0) {
			t = -1.0f;
		}
		phi = 2.0f * (float) Math.asin(t);

		// 4.Compute quaternion
		scaleVector(axis, (1.0f / vectorLength(axis)));
		copyVector(axis, rotationQuaternion);
		// Quaternion layout is x,y,z in slots 0..2 and w in slot 3.
		scaleVector(rotationQuaternion, (float) Math.sin(phi / 2.0));
		rotationQuaternion[3] = (float) Math.cos(phi / 2.0);
	}

	/**
	 * Add two three element vectors and place the result in a third, i.e.
	 * c <- a + b
	 * 
	 * @param a
	 *            to add
	 * @param b
	 *            to add
	 * @param c
	 *            result of the addition
	 */
	public static void addVectors(float[] a, float[] b, float[] c) {
		c[0] = a[0] + b[0];
		c[1] = a[1] + b[1];
		c[2] = a[2] + b[2];
	}

	/**
	 * Copy three element vector a to vector b
	 * 
	 * @param a
	 *            to copy from
	 * @param b
	 *            to copy to
	 */
	public static void copyVector(float[] a, float[] b) {
		for (int i = 0; i < 3; i++) {
			b[i] = a[i];
		}
	}

	/**
	 * Compute the cross product of two three element vectors a X b = result
	 * 
	 * @param a
	 *            vector used to compute cross product
	 * @param b
	 *            vector used to compute cross product
	 * @param result
	 *            vector to store the result of the product in
	 */
	public static void crossProduct(float[] a, float[] b, float[] result) {
		// The temporary lets result be the same array as a or b without overwriting inputs
		// mid-computation.
		float[] tempVector = new float[3];
		tempVector[0] = a[1] * b[2] - a[2] * b[1];
		tempVector[1] = a[2] * b[0] - a[0] * b[2];
		tempVector[2] = a[0] * b[1] - a[1] * b[0];
		copyVector(tempVector, result);
	}

	/**
	 * Compute the length of a three element vector
	 * 
	 * @param vector
	 *            to get the length of
	 * @return the length of the vector
	 */
	public static float vectorLength(float[] vector) {
		return (float) Math.sqrt(vector[0] * vector[0] + vector[1] * vector[1]
				+ vector[2] * vector[2]);
	}

	/**
	 * Scale a three element vector
	 * 
	 * @param v
	 *            to scale
	 * @param x
	 *            amount to scale vector by
	 */
	public static void scaleVector(float[] v, float x) {
		v[0] *= x;
		v[1] *= x;
		v[2] *= x;
	}

	/**
	 * Set the values of a three element vector
	 * 
	 * @param v
	 *            to set
	 * @param x
	 *            first coordinate
	 * @param y
	 *            second coordinate
	 * @param z
	 *            third coordinate
	 */
	public static void setVector(float[] v, float x, float y, float z) {
		v[0] = x;
		v[1] = y;
		v[2] = z;
	}

}
