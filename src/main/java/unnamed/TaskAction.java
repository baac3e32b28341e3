/*
 * Menu action that toggles a boolean option and refreshes the view, with an optional keyboard
 * accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class TaskAction extends MenuAction {
	private final BooleanOption task;
	private final KeyStroke keyStroke;

	public TaskAction(AppContext context, String label, BooleanOption task){
		// Without a key stroke, getAccelerator returns null and the item has no shortcut.
		this(context, label, task, null);
	}
	
	public TaskAction(AppContext context, String label, BooleanOption task, KeyStroke keyStroke){
		super(context, label, true);
		this.task = task;
		this.keyStroke = keyStroke;
	}
	
	@Override
	public final void perform() {
		// The toggle comes before the refresh so the view draws the new value.
		task.toggle();
		context.refreshView();
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
		
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int dim) {

	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return keyStroke;
	}

}
