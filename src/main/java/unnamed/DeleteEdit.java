/*
 * An undoable deletion of atoms, bonds and group shapes, which the constructor copies into private
 * lists; a null argument leaves its list empty. redo removes the bonds first, unlinking each one
 * and dropping it from its first atom's document bond list, then removes the atoms and groups, and
 * then rebuilds the molecule list. In that rebuild, empty molecules are dropped and connected ones
 * are replaced by the fragments getRings returns. undo puts the atoms back, each in a new
 * single-atom molecule, then relinks the bonds and prunes molecules left empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteEdit extends UndoableEdit 
{
    private final ArrayList addedAtoms = new ArrayList();
    private final ArrayList addedBonds = new ArrayList();
    private final ArrayList addedGroups = new ArrayList();
    
    public DeleteEdit(AppContext app, ArrayList atoms, ArrayList bonds, ArrayList groups) 
    {
        super(app);
        
        if(atoms != null)
            this.addedAtoms.addAll(atoms);
        
        if(bonds != null)
            this.addedBonds.addAll(bonds);
        
        if(groups != null)
            this.addedGroups.addAll(groups);
    }

    @Override
    public final void redo() 
    {
        // Bonds are handled before atoms, while their atoms are still in their documents.
        if(!this.addedBonds.isEmpty())
        {
            this.view.getDocument().getBonds().removeAll(this.addedBonds);
            
            for(Iterator it = this.addedBonds.iterator(); it.hasNext();)
            {
                Bond bond = (Bond)it.next();
                bond.unlink();
                bond.getFirstAtom().getDocument().getBondList().remove(bond);
            }
        }
        
        if(!this.addedAtoms.isEmpty())
        {
            this.view.getDocument().getAtoms().removeAll(this.addedAtoms);
            
            for(Iterator it = this.addedAtoms.iterator(); it.hasNext();)
            {
                BaseAtom atom = (BaseAtom)it.next();
                
                // An atom with no document is removed only from the view's atom list.
                if(atom.getDocument() != null)
                    atom.getDocument().getAtoms().remove(atom);
            }
        }
        
        if(!this.addedGroups.isEmpty())
            this.view.getDocument().getShapes().removeAll(this.addedGroups);
        
        // Molecules to add and to drop are collected first and applied after the loop, because the
        // list cannot change while it is being iterated.
        ArrayList newFrags = new ArrayList();
        ArrayList fragsToRemove = new ArrayList();
        
        for(Iterator it = this.view.getDocument().getMolecules().iterator(); it.hasNext();)
        {
            DrawableMolecule fragment = (DrawableMolecule)it.next();
            
            if(fragment.isEmpty())
                fragsToRemove.add(fragment);
            else if(fragment.isConnected())
            {
                fragsToRemove.add(fragment);
                newFrags.addAll(fragment.getRings());
            }
        }
        
        if(!fragsToRemove.isEmpty())
            this.view.getDocument().getMolecules().removeAll(fragsToRemove);
        
        if(!newFrags.isEmpty())
            this.view.getDocument().getMolecules().addAll(newFrags);
    }

    @Override
    public final String getDescription() 
    {
        String description = "Deleted " + describeSelection(this.addedAtoms, this.addedBonds, this.addedGroups, null, null);
        
        return description;
    }

    @Override
    public final void undo() 
    {
        if(!this.addedAtoms.isEmpty())
        {
            this.view.getDocument().getAtoms().addAll(this.addedAtoms);
            
            for(Iterator it = this.addedAtoms.iterator(); it.hasNext();)
            {
                // Each restored atom starts in its own new molecule.
                DrawableAtom atom = (DrawableAtom)it.next();
                
                DrawableMolecule frag = new DrawableMolecule(true);
                frag.getAtoms().add(atom);             
                
                this.view.getDocument().getMolecules().add(frag);
            }
        }
        
        // Atoms come back before bonds, which is the reverse of the order redo uses.
        if(!this.addedBonds.isEmpty())
        {
            this.view.getDocument().getBonds().addAll(this.addedBonds);
            
            for(Iterator it = this.addedBonds.iterator(); it.hasNext();)
            {
                Bond bond = (Bond)it.next();
                bond.link();
                bond.getFirstAtom().getDocument().addBond(bond);
            }
        }
        
        // Walks backwards so that removing index i leaves the indices still to visit unchanged;
        // this drops every molecule that is now empty.
        for(int i = this.view.getDocument().getMolecules().size() - 1; i >= 0; i--)
            if(this.view.getDocument().getMolecules().get(i).isEmpty())
                this.view.getDocument().getMolecules().remove(i);

        if(!this.addedGroups.isEmpty())
            this.view.getDocument().getShapes().addAll(this.addedGroups);
    }
}
