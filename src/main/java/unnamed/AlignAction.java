/*
 * Menu action that aligns the current selection along one axis, to an edge or to the centers, as
 * chosen by the axis and alignment it was built with. perform passes the selected molecules and
 * shapes to the aligner and then repaints the view. The other three methods turn the same pair
 * into a menu label, a short description code and a keyboard shortcut. A horizontal axis pairs
 * with top, bottom or center, and a vertical axis pairs with left, right or center.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AlignAction extends MenuAction {
	private final Axis orientation;
	private final Alignment alignment;

	public AlignAction(AppContext owner, Axis orientation, Alignment alignment) {
		// The name is left empty because configureMenuItem sets the item's text from the axis and
		// alignment.
		super(owner, "");
		this.orientation = orientation;
		this.alignment = alignment;
	}

	@Override
	public final void perform() {
		appContext.getAligner().align(true, appContext.getSelection().getMolecules(),
				appContext.getSelection().getShapes(), orientation, alignment);
		appContext.refreshView();
	}

	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
		String string = "Unknown";
		// Any pair outside the six handled ones, such as horizontal with left, keeps the label
		// Unknown.
		if (orientation == Axis.HORIZONTAL) {
			switch (alignment) {
			case TOP:
				string = "Top Edges";
				break;
			case BOTTOM:
				string = "Bottom Edges";
				break;
			case CENTER:
				string = "Centers Horizontally";
				break;
			default:
				break;
			}
		} else if (orientation == Axis.VERTICAL) {
			switch (alignment) {
			case LEFT:
				string = "Left Edges";
				break;
			case RIGHT:
				string = "Right Edges";
				break;
			case CENTER:
				string = "Centers Vertically";
				break;
			default:
				break;
			}
		}
		menuItem.setText(string);
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int change) {
	}

	@Override
	public final String getDescription() {
		if (orientation == Axis.HORIZONTAL) {
			switch (alignment) {
			case TOP:
				return "at";
			case BOTTOM:
				return "ab";
			case CENTER:
				return "av";
			default:
				break;
			}
		} else if (orientation == Axis.VERTICAL) {
			switch (alignment) {
			case LEFT:
				return "al";
			case RIGHT:
				return "ar";
			case CENTER:
				return "ah";
			default:
				break;
			}
		}
		// An unhandled pair gets no description code.
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		if (orientation == Axis.HORIZONTAL) {
			switch (alignment) {
			case TOP:
				// Each shortcut is the platform menu key plus Shift, with an arrow key for the
				// edges, minus for horizontal centers and backslash for vertical centers.
				return KeyStroke.getKeyStroke(KeyEvent.VK_UP, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
			case BOTTOM:
				return KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
			case CENTER:
				return KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
			default:
				break;
			}
		} else if (orientation == Axis.VERTICAL) {
			switch (alignment) {
			case LEFT:
				return KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
			case RIGHT:
				return KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
			case CENTER:
				return KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SLASH, Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()
						+ InputEvent.SHIFT_DOWN_MASK);
			default:
				break;
			}
		}
		// As with the description, an unhandled pair such as vertical with top gets no shortcut.
		return null;
	}

}
