/*
 * Undoable edit that flips an entry's blank flag. The constructor records the flag as it was at
 * creation; undo restores that value, redo sets its opposite, and the description is chosen from
 * the recorded value.
 */
package unnamed;

public final class BlankEntryEdit extends UndoableEdit
{
	private final DrawableAtom entry;
	private final boolean wasToggled;
	
	public BlankEntryEdit(AppContext appContext, DrawableAtom entry)
	{
		super(appContext);
		
		this.entry = entry;
		wasToggled = entry.isBlank();
	}

	@Override
	public final void undo()
	{
		entry.setBlank(wasToggled);
	}

	@Override
	public final void redo()
	{
		entry.setBlank(!wasToggled);
	}
	
	@Override
	public final String getDescription()
	{
		return wasToggled ? "Removed blank entry" : "Added a blank entry";
	}
}
