/*
 * Pairs an integer index with a float time, printed as Position[ i=.. t=..].
 */
package unnamed;

final class Position2 {

	int index;

	float time;

	public Position2(int i, float f) {
		index = i;
		time = f;
	}

	@Override
	public String toString() {
		return "Position[ i=" + index + " t=" + time + "]";
	}
}
