/*
 * A data group built by passing 54 and "3D_centroid" to DataGroup.
 */
package unnamed;

public class Centroid3DGroup extends DataGroup {

    public Centroid3DGroup() {
        super(54, "3D_centroid");
    }

}
