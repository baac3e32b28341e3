/*
 * Menu action that runs ChainReducer.removeTerminals(true) on each selected molecule. Molecules
 * the reducer changed are replaced by its results in one compound undoable edit, while unchanged
 * ones are left in place. Afterwards the selection is set to the unchanged molecules plus the
 * replacements, and the view is refreshed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RepeatedlyReduceAction extends MenuAction
{
	// constructor /////////////////////////////////////////////////////////////
	public RepeatedlyReduceAction (final AppContext context)
	{
		super(context, "Repeatedly Reduce 1" + CharacterName.DEGREE_SIGN);
	}
	
	// MenuAction methods //////////////////////////////////////////////////////
	@Override
	public final void configureMenuItem (final JMenuItem item)
	{
	}

	@Override
	public final void configureMenuItemAt (final JMenuItem item,
		final int index)
	{
	}

	@Override
	public final String getDescription ()
	{
		return null;
	}

	@Override
	public final KeyStroke getAccelerator ()
	{
		return null;
	}

	@Override
	public final void perform ()
	{
		ArrayList reduced = new ArrayList(appContext.getSelection().getMolecules().size());
		ArrayList replacement = new ArrayList(appContext.getSelection().getMolecules().size());
		ArrayList remaining = new ArrayList(appContext.getSelection().getMolecules().size());

		for (final Iterator iter = appContext.getSelection().getMolecules().iterator();
			iter.hasNext() ;)
		{
			final DrawableMolecule cp = (DrawableMolecule)iter.next();
			final ChainReducer reducer = new ChainReducer(cp);
			reducer.removeTerminals(true);

			if (reducer.isChanged() == true)
			{
				reduced.add(cp);
				// A changed molecule whose reducer yields null is removed with nothing put in its
				// place.
				if (reducer.getMolecule() != null)
					replacement.add(reducer.getMolecule());
			}
			else
				remaining.add(cp);
		}

		// When no molecule changed, nothing is recorded and the selection stays as it was.
		if (!reduced.isEmpty())
		{
			CompoundAction compound = new CompoundAction(appContext,
				"Reduced " + UndoableEdit.describeSelection(null,
					null, null, reduced, null));

			RemoveItemsEdit removeAction = new RemoveItemsEdit(
				appContext, reduced);

			AddMoleculesAction info = new AddMoleculesAction(
				appContext, replacement);

			// Removal comes first, then the add; CompoundAction.undo runs them in reverse,
			// re-adding the originals after taking the replacements away.
			compound.getActions().add(removeAction);
			compound.getActions().add(info);
			// The edit is applied here through redo before it is handed to the undo manager.
			compound.redo();
			appContext.getUndoManager().addEdit(compound, true);
			appContext.contentChanged();

			remaining.addAll(replacement);

			appContext.getSelection().selectGroups(remaining);
			appContext.refreshView();
		}
	}
}
