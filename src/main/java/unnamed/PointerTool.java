package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public final class PointerTool extends Tool {
	public PointerTool(AppContext context2) {
		super(context2);
	}
	
	@Override
	protected final void onActivate() {
		// Any pending molecule left by another tool is cleared when this tool becomes active.
		context.getState().getCurrent().pendingMolecule = null;
		
		refreshTool();
	}
	
	@Override
	protected final void onKeyPressed(KeyEvent e) {
		// Key presses and releases repeat the pointer update at the last mouse point, so pressing
		// or letting go of Shift or Alt updates the preview without moving the mouse.
		Point p = currentPoint();
		context.getState().getPointer().pointerAt(toModel(p.x), toModel(p.y), e.isShiftDown(), e.isAltDown());
	}
	
	@Override
	protected final void onKeyReleased(KeyEvent e) {
		Point p = currentPoint();
		context.getState().getPointer().pointerAt(toModel(p.x), toModel(p.y), e.isShiftDown(), e.isAltDown());
	}
	
	@Override
	protected final void onMouseMoved(MouseEvent e) {
		// single click mode 
		if (Settings.drawingSingleClickMode.value)
			onMousePressed(e);
	}
	
	@Override
	protected final void onMousePressed(MouseEvent e) {
		int mouseX = e.getX(), mouseY = e.getY();
		context.getState().getPointer().pointerAt(toModel(mouseX), toModel(mouseY), e.isShiftDown(), e.isAltDown());
	}
	
	@Override
	protected final void onMouseReleased(MouseEvent e) {
		// Each release makes one undoable edit: it is applied with redo, then handed to the
		// wizard.
		DrawingState state = context.getState().getCurrent();
		if (state.firstObject instanceof DrawableAtom) {
			AddTemplateEdit action = new AddTemplateEdit(context, toModel(e.getX()), toModel(e.getY()), e.isShiftDown(), e.isAltDown());
			action.redo();
			context.getWizard().addEdit(action, true);
		} else if (state.molecule != null) {
			// On empty space the template is placed as a molecule of its own, its reference atom
			// at the pointer.
			DrawableMolecule placed = state.molecule.build(false);
			DrawableAtom reference = (DrawableAtom) placed.getAtoms().get(getReferenceIndex());
			placed.translate(toModel(e.getX()) - reference.getPoint().x, toModel(e.getY()) - reference.getPoint().y);
			ArrayList fragments = new ArrayList(1);
			fragments.add(placed);
			context.getDocument().addObjects(fragments, null);
		}
		
		context.refreshView();
		// Control goes back to the active tool once the template is placed, and the second shape
		// is dropped.
		context.getViewTools().setTool(context.getViewTools().getActive());
		
		context.getState().getCurrent().secondShape = null;
		
		context.updateDisplay();
	}
	
	@Override
	protected final void onMouseDragged(MouseEvent e) {
		// single click mode
		if (Settings.drawingSingleClickMode.value)
			onMouseReleased(e);
	}
	
	/**
	 * The name of the template being placed: the stored name of the template molecule, or
	 * "template" when it has none.
	 */
	public final String getTemplateName() {
		DrawableMolecule template = context.getState().getCurrent().molecule;
		return template == null || template.getStoredName() == null ? "template" : template.getStoredName();
	}

	/**
	 * The index of the template atom that goes onto the anchor: the highlighted one, or the first.
	 */
	public final int getReferenceIndex() {
		DrawableMolecule template = context.getState().getCurrent().molecule;
		if (template != null)
			for (int i = 0; i < template.getAtoms().size(); i++)
				if (((DrawableAtom) template.getAtoms().get(i)).isHovered())
					return i;
		return 0;
	}

	@Override
	protected final void onEndClick() {}
	@Override
	protected final void onDeactivate() {}
	
	@Override
	protected final void paint(Graphics2D main) {
		context.getViewTools().getActive().paint(main);
	}
}
