package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Edit menu item that removes the selected objects without copying them; it is also the action the
 * Delete key runs.
 */
public final class PropertyAction extends MenuAction {

	public PropertyAction(final AppContext context) {
		// The menu shows "Clear" as its label.
		super(context, "Clear");
	}

	@Override
	public final void perform() {
		// The Object menu's Clear, made for a shape's context menu alone, removes that shape when
		// nothing is selected; the Edit menu's, which the Delete key runs, clears only a selection.
		if (this == context.getMenu().getArrangeMenu().shapeStyleItem && !context.getSelection().hasSelection()) {
			// The shape is the editor state's secondObject. It is wrapped in a new modifiable list
			// before removal.
			context.getEditor().getActions().removeObjects(true, null, new ArrayList(Arrays.asList(context.getEditor().getState().secondObject)));
		}
		// This runs in both cases, after any removal of the single shape.
		context.getEditor().getActions().delete(false);
		// Menus are refreshed so items depending on the selection update.
		context.getMenus().update();
	}

	/** Backspace clears the selection too, as the Delete key does. */
	@Override
	public final void configureMenuItem(final JMenuItem item) {
		item.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "doClick");
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// Delete with no modifier.
		return KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
	}
}
