package unnamed;

/**
 * 
    Builds the incidence matrix of a molecule, where columns represent
    atoms, rows represent bonds, and an entry is 1 where the bond
    connects the atom.
 *
 */
public final class IncidenceMatrixBuilder extends ResultHolder {
    
	@Override
	protected final void update() {
        // Rows are bonds and columns are atoms, in list order.
        output = new DistanceMatrix(input.getBondList().size(), input.getAtoms().size());
        for (int i = 0; i < input.getBondList().size(); i++) {
            Bond bond = (Bond) input.getBondList().get(i);
            // An end atom missing from the atom list gives index -1.
            output.set(i, input.getAtoms().indexOf(bond.getFirstAtom()), 1.0);
            output.set(i, input.getAtoms().indexOf(bond.getEndAtom()), 1.0);
        }
    }
}
