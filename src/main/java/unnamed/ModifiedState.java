/*
 * Keeps one document's editing state for the main application. saveState records the history's
 * undo and redo stacks, the type registry's sequences and the active flag of the close action.
 * restoreState puts all of these back, sets whether undo is enabled, and refreshes the title and
 * the view. The document's file parser registry is kept as the data value, and the file path comes
 * from the inherited description.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public final class ModifiedState extends AbstractTool {
    private final MainApplication mediator;
    private ArrayList savedItems;
    private Stack undoStack;
    private Stack redoStack;
    private FileParserRegistry state;
    private boolean fileState;

    public ModifiedState(MainApplication mediator, String title) {
        super(title);
        this.savedItems = new ArrayList();
        this.undoStack = new Stack();
        this.redoStack = new Stack();
        this.mediator = mediator;
    }

    @Override
    public final SolverHost getHost() {
        return this.mediator.getShell();
    }

    @Override
    public final void refreshTitle() {
        // The window title is the tool's title alone; when the osMac setting is on, the root pane
        // also gets the document file and its modified state through the client properties the
        // macOS look and feel reads.
        StringBuilder builder;
        (builder = new StringBuilder()).append(this.title);
        this.mediator.getDocumentSettings().setTitle(builder.toString());
        if (AppSettings.osMac.value) {
            this.mediator.getDocumentSettings().getRootPane().putClientProperty("Window.documentFile", this.description == null ? null : new File(this.description));
            // An unsaved document is reported as modified, a saved one as not.
            this.mediator.getDocumentSettings().getRootPane().putClientProperty("Window.documentModified", this.saved ? Boolean.FALSE : Boolean.TRUE);
        }

    }

    public final void saveState() {
        this.undoStack = this.mediator.getHistory().getUndoStack();
        this.redoStack = this.mediator.getHistory().getRedoStack();
        this.savedItems = this.mediator.getTypeRegistry().getSequences();
        this.fileState = this.mediator.getFrame().getModel().getViewMenu().getCloseAction().isActive();
    }

    @Override
    public final void loadState() {
        // Loading only records the current state, the same as saveState.
        saveState();
    }

    public final void restoreState() {
        this.mediator.getHistory().setUndoStack(this.undoStack);
        this.mediator.getHistory().setRedoStack(this.redoStack);
        // Undo is enabled only if the undo stack holds more than one entry or any redo exists;
        // sizes 1 and 0 give false.
        this.mediator.getUndoRedoStack().setUndoEnabled(this.undoStack.size() > 1 || this.redoStack.size() != 0);
        this.mediator.getFrame().getModel().getViewMenu().getCloseAction().setActive(this.fileState);
        this.mediator.getTypeRegistry().setRecentItems(this.savedItems);
        this.refreshTitle();
        this.mediator.markInitialized();
        this.mediator.refreshView();
    }

    /** The sequences of the document as last stored. */
    public final ArrayList getSavedItems() {
        return this.savedItems;
    }

    /**
     * Returns the same registry that setValue stores and getFileFormat returns.
     */
    public final Object getData() {
    	ModifiedState modifiedState;
        return (modifiedState = this).state;
    }

    public final void setValue(Object value) {
    	FileParserRegistry fileParserRegistry;
        ModifiedState modifiedState;
        // A value that is not a FileParserRegistry raises ClassCastException.
        fileParserRegistry = (FileParserRegistry) value;
        modifiedState = this;
        modifiedState.state = fileParserRegistry;
    }

    /** The path the document was read from or saved to, or null for a new one. */
    public final String getFilePath() {
        return this.description;
    }

    public final FileParserRegistry getFileFormat() {
        return this.state;
    }

    /** Lays the document out again in the window. */
    public final void updateLayout() {
        this.mediator.refreshView();
    }
}
