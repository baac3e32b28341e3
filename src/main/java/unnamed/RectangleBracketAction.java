/*
 * Menu action that wraps the current selection in a rectangle or in one of four bracket styles. It
 * adds the shape to the model and records an undoable command. The kind and bracket style chosen
 * at construction also set the menu text and the keyboard shortcut.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

/**
 * The RectangleBracketAction creates a rectangle or bracket around the selection and adds it to the shapes to draw.
 */
public final class RectangleBracketAction extends MenuAction {
	private final ObjectType kind;
	private final int bracketStyle;

	public RectangleBracketAction(AppContext context, ObjectType kind, int bracketStyle) {
		super(context, "");
		this.kind = kind;
		this.bracketStyle = bracketStyle;
	}

	@Override
	public final void perform() {
		// Union of the bounds of the selected atoms, bonds and shapes; the true flag is passed
		// through to GeometryUtils.
		Rectangle2D boundingRectangle = GeometryUtils.unionBoundsOfMolecule(super.context.getSelection().getAtoms(), super.context.getSelection().getBonds(), super.context.getSelection().getShapes(), true);

		DrawableShape shape = null;
		switch (kind) {
			case BRACKET: {
				// The shape is padded 10 units on each side. For example, bounds from (50, 60) to
				// (150, 100) give corners (40, 50) and (160, 110).
				shape = new Bracket(
						new Point2f(((float)boundingRectangle.getMinX() - 10f), ((float)boundingRectangle.getMinY() - 10f)),
						new Point2f(((float)boundingRectangle.getMaxX() + 10f), ((float)boundingRectangle.getMaxY() + 10f)));
				((Bracket)shape).setBracketType(bracketStyle);
				break;
			}
			case RECTANGLE: {
				shape = new RectangleShape(
						new Point2f(((float)boundingRectangle.getMinX() - 10f), ((float)boundingRectangle.getMinY() - 10f)),
						new Point2f(((float)boundingRectangle.getMaxX() + 10f), ((float)boundingRectangle.getMaxY() + 10f)));
				shape.setLocked2(false);
				break;
			}
		}

		super.context.getModel().getShapes().add(shape);
		// The shape is already in the model, so the command records a done edit for undo; repaint
		// then shows it.
		super.context.getUndoManager().addEdit(new Command(super.context, shape), true);
		super.context.repaint();
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int index) {}
	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
		// Stays "Rectangle" for a rectangle, and also for a bracket whose style is not 0 to 3.
		String label = "Rectangle";
		if (kind == ObjectType.BRACKET) {
			switch (bracketStyle) {
				case 0: {
					label = "Square Brackets";
					break;
				}
				case 1: {
					label = "Parenthesis";
					break;
				}
				case 2: {
					label = "Curly Brackets";
					break;
				}
				case 3: {
					label = "Chevrons";
					break;
				}
			}
		}
		menuItem.setText(label);
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		if (kind == ObjectType.RECTANGLE) {
			// Masks are added with +, which works because each modifier is a separate bit.
			// Rectangle uses menu key plus [; bracket styles 0 to 3 use Alt+[, Shift+9, Shift+[
			// and Shift+comma with the menu key; any other style gets no shortcut.
			return KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
		} else if (kind == ObjectType.BRACKET) {
			switch (bracketStyle) {
				case 0: {
					return KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.ALT_DOWN_MASK);
				}
				case 1: {
					return KeyStroke.getKeyStroke(KeyEvent.VK_9, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK);
				}
				case 2: {
					return KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK);
				}
				case 3: {
					return KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK);
				}
			 }
		}
		return null;
	}

}
