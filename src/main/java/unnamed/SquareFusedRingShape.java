/*
 * Token buffer built from two entries of four.
 */
package unnamed;

public final class SquareFusedRingShape extends TokenBuffer {

	public SquareFusedRingShape() {
		super(new int[] { 4, 4 });
	}

}
