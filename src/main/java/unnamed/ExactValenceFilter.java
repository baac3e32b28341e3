/*
 * Rule that matches only atoms whose neighbour count plus implicit hydrogens equals the rule's
 * value. Its text form is "X" followed by that value.
 */
package unnamed;

public final class ExactValenceFilter extends Rule{
	
	@Override
	public final boolean matches(final AbstractChemObject dsObject){
		if(!(dsObject instanceof BaseAtom)){
			return false;
		}
		BaseAtom atom = (BaseAtom) dsObject;
		// For example, two neighbours and one implicit hydrogen give 3, which matches a value of
		// 3.
		int valence = atom.getNeighbors().size()+atom.getImplicitHydrogens();
		return valence==this.value ? true : false;
	}

	@Override
	public final int computeValue(){
		return 1;
	}
	
	@Override
	public final String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("X");
		sb.append(this.value);
		return sb.toString();
	}
	
}
