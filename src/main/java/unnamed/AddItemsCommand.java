/*
 * Undoable edit that puts a stored set of bonds into the document and takes them out again. redo
 * attaches each bond, adds it to the document's bond list and its molecule's bond list, then drops
 * empty molecules. undo removes the bonds, detaches them, and then tidies the molecule list. Both
 * act on the list copied at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddItemsCommand extends UndoableEdit
{
	private final ArrayList items = new ArrayList();

	public AddItemsCommand(AppContext dv, ArrayList items)
	{
		super(dv);
		// With a null list the command touches no bonds.
		if (items != null) this.items.addAll(items);
	}

	public final void redo()
	{
		for(Iterator i = items.iterator(); i.hasNext();)
		{
			DrawableBond delItem = (DrawableBond)i.next();
			delItem.attach();
			view.getDocument().getBonds().add(delItem);
			delItem.getOwner().getMolecule().getBondList().add(delItem);
		}
		// The loop walks backwards, so removing index i does not shift molecules that have not
		// been visited yet.
		for(int i = view.getDocument().getMolecules().size()-1; i >= 0; i--)
		{
			DrawableMolecule m = view.getDocument().getMolecules().get(i);
			if (m.isEmpty())
				view.getDocument().getMolecules().remove(i);
		}
	}

	public final String getDescription()
	{
		return "Added " + describeSelection(null, items, null, null, null);
	}

	public final void undo()
	{
		for(Iterator i = items.iterator(); i.hasNext();)
		{
			Bond delItem = (Bond)i.next();
			view.getDocument().getBonds().remove(delItem);
			delItem.getHolder().getMolecule().getBondList().remove(delItem);
			delItem.detach();
		}
		// Removals and additions are gathered first and applied after the loop, because changing
		// the list while iterating over it would break the iterator.
		ArrayList al = new ArrayList();
		ArrayList newMols = new ArrayList();
		for(Iterator j = view.getDocument().getMolecules().iterator(); j.hasNext();)
		{
			DrawableMolecule m = (DrawableMolecule)j.next();
			if (m.isEmpty())
			{
				newMols.add(m);
				continue;
			}
			/* A molecule that fell apart is replaced by its fragments */
			if (m.isFragmented())
			{
				newMols.add(m);
				al.addAll(m.getFragments());
			}
		}
		if (newMols.isEmpty() == false)
			view.getDocument().getMolecules().removeAll(newMols);
		if (al.isEmpty() == false)
			view.getDocument().getMolecules().addAll(al);
	}
}
