package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Adds an attribute to the atom clicked: a symbol of the chosen kind (0 a single electron, 1 an
 * electron pair, 2 a radical cation, 3 a radical anion, 4 an electron pair bar, 6 a positive and 7
 * a negative dipole), placed in the widest gap between the atom's bonds, as one undoable edit. A
 * click beside every atom adds nothing.
 */
public final class AttributeTool extends Tool {

	/** The mode the attribute buttons give the tool; every mode adds the chosen symbol. */
	private int mode;
	private int kind;

	public AttributeTool(final AppContext context) {
		super(context);
	}

	public final int getMode() {
		return mode;
	}

	public final void setMode(final int mode) {
		this.mode = mode;
	}

	public final int getKind() {
		return kind;
	}

	public final void setKind(final int kind) {
		this.kind = kind;
	}

	@Override
	protected final void onMousePressed(final MouseEvent e) {
		// Picks the atom under the pointer into the drawing state.
		context.getPicker().pick(toModel(e.getX()), toModel(e.getY()), true, false, false, false);
		// Repaints so the picked atom shows at once.
		context.repaint();
	}

	@Override
	protected final void onMouseReleased(final MouseEvent e) {
		// The release acts on the atom picked at the press, not on the point where the button is
		// released.
		final DrawingState state = context.getDocument().getState();
		// A release with no atom picked adds nothing and records no edit.
		if (!(state.secondObject instanceof DrawableAtom)) {
			return;
		}
		final SymbolObject symbol = ((DrawableAtom) state.secondObject).addBond(kind);
		// The edit holds this one symbol; undo removes it from its parent's bond list, and redo
		// adds it back.
		final UndoableEdit edit = new UndoableEdit(context) {
			@Override
			public void redo() {
				symbol.getParent().getBonds().add(symbol);
			}

			@Override
			public void undo() {
				symbol.getParent().getBonds().remove(symbol);
			}

			@Override
			public String getDescription() {
				return "Added symbol";
			}
		};
		context.getUndoManager().addEdit(edit, true);
		context.refreshView();
	}

	@Override protected final void onActivate() {}
	@Override protected final void onDeactivate() {}
	@Override protected final void onEndClick() {}
	@Override protected final void onKeyPressed(final KeyEvent e) {}
	@Override protected final void onKeyReleased(final KeyEvent e) {}
	@Override protected final void onMouseDragged(final MouseEvent e) {}
	@Override protected final void paint(final Graphics2D g) {}
}
