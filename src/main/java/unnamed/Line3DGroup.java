/*
 * A data group constructed with the fixed code 51 and name "3D_line".
 */
package unnamed;

public class Line3DGroup extends DataGroup {
	public Line3DGroup() {
		super(51, "3D_line");
	}
}
