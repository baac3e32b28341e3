/*
 * Token buffer built from three entries of four.
 */
package unnamed;

public final class TripleSquareRingShape extends TokenBuffer {
	
	public TripleSquareRingShape() {
		super(new int[] {4, 4, 4});
		
	}

}
