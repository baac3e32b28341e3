/*
 * Keeps undo and redo stacks of edits whose bottom undo entry is a snapshot from createSnapshot,
 * so undo is offered only while more than one entry remains. Every change to the stacks also
 * toggles the matching toolbar tools and menu actions, and pushes mark the current canvas dirty.
 */
package unnamed;

import java.util.Stack;

public abstract class UndoRedoStack {

	protected Stack undoStack;
	protected Stack redoStack;
	private final Owner context;

	public UndoRedoStack(Owner c0) {
		undoStack = new Stack();
		redoStack = new Stack();
		context = c0;
	}

	protected abstract UndoableEdit createSnapshot();

	public final Stack getUndoStack() {
		return undoStack;
	}

	public final Stack getRedoStack() {
		return redoStack;
	}

	public void undo() {
		if (undoStack.isEmpty())
			return;
		UndoableEdit re = (UndoableEdit) undoStack.pop();
		re.undo();
		redoStack.push(re);
        context.getFrame().getCanvas().getCurrent().setDirty(true);
		setRedoEnabled(true);
		// Undo turns off once only the snapshot is left. For example, after reset plus one push
		// the stack holds two entries, and one undo leaves one.
		if (undoStack.size() <= 1) {
			setUndoEnabled(false);
		}
		context.getToolGroup().createSecondTool().setEnabled(true);
		updateView();
	}

	public void redo() {
		if (redoStack.isEmpty())
			return;
		UndoableEdit re = (UndoableEdit) redoStack.pop();
		re.redo();
		// The edit is re-pushed with false, so the remaining redo entries survive.
		push(re, false);
		if (redoStack.isEmpty())
			setRedoEnabled(false);
		updateView();
	}

	protected void updateView() {
		context.refreshView();
	}

	public final void updateButtons() {
		setUndoEnabled(undoStack.size() > 1);
		setRedoEnabled(!redoStack.isEmpty());
	}

	public void reset() {
		undoStack.clear();
		redoStack.clear();
		// The snapshot seeds the emptied undo stack, and the revert action is turned off.
		undoStack.push(createSnapshot());
		setUndoEnabled(false);
		setRedoEnabled(false);
        context.getFrame().getModel().getViewMenu().getRevertAction().setActive(false);
	}

	public final void setRedoEnabled(boolean b0) {
		context.getToolGroup().createSecondTool().setEnabled(b0);
        context.getFrame().getModel().getToolMenu().getAlignOps().setActive(b0);
	}

	public final void setRedoStack(Stack s0) {
		this.redoStack = s0;
		setRedoEnabled(!s0.isEmpty());
	}

	public final void setUndoEnabled(boolean b0) {
		context.getToolGroup().createFirstTool().setEnabled(b0);
        context.getFrame().getModel().getToolMenu().getSelectOps().setActive(b0);
	}

	public final void setUndoStack(Stack s0) {
		this.undoStack = s0;
		setUndoEnabled(s0.size() > 1);
	}

	public final void addEdit(UndoableEdit edit, boolean newAction) {
		push(edit, newAction);
	}

	public void push(UndoableEdit ue0, boolean b0) {
		if (b0) {
			// Only a new action seeds a snapshot into an empty stack and drops the redo history.
			if (undoStack.isEmpty()) {
				undoStack.push(createSnapshot());
			}
		}
		undoStack.push(ue0);
		if (undoStack.size() > 1) {
            context.getFrame().getModel().getViewMenu().getRevertAction().setActive(true);
			setUndoEnabled(true);
		}
		if (b0) {
			redoStack.clear();
			setRedoEnabled(false);
		}
		context.getFrame().getCanvas().getCurrent().setDirty(true);
        // Save is switched on only when the current document has a description and the action is
        // not already active.
        if(context.getFrame().getCanvas().getCurrent().getDescription()!=null){
    		if(!context.getFrame().getModel().getViewMenu().getSaveAction().isActive()){
    			context.getFrame().getModel().getViewMenu().getSaveAction().setActive(true);	
    		}
        }
	}
}
