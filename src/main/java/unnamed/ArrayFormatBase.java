package unnamed;

public abstract class ArrayFormatBase {

	public int count;

	/**
	 * Returns null for a null array. For example {1.5f, 2f} gives "[1.5, 2.0]", and an empty array
	 * gives "[]".
	 */
	public static String formatFloatArray(float[] fArray) {
		if (fArray == null) {
			return null;
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("[");
		int n = 0;
		while (n < fArray.length) {
			if (n != 0) {
				stringBuilder.append(", ");
			}
			stringBuilder.append(Float.toString(fArray[n]));
			++n;
		}
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
