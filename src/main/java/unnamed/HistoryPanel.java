package unnamed;

import java.awt.Rectangle;
import java.util.Stack;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ScrollPaneConstants;

/**
 * Panel for showing {@link UndoableEdit}s in undo and redo.
 */
public final class HistoryPanel extends ToolDialog {

    /** The private inner list. */
    final JList list = new LayoutList();

    /** Scrollpane for the panel. */
    private final SmallScrollPane scrollPane;

    /** Helper variables to quickly tell whether the list model needs to update. */
    private int lastUndoCount, lastRedoCount;

    public HistoryPanel(final AppContext appContext) {
        super(appContext, 220, 170, "History", "history");
        list.setFixedCellHeight(12);
        list.setModel(buildListModel());
        list.setCellRenderer(new ListRowRenderer(appContext));
        list.addFocusListener(new FocusRefreshListener(this, appContext));
        list.addMouseListener(new ListMoveMouseListener(this, appContext));
        scrollPane = new SmallScrollPane(list);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        addComponent(scrollPane);
    }

    /**
     * Builds and returns a model for the list based on the undo and redo stacks.
     *
     * @return List model
     */
    private DefaultListModel buildListModel() {
        final DefaultListModel model = new DefaultListModel();
        // undo stack
        for (UndoableEdit edit : (Stack<UndoableEdit>)controller.getHistory().getUndoStack()) {
            final StringBuilder sb = new StringBuilder("<html><body><font size=\"");
            sb.append (AppSettings.osLinux.value?"3":"2").append("\" face=\"");
            sb.append(AppSettings.systemFont);
            sb.append("\">");
            sb.append(edit);
            sb.append("</body></html>");
            model.addElement(sb.toString());
        }
        // redo stack
        final Stack redoStack = controller.getHistory().getRedoStack();
        // The redo stack is walked from top to bottom so the next edit to redo follows straight
        // after the current one.
        for (int n = redoStack.size() - 1; n >= 0; n--) {
            final StringBuilder sb = new StringBuilder("<html><body><font size=\"");
            sb.append (AppSettings.osLinux.value?"3":"2").append("\" face=\"");
            sb.append(AppSettings.systemFont);
            sb.append("\">");
            sb.append(redoStack.get(n));
            sb.append("</body></html>");
            model.addElement(sb.toString());
        }
        return model;
    }


    public final void refresh() { }


    public final void build() { }

    /**
     * If the size of the undo and redo stacks have changed, then this forces
     * an update of the items shown on this dialog.
     */
    public final void updateHistory() {
        // A hidden panel skips the update, and its counts stay the same, so it rebuilds once it is
        // visible and the sizes differ.
        if (!isVisible()) return;
        if (controller.getHistory().getUndoStack().size() == lastUndoCount &&
            controller.getHistory().getRedoStack().size() == lastRedoCount) return;
        lastUndoCount = controller.getHistory().getUndoStack().size();
        lastRedoCount = controller.getHistory().getRedoStack().size();
        // history has changed, update listbox
        list.setModel(buildListModel());
        // The last undo entry is the current state; its row is at index times the 12 pixel cell
        // height.
        final int selectedIndex = controller.getHistory().getUndoStack().size() - 1;
        // 12 is the fixed cell height of the list
        list.scrollRectToVisible(new Rectangle(0, selectedIndex*12, 0, scrollPane.getHeight()/2));
        if (!AppSettings.osMac.value) this.repaint();
    }
    
    public final void selectEntry(int resetCode) {
        // A count of -1 never equals a stack size, so the next updateHistory always rebuilds.
        this.lastUndoCount = -1;
    }

    /**
     * After the history was emptied: the list is rebuilt on the next update.
     */
    public final void clearHistory() {
        selectEntry(-1);
    }

    /**
     * This panel provides no canvas.
     */
    public final MoleculeTransferable createCanvas() { return null; }
}
