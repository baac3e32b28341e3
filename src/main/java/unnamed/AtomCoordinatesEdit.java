package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point3f;

/**
 * An UndoableEdit that remembers the coordinates of atoms that have moved
 * and the molecule geometry
 */
public final class AtomCoordinatesEdit extends UndoableEdit
{
	private final ArrayList atoms;
	private final Point3f[] initialCoords, finalCoords;
	private final ArrayList bondHelpers;
	
	/**
	 * The list is copied, so later changes to the caller's list do not affect this edit;
	 * coordinates are read from the same list, so it must be non-null whenever it holds atoms.
	 */
	public AtomCoordinatesEdit(AppContext appContext, ArrayList list)
	{
		super(appContext);
		atoms = new ArrayList();
		bondHelpers = new ArrayList();
		if(list != null)
			atoms.addAll(list);

		//remember the initial coordinates and a geometry helper for every bond of each atom
		initialCoords = new Point3f[atoms.size()];
		for(int i =0; i < initialCoords.length; ++i){
			DrawableAtom a = (DrawableAtom)list.get(i);
			initialCoords[i] = new Point3f(a.getCoordinates());

			ArrayList bonds = a.getBonds();

			for(Iterator iter = bonds.iterator(); iter.hasNext();){
				Arrow ds = (Arrow)iter.next();
				// One helper per bond of each moved atom, so a bond between two moved atoms gets
				// two helpers.
				bondHelpers.add(new BondGeometry2(this, ds));
			}
		}
		// Stays empty until captureFinalCoordinates is called; redo before that would apply null
		// coordinates.
		finalCoords = new Point3f[initialCoords.length];
	}

	/**
	 *Remember the final coordinates of the atoms and molecule geometry
	 */
	public final void captureFinalCoordinates()
	{
		// Must be called after the move finishes and before any redo, or redo restores stale or
		// null positions.
		for(int i = 0; i < atoms.size(); ++i){
			DrawableAtom a = (DrawableAtom)atoms.get(i);
			finalCoords[i] = new Point3f(a.getCoordinates());
		}
		//capture drawables geometry
		for(Iterator iter = bondHelpers.iterator(); iter.hasNext();){
			BondGeometry2 help = (BondGeometry2)iter.next();
			help.capture();
		}
	}

	@Override
	public final void redo()
	{
		// Atoms move first so the bond helpers restore their geometry against the new atom
		// positions.
		applyCoordinates(finalCoords);
		for(Iterator iter = bondHelpers.iterator(); iter.hasNext();){
			BondGeometry2.redo((BondGeometry2)iter.next());
		}
	}
	//figure out what molecules are involved in the atom move and
	//tell them to update themselves
	private void applyCoordinates(Point3f[] coords)
	{
		//get a reference to all the molecules contained in the list
		//of atoms to move
		ArrayList mols = new ArrayList();

		//first update the coordinates of the atoms
		for(int i = 0; i < atoms.size(); ++i){
			DrawableAtom a = (DrawableAtom)atoms.get(i);
			if(!mols.contains(a.getFragment())){
				mols.add(a.getFragment());
			}
			// Coordinates are set in place rather than replaced, so other holders of the same
			// Point3f object see the change.
			a.getCoordinates().set(coords[i]);
		}
		//notify molecules that their atoms have moved
		for(Iterator iter = mols.iterator(); iter.hasNext();){
			((DrawableMolecule)iter.next()).positionsChanged();
		}
	}

	@Override
	public final void undo()
	{
		// Same order as redo: atoms first, then bond geometry.
		applyCoordinates(initialCoords);
		for(Iterator iter = bondHelpers.iterator(); iter.hasNext();){
			BondGeometry2.undo((BondGeometry2)iter.next());
		}
	}

	@Override
	public final String getDescription()
	{
		return "Changed the coordinates of " + atoms.size() + " atoms";
	}
}
