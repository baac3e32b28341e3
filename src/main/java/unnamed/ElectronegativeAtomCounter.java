/*
 * Integer property calculator that counts a molecule's nitrogen, oxygen and fluorine atoms
 * carrying at least one hydrogen. The element symbols are matched against a set built once in the
 * static block.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ElectronegativeAtomCounter extends IntegerPropertyCalculator
{
	private static final HashSet targetElements;
	static
	{
		targetElements = new HashSet();
		targetElements.add(Element2.NITROGEN.getSymbol());
		targetElements.add(Element2.OXYGEN.getSymbol());
		targetElements.add(Element2.FLUORINE.getSymbol());
	}

	@Override
	protected final void initialize(){}
	@Override
	protected final void recalculate()
	{
		for(Iterator iter = molecule.getAtoms().iterator(); iter.hasNext();){
			BaseAtom atom = (BaseAtom)iter.next();
			// Symbols outside the set are rejected before the hydrogen test, so a carbon with
			// hydrogens adds nothing to value.
			if(targetElements.contains(atom.getSymbol())){
				//count only the atoms that carry hydrogens
				if(atom.getTotalHydrogens() > 0)
					value ++;
			}
		}
	}
}
