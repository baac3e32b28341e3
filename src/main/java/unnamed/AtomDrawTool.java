/*
 * Adds atoms and bonds to the sketch from mouse input. A press on empty space creates an atom with
 * the current symbol. A drag away from the focused atom shows a draft bond, and release commits it
 * to a new or an existing atom. A click without a drag relabels the focused atom. The dragging
 * flag links the drag and release handlers, and every committed change is applied with redo and
 * then registered with the undo manager.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class AtomDrawTool extends Tool {

    /**
     * Starts as carbon's symbol; new atoms take it, and a plain click applies it to the focused
     * atom when that atom's symbol differs.
     */
    private String symbol = Element2.CARBON.getSymbol();

    /**
     * True only between the first drag beyond the threshold and the release, or until the pointer
     * comes back within the threshold.
     */
    private boolean dragging = false;

    /** The order of the bonds this tool draws; single until set. */
    private BondOrder bondOrder = BondOrder.SINGLE;

    public final BondOrder getBondOrder() {
        return bondOrder;
    }

    public final void setBondOrder(final BondOrder bondOrder) {
        this.bondOrder = bondOrder;
    }

    /**
     * Same effect as setBondOrder.
     */
    public final void setBondType(final BondOrder bondOrder) {
        this.bondOrder = bondOrder;
    }

    /**
     * Adds to the drawing the given bonds and the bonds the covalent bond deducer finds among the
     * atoms, as a file of bare coordinates is given its bonds; no undoable edit is made.
     */
    public final void addBonds(final ArrayList atoms, final ArrayList bonds) {
        final ArrayList all = new ArrayList(bonds);
        all.addAll(new BondFinder(atoms).getBonds());
        new AddItemsCommand(context, all).redo();
    }

    /** True marks the document as changed, so closing it asks to save it. */
    public final void setChanged(final boolean changed) {
        if (changed) {
            context.markChanged();
        }
    }

    public AtomDrawTool(final AppContext appContext) {

        super(appContext);

    }

    @Override
    protected final void onActivate() {
    }

    @Override
    protected final void onEndClick() {

        context.getOverlay().clear();

    }

    @Override
    protected final void onDeactivate() {
    }

    @Override
    protected final void onKeyPressed(final KeyEvent e) {
    }

    @Override
    protected final void onKeyReleased(final KeyEvent e) {
    }

    @Override
    protected final void onMouseDragged(final MouseEvent e) {

        // Mouse coordinates are converted to model units before any comparison with atom centres.
        final float atomX = toModel(e.getX());
        final float atomY = toModel(e.getY());

        // Drags only do something while the focus holds an atom as its second object; that object
        // is cast to DrawableAtom.
        if (context.getSketch().getFocus().secondObject != null) {

            final DrawableAtom main =
                    (DrawableAtom) context.getSketch().getFocus().secondObject;

            // The draft appears only beyond a quarter of optimizeZoneSize; for example, a value of
            // 20 needs a drag of more than 5 units from the atom's centre.
            if (new Point2f(atomX, atomY).distance(main.getCenter()) >
                    AppSettings.optimizeZoneSize.value / 4) {

                if (dragging) {

                    context.getSketch().getFocus().placeDraft(atomX, atomY,
                            e.isShiftDown(), e.isAltDown());

                } else {

                    // On the first crossing, the selection highlight moves from the old first
                    // object to this atom, which is unhidden and made the first object before the
                    // draft is placed.
                    dragging = true;

                    if (context.getSketch().getFocus().firstObject != null) {

                        context.getSketch().getFocus().firstObject.setSelected2(false);

                    }

                    main.setSelected2(true);

                    main.setHidden(false);

                    context.getSketch().getFocus().setFirstObject((Drawable) main);

                    context.getSketch().getFocus().placeDraft(atomX, atomY,
                            e.isShiftDown(), e.isAltDown());

                }

            } else {

                // Moving back inside the threshold undoes the crossing: the draft is cleared, the
                // atom is hidden and put back as the second object.
                if (dragging) {

                    resetDraft();

                    main.setHidden(true);

                    context.getSketch().getFocus().setSecondObject(main);

                    dragging = false;

                }

            }

            context.refreshView();

        }

    }

    @Override
    protected final void onMouseMoved(final MouseEvent e) {

        context.getSketch().getHover().moveTo(toModel(e.getX()), toModel(e.getY()));

    }

    @Override
    protected final void onMousePressed(final MouseEvent e) {

        // Only a press with no focused atom creates one; the new atom is placed at the pointer,
        // applied, and recorded as an undoable edit.
        if (context.getSketch().getFocus().secondObject == null) {

            final MoleculeEdit edit = new MoleculeEdit(context,
                    new DrawableAtom(symbol, toModel(e.getX()), toModel(e.getY())));

            edit.redo();

            context.getUndoManager().addEdit(edit, true);

            context.markModified();

            // Moves the hover marker to the pointer so it reflects the new atom.
            onMouseMoved(e);

            context.refreshView();

        }

    }

    @Override
    protected final void onMouseReleased(final MouseEvent e) {

        if (context.getSketch().getFocus().secondObject != null) {

            if (dragging) {

                // The release point is passed through computeNewAtomPosition with the shift and
                // alt states; the result may be an atom already in the sketch.
                DrawableAtom newAtom =
                        AddBondEdit.computeNewAtomPosition(context,
                        (DrawableAtom)context.getSketch().getFocus().secondObject,
                        new DrawableAtom(toModel(e.getX()), toModel(e.getY())),
                        false, e.isShiftDown(), e.isAltDown());

                DrawableAtom mainAtom =
                        (DrawableAtom)context.getSketch().getFocus().secondObject;

                UndoableEdit edit = null;

                // Releasing on an existing atom connects it only when no bond joins the two atoms
                // yet; otherwise edit stays null and nothing is recorded.
                if (context.getSketch().getAtoms().contains(newAtom)) {

                    DrawableBond existingBond = null;

                    for (final DrawableBond bond : context.getSketch().getBonds()) {

                        if (bond.containsAtom(mainAtom) && bond.containsAtom(newAtom)) {

                            existingBond = bond;
                            break;

                        }

                    }

                    if (existingBond == null) {

                        edit = new ReconnectAction(context,
                                new DrawableBond(mainAtom, newAtom, bondOrder));

                    }

                } else {

                    // A fresh atom gets the tool's symbol as both symbol and label before the bond
                    // that adds it is built.
                    newAtom.setAtomSymbol(symbol, null, false);
                    newAtom.setLabel(symbol);

                    edit = new AddBondEdit(context,
                            new DrawableBond(mainAtom, newAtom, bondOrder));

                }

                if (edit != null) {

                    edit.redo();

                    context.getUndoManager().addEdit(edit, true);

                }

                // The draft and the dragging flag are reset whether or not an edit was made.
                resetDraft();

                dragging = false;

                onMouseMoved(e);

            } else {

                if (!((DrawableAtom)context.getSketch().getFocus().secondObject).getSymbol().equals(symbol)) {

                    final DrawableAtom atom =
                            (DrawableAtom) context.getSketch().getFocus().secondObject;

                    // The label edit is created before setAtomSymbol so it holds the old state,
                    // and captureNewState runs after the change; reversing the order would record
                    // no difference.
                    final ChangeAtomLabel edit =
                            new ChangeAtomLabel(context, atom);

                    atom.setAtomSymbol(symbol, null, true);

                    edit.captureNewState();

                    context.getUndoManager().addEdit(edit, true);

                }

            }

            // Runs for every release on a focused atom, including releases that recorded no edit.
            context.markModified();

            context.refreshView();

        }

    }

    @Override
    protected final void paint(final Graphics2D g) {
    }

    public final String getSymbol() {
        return symbol;
    }

    public final void setSymbol(final String symbol) {
        this.symbol = symbol;
    }

}
