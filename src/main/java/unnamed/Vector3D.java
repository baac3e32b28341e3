/*
 * Named 3D point whose coordinates are fixed at construction. It carries a mutable attribute map
 * and computes the Euclidean distance to another point.
 */
package unnamed;

import java.util.HashMap;

public final class Vector3D
{
	private final float x;
	private final float y;
	private final float z;
	private final String name;
	/**
	 * getAttributes returns this map itself, so changes made by any caller are seen by every
	 * holder of the point.
	 */
	private final HashMap attributes = new HashMap(5);

	//----------------------------------------------------------------------------------------------------
	//
	// Constructor
	//
	//----------------------------------------------------------------------------------------------------
	public Vector3D(String name, float x, float y, float z)
	{
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final float getX()
	{
		return x;
	}

	public final float getY()
	{
		return y;
	}

	public final float getZ()
	{
		return z;
	}

	public final String getName()
	{
		return name;
	}

	public final HashMap getAttributes()
	{
		return attributes;
	}

	public final float distanceTo(Vector3D other)
	{
		float dx = other.x - x;
		float dy = other.y - y;
		float dz = other.z - z;
		// The squares are summed in float and widened for sqrt. For example, (0,0,0) to (1,2,2)
		// gives sqrt(9) = 3.
		return (float)Math.sqrt((double)(dx * dx + dy * dy + dz * dz));
	}
}
