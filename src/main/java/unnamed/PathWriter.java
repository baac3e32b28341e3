package unnamed;

/**
 * Writes shape paths.
 */
public final class PathWriter {
	final BinaryDocumentWriter output;

	/**
	 * Creates a PathWriter.
	 *
	 * @param writer The BinaryDocumentWriter this writer outputs to.
	 */
	public PathWriter(BinaryDocumentWriter writer) { this.output = writer; }

	/**
	 * Write the first list of a path.
	 *
	 * @param margins The margins for the path.
	 * @param points A list of points for this path.
	 */
	public final void writeFirstList(Margins margins, PointXY[] points) {
		// Each list is written as its own record, beginning before any values.
		this.output.incrementGroupCount();
		this.output.writeInt(5, 4, true);
		// The size is 28 plus 8 per point, so 3 points give 28 + 24 = 52.
		this.output.writeInt(28 + (points.length << 3), 4, true);
		margins.writeTo(this.output, true);
		// The point count comes after the margins, and the points follow in array order.
		this.output.writeInt(points.length, 4, true);
		for (PointXY p : points) {
			p.writeTo(this.output, true);
		}
	}

	/**
	 * Write the second list of a path.
	 *
	 * @param margins The margins for the path.
	 * @param points A list of points for this path.
	 */
	public final void writeSecondList(Margins margins, PointXY[] points) {
		this.output.incrementGroupCount();
		// This record has the same layout as the first list and differs only in the leading value,
		// 6 instead of 5.
		this.output.writeInt(6, 4, true);
		this.output.writeInt(28 + (points.length << 3), 4, true);
		margins.writeTo(this.output, true);
		this.output.writeInt(points.length, 4, true);
		for (PointXY p : points) {
			p.writeTo(this.output, true);
		}
	}
}
