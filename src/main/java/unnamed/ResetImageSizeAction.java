package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Resets the size of the current image object
 */
public final class ResetImageSizeAction extends MenuAction
{
	/**
	 * Class constructor
	 * 
	 * @param app AppContext
	 */
	public ResetImageSizeAction(AppContext app)
	{
		super(app, "Reset Image Size");
	}
	
	@Override
	public final void perform()
	{
		// Get the image object
		DrawingState state = this.app.getDocument().getDrawingState();
		// secondObject must hold an ImageShape, or the cast fails.
		ImageShape image = (ImageShape)state.secondObject;
		
		// Reset the size as an undoable edit
		ResetSizeAction command = new ResetSizeAction(this.app, image);
		// redo() applies the change now; addEdit only records it for undo.
		command.redo();
		this.app.getUndoManager().addEdit(command, true);
		this.app.redraw();
	}
	
	@Override
	public final void configureMenuItem(JMenuItem item)
	{
	}
	
	@Override
	public final void configureMenuItemAt(JMenuItem item, int selectionDescriptor)
	{
	}

	/**
	 * No name for this action
	 */
	@Override
	public final String getDescription()
	{
		return null;
	}
	
	/**
	 * No accelerator for this action
	 */
	@Override
	public final KeyStroke getAccelerator()
	{
		return null;
	}
}
