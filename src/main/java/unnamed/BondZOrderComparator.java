/*
 * Orders bonds by the integer in their "z_order" attribute, ascending, treating a bond without
 * that attribute as -1 so it sorts before any bond with a non-negative value.
 */
package unnamed;

public final class BondZOrderComparator extends BaseComparator {
	public BondZOrderComparator(){
		this(ComparisonMode.ASCENDING);
	}
	
	private BondZOrderComparator(ComparisonMode mode){
		super(mode);
	}
	
	@Override
	public final int compare(Object o1, Object o2) {
		Bond b1 = (Bond) o1;
		Bond b2 = (Bond) o2;
		
		int z1 = -1;
		int z2 = -1;
		
		if(b1.getAttributes().containsKey("z_order")){
			// The attribute is stored as a String; a non-numeric value throws
			// NumberFormatException.
			z1 = Integer.parseInt((String) b1.getAttributes().get("z_order"));
		}
		if(b2.getAttributes().containsKey("z_order")){
			z2 = Integer.parseInt((String) b2.getAttributes().get("z_order"));
		}
		
		return ((Integer) z1).compareTo(z2);
	}
}
