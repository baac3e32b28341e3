/*
 * Handles the drawing tool's mouse gestures against the editor's shared edit state. A press either
 * selects the nearest atom within the hover distance as the first object and switches tools, or
 * adds a new atom through an undoable edit. Drags preview a ring or lay out a template from that
 * first object to the cursor. A release marks a nearby atom as the second object. Both drag
 * methods do nothing until a first object is set.
 */
package unnamed;

import java.awt.geom.Point2D;

import javax.vecmath.Point2f;

public final class DrawingMouseHandler {

    private EditContext editor;

    private DrawingMouseHandler(final EditContext editor, final byte b) {
        this.editor = editor;
    }

    /**
     * Returns true when an existing atom was hit and selected, and false when a new atom was
     * placed at the click.
     */
    public final boolean onMousePressed(float x, float y) {
        // Before the hit test, the first object and pending shape are cleared, and any second
        // object is shown again and dropped.
        editor.editState.setFirstObject(null);
        editor.editState.clearPendingShape(null);

            DrawableAtom selectedAtom = null;
            if (editor.editState.secondObject != null) {
                editor.editState.secondObject.setHidden(false);
                editor.editState.setSecondObject(null);
            }

            Pair temp = editor.mainContext.getView()
                    .getSpatialIndex().findNear(new Point2f(x, y));
            if (temp != null) {
                selectedAtom = (DrawableAtom) temp.getFirst();
            }

        // The hit test compares the click with the x and y of the atom's 3D position. An atom at
        // (10, 10) and a click at (13, 14) are 5 apart, which is a hit when drawingHoverDistance
        // is at least 5.
        if (selectedAtom != null
                && Point2D.distance(selectedAtom.getPosition3D().x,
                selectedAtom.getPosition3D().y, x, y) <= AppSettings.drawingHoverDistance.value) {
            if (editor.editState.firstObject != null) {
                    editor.editState.firstObject.setSelected2(false);
            }

            selectedAtom.setSelected2(true);
            selectedAtom.setHidden(false);
            editor.editState.setFirstObject(selectedAtom);
            editor.mainContext.refreshView();
            // Tool switch after a hit: select becomes draw, ring hands over to the ring placer,
            // chain stays as is, and any other tool falls back to the default tool.
            if (editor.mainContext.getDispatcher().getCurrentTool() == editor.mainContext.getDispatcher().getSelectTool()) {
                editor.mainContext.getDispatcher().setTool(editor.mainContext.getDispatcher().getDrawTool());
            } else if (editor.mainContext.getDispatcher().getCurrentTool() == editor.mainContext.getDispatcher().getRingTool()) {
                editor.mainContext.getDispatcher().setTool(editor.mainContext.getDispatcher().getRingPlacer());
            } else if (editor.mainContext.getDispatcher().getCurrentTool() != editor.mainContext.getDispatcher().getChainTool()) {
                editor.mainContext.getDispatcher().setTool(editor.mainContext.getDispatcher().getDefaultTool());
            }
            return true;
        }
            // A miss adds a new atom at the click. redo applies the edit now, and it is then
            // registered with the undo manager so it can be undone.
            MoleculeEdit
                    addMoleculeEdit = new MoleculeEdit
                    (editor.mainContext, new DrawableAtom(x, y));
        addMoleculeEdit.redo();
            editor.mainContext.getUndoManager().addEdit(addMoleculeEdit, true);
            editor.mainContext.markDirty();
            editor.mainContext.refreshView();
            return false;
    }

    public final void previewDrag(float x, float y, final boolean highlight, final boolean dragging) {
        if (editor.editState.firstObject == null) {
            return;
        }
            editor.editState.firstCoords = null;
            editor.editState.secondCoords = null;
        // The ring runs from the first object to a temporary atom at the cursor and uses the ring
        // tool's current ring type whichever tool is active. The result replaces firstCoords for
        // the next repaint.
        float[][] temp = RingBuilder.computeCoords(editor.mainContext,
                editor.editState.firstObject,
                new DrawableAtom(x, y),
                editor.mainContext.getDispatcher().getRingTool().getRingType(), highlight, dragging);
            editor.editState.firstCoords = temp;
        editor.mainContext.refreshView();
    }

    /**
     * The parameters arrive as dragging then highlight, the reverse of previewDrag, and are passed
     * to layoutTemplate in that order.
     */
    public final void commitDrag(float x, float y, final boolean dragging, final boolean highlight) {
        if (editor.editState.firstObject == null) {
            return;
        }
        DrawableMolecule temp = AddTemplateEdit.layoutTemplate
                (editor.mainContext,
                (DrawableAtom) editor.editState.firstObject,
                new DrawableAtom(x, y), dragging, highlight);
            // The laid-out molecule is only stored as pending; nothing is added to the model or
            // the undo manager here.
            editor.editState.pendingMolecule = temp;
        editor.mainContext.refreshView();
    }

    public final void onMouseReleased(float x, float y) {
        // With no atoms in the model, the hit test is skipped and only the view is refreshed.
        if (editor.mainContext.getModel().getAtoms().size() > 0) {
            Pair temp
                    = editor.mainContext.getView().getSpatialIndex().findNear(new Point2f(x, y));
            if (temp != null) {
                DrawableAtom atom = (DrawableAtom) temp.getFirst();
                if (Point2D.distance(x, y, atom.getPosition3D().x, atom.getPosition3D().y) <= AppSettings.drawingHoverDistance.value) {
                    if (editor.editState.secondObject != null) {
                        editor.editState.secondObject.setHidden(false);
                        editor.editState.secondObject.setLocked(false);
                        editor.editState.secondObject.setSelected2(false);
                        editor.editState.setSecondObject(null);
                    }
                    // The atom under the release is hidden, unlocked and deselected, and it
                    // becomes the second object. Any earlier second object is first made visible,
                    // unlocked and deselected again.
                    atom.setHidden(true);
                    atom.setLocked(false);
                    atom.setSelected2(false);
                    editor.editState.setSecondObject(atom);
                } else {
                    // A release beyond the hover distance cancels the edit state and drops the
                    // second object.
                    editor.editState.cancel();
                    editor.editState.setSecondObject(null);
                }
            }
        }
        editor.mainContext.refreshView();
    }

    DrawingMouseHandler(final EditContext editor) {
        this(editor, (byte) 0);
    }

}
