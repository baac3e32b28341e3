/*
 * Adds no behaviour of its own beyond passing the fixed code 58 and the name "3D_distance_plane"
 * to DataGroup.
 */
package unnamed;

public class Distance3DPlane extends DataGroup {
  
  /******************************************
   *****              *****
   *****         Constructors         *****
   *****              *****
   *****************************************/
  
  // Constructor
  public Distance3DPlane() 
  {        
    super(58, "3D_distance_plane");        
  }
  
}// end Distance3DPlane class
