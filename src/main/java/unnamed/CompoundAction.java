package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Executes a list of actions as one compound action. When the edit is
 * done, it starts with the first sub edit and works its way to the last.
 * When undoing, the edit starts with the last sub edit and works its way
 * to the first.
 */
public final class CompoundAction extends UndoableEdit
{
	/**
	 * Sub edits in the order they are redone; undo walks them backwards.
	 */
	private ArrayList actions = new ArrayList();
	
	public CompoundAction (final AppContext context)
	{
		super(context);
	}
	
	public CompoundAction (final AppContext context, final String name)
	{
		super(context);
		setLabel(name);
	}
	
	public CompoundAction (final AppContext context, final String name,
		final ArrayList actions)
	{
		super(context);
		// The given list is copied, so later changes to it do not affect this action.
		this.actions.addAll(actions);
		setLabel(name);
	}

	public CompoundAction (final MainContext context, final String name,
		final ArrayList actions)
	{
		super(context);
		this.actions.addAll(actions);
		setLabel(name);
	}

	// methods /////////////////////////////////////////////////////////////////
	@Override
	public final void redo ()
	{
		for (Iterator iter = actions.iterator(); iter.hasNext(); )
			((UndoableEdit)iter.next()).redo();
	}
	
	@Override
	public final String getDescription ()
	{
		return "Unknown compound action";
	}
	
	@Override
	public final void undo ()
	{
		for (int lc = actions.size() - 1; lc >= 0; lc--)
			((UndoableEdit)actions.get(lc)).undo();
	}
	
	// getters /////////////////////////////////////////////////////////////////
	public final ArrayList getActions () {return actions;}
	public final ArrayList getEdits () {return actions;}
}
