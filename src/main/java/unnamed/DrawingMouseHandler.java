package unnamed;

import java.awt.geom.Point2D;

import javax.vecmath.Point2f;

/**
 * Turns pointer events into drawing steps: press selects an existing atom or creates a new one,
 * drag previews and lays out a template, release picks a target atom.
 */
public final class DrawingMouseHandler {

    private EditContext editor;

    private DrawingMouseHandler(final EditContext editor, final byte b) {
        this.editor = editor;
    }

    /**
     * Returns true when the press landed within hover distance of an existing atom, and false when
     * a new atom was added instead.
     */
    public final boolean onMousePressed(float x, float y) {
        editor.drawing.setFirstObject(null);
        editor.drawing.clearPendingShape(null);

            // The pending second target is unhidden before it is cleared, so a press never leaves
            // an atom hidden.
            DrawableAtom selectedAtom = null;
            if (editor.drawing.secondObject != null) {
                editor.drawing.secondObject.setHidden(false);
                editor.drawing.setSecondObject(null);
            }

            Pair temp = editor.context.getView()
                    .getSpatialIndex().findNear(new Point2f(x, y));
            if (temp != null) {
                selectedAtom = (DrawableAtom) temp.getFirst();
            }

        // A nearest atom counts as hit only when it lies within the hover distance; otherwise a
        // fresh atom is placed at the pointer.
        if (selectedAtom != null
                && Point2D.distance(selectedAtom.getPosition3D().x,
                selectedAtom.getPosition3D().y, x, y) <= AppSettings.drawingHoverDistance.value) {
            if (editor.drawing.firstObject != null) {
                    editor.drawing.firstObject.setSelected2(false);
            }

            selectedAtom.setSelected2(true);
            selectedAtom.setHidden(false);
            editor.drawing.setFirstObject(selectedAtom);
            editor.context.refreshView();
            // Tool switch after a hit: select becomes draw, ring hands over to the ring placer,
            // chain stays as is, and any other tool falls back to the default tool.
            if (editor.context.getDispatcher().getCurrentTool() == editor.context.getDispatcher().getSelectTool()) {
                editor.context.getDispatcher().setTool(editor.context.getDispatcher().getDrawTool());
            } else if (editor.context.getDispatcher().getCurrentTool() == editor.context.getDispatcher().getRingTool()) {
                editor.context.getDispatcher().setTool(editor.context.getDispatcher().getRingPlacer());
            } else if (editor.context.getDispatcher().getCurrentTool() != editor.context.getDispatcher().getChainTool()) {
                editor.context.getDispatcher().setTool(editor.context.getDispatcher().getDefaultTool());
            }
            return true;
        }
            // The edit is applied through redo() first and only then added to the undo manager, so
            // undo has a state to revert.
            MoleculeEdit
                    addMoleculeEdit = new MoleculeEdit
                    (editor.context, new DrawableAtom(x, y));
        addMoleculeEdit.redo();
            editor.context.getUndoManager().addEdit(addMoleculeEdit, true);
            editor.context.markDirty();
            editor.context.refreshView();
            return false;
    }

    /**
     * Does nothing until a press has set the first object. It recomputes ring coordinates from
     * that atom towards the pointer, using the ring tool's current size.
     */
    public final void previewDrag(float x, float y, final boolean highlight, final boolean dragging) {
        if (editor.drawing.firstObject == null) {
            return;
        }
            editor.drawing.firstCoords = null;
            editor.drawing.secondCoords = null;
        float[][] temp = RingBuilder.computeCoords(editor.context,
                editor.drawing.firstObject,
                new DrawableAtom(x, y),
                editor.context.getDispatcher().getRingTool().getRingSize(), highlight, dragging);
            editor.drawing.firstCoords = temp;
        editor.context.refreshView();
    }

    /**
     * Same guard as previewDrag. The laid-out molecule is only stored as pending here and is not
     * added as an undoable edit.
     */
    public final void commitDrag(float x, float y, final boolean dragging, final boolean highlight) {
        if (editor.drawing.firstObject == null) {
            return;
        }
        DrawableMolecule temp = AddTemplateEdit.layoutTemplate
                (editor.context,
                (DrawableAtom) editor.drawing.firstObject,
                new DrawableAtom(x, y), dragging, highlight);
            editor.drawing.pendingMolecule = temp;
        editor.context.refreshView();
    }

    public final void onMouseReleased(float x, float y) {
        // With no items there is nothing to snap to, and only a repaint happens.
        if (editor.context.getModel().getAtoms().size() > 0) {
            Pair temp
                    = editor.context.getView().getSpatialIndex().findNear(new Point2f(x, y));
            if (temp != null) {
                DrawableAtom atom = (DrawableAtom) temp.getFirst();
                if (Point2D.distance(x, y, atom.getPosition3D().x, atom.getPosition3D().y) <= AppSettings.drawingHoverDistance.value) {
                    // The previous target is restored to visible, unlocked and unselected before
                    // it is replaced, so only one atom is ever hidden as the target.
                    if (editor.drawing.secondObject != null) {
                        editor.drawing.secondObject.setHidden(false);
                        editor.drawing.secondObject.setLocked(false);
                        editor.drawing.secondObject.setSelected2(false);
                        editor.drawing.setSecondObject(null);
                    }
                    atom.setHidden(true);
                    atom.setLocked(false);
                    atom.setSelected2(false);
                    editor.drawing.setSecondObject(atom);
                } else {
                    editor.selectionTool.cancel();
                    editor.drawing.setSecondObject(null);
                }
            }
        }
        editor.context.refreshView();
    }

    DrawingMouseHandler(final EditContext editor) {
        this(editor, (byte) 0);
    }

}
