package unnamed;

import gui.twod.ChemDoodle;
import gui.twod.DocumentPane;
import gui.twod.DocumentTabBar;
import gui.twod.DocumentTabPanel;
import gui.twod.DrawingPanel;
import gui.twod.PageGridPanel;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Holds the main window components. Most of the setters only take effect while running is true.
 */
public final class CanvasContext extends SolverHost {

    public final PageGridPanel getPainter() {
        return painter;
    }

    public final DrawingPanel getBounds() {
        return bounds;
    }

    public final DocumentPane getSelection() {
        return selection;
    }

    public final ChemDoodle getCanvas2() {
        return canvas;
    }

    public final ChemMenu getUndoManager() {
        return undoManager;
    }

    public final DocumentTabBar getOverlay() {
        return overlay;
    }

    public final WorkspaceManager getDisplay() {
        return display;
    }

    public final void setPainter(PageGridPanel pageGridPanel) {
        // While not running, the assignment is silently ignored. setUndoManager and setDisplay
        // always assign.
        if (!running)
            return;
        else {
            painter = pageGridPanel;
            return;
        }
    }

    public final void setBounds(DrawingPanel drawingPanel) {
        if (!running)
            return;
        else {
            bounds = drawingPanel;
            return;
        }
    }

    public final void setSelection(DocumentPane documentPane) {
        if (!running)
            return;
        else {
            selection = documentPane;
            return;
        }
    }

    public final void setCanvas(ChemDoodle chemDoodle) {
        if (!running)
            return;
        else {
            canvas = chemDoodle;
            return;
        }
    }

    public final void setOverlay(DocumentTabBar tabBar) {
        if (!running)
            return;
        else {
            overlay = tabBar;
            return;
        }
    }

    public final void setUndoManager(ChemMenu menu) {
        undoManager = menu;
    }

    public final void setDisplay(WorkspaceManager manager) {
        display = manager;
    }

    /**
     * The canvas field doubles as the frame, so ChemDoodle must be a JFrame.
     */
    @Override
    public final JFrame getFrame() {
        return canvas;
    }

    @Override
    public final DocumentTabPanel getCanvas() {
        // The selection pane serves as the canvas panel, and the undo manager serves as the model.
        return selection;
    }

    @Override
    public final DocumentMenuBar getModel() {
        return undoManager;
    }

    /** The document pane, which keeps the open documents. */
    public final DocumentPane getFileManager() {
        return selection;
    }

    public final java.awt.GraphicsConfiguration getGraphicsConfig() {
        return canvas == null ? null : canvas.getGraphicsConfiguration();
    }

    private ChemDoodle canvas;
    private PageGridPanel painter;
    private DrawingPanel bounds;
    private DocumentPane selection;
    private ChemMenu undoManager;
    private WorkspaceManager display;
    private DocumentTabBar overlay;

    // The window parts under the names their callers use: the drawing panel is the first page and
    // receives the pages' events, the page grid holds the pages inside the scroll pane, the
    // document pane holds the scroll pane, its rulers and the open documents, the menu bar holds
    // the menus and the tab bar shows the documents' tabs.

    public final DrawingPanel getDrawingPanel() {
        return bounds;
    }

    public final DrawingPanel getDrawingArea() {
        return bounds;
    }

    /** The main window, as the component dialogs are placed over and mouse positions refer to. */
    public final ChemDoodle getComponent() {
        return canvas;
    }

    /** The drawing panel as the source of the tools' synthetic mouse events. */
    public final DrawingPanel getSource() {
        return bounds;
    }

    public final DrawingPanel getFirstPage() {
        return bounds;
    }

    public final DrawingPanel getPageView() {
        return bounds;
    }

    public final PageGridPanel getDrawingContainer() {
        return painter;
    }

    public final PageGridPanel getCanvasView() {
        return painter;
    }

    public final PageGridPanel getBoardPane() {
        return painter;
    }

    public final DocumentPane getDocumentPane() {
        return selection;
    }

    public final DocumentPane getDocumentTab() {
        return getDocumentPane();
    }

    public final DocumentPane getDocumentTabs() {
        return selection;
    }

    public final DocumentPane getScrollContainer() {
        return selection;
    }

    public final DocumentPane getBoardContainer() {
        return selection;
    }

    /** The menu bar, which holds the list of files saved online. */
    public final ChemMenu getOnline() {
        return getMenuBar();
    }

    public final ChemMenu getMenuBar() {
        return undoManager;
    }

    public final ChemMenu getMenus() {
        return undoManager;
    }

    public final ChemMenu getMenuManager() {
        return undoManager;
    }

    public final ChemMenu getMenuSet() {
        return undoManager;
    }

    public final DocumentTabBar getTabPanel() {
        return overlay;
    }

    public final ChemDoodle getMainFrame() {
        return canvas;
    }

    public final ChemDoodle getParentWindow() {
        return canvas;
    }

    public final ChemDoodle getParentFrame() {
        return canvas;
    }

    public final ChemDoodle getParentComponent() {
        return canvas;
    }

    public final ChemDoodle getRootComponent() {
        return canvas;
    }

    /** The main tool bar, with the document, print, clipboard and zoom buttons. */
    public final ToolsMenu getToolBar() {
        return AppContext.instance().getToolPanelManager().getDrawTools();
    }

    public final ToolsMenu getToolbar() {
        return getToolBar();
    }

    /** Repaints the drawing panel and the document pane that holds it. */
    public final void refresh() {
        if (bounds != null)
            bounds.repaint();
        if (selection != null)
            selection.repaint();
    }

    /** The menu bar, whose File menu holds the file actions. */
    public final ChemMenu getActions() {
        return undoManager;
    }

    /** The document pane, which holds the open documents. */
    public final DocumentPane getDocuments() {
        return selection;
    }

    public final DocumentPane getTabs() {
        return selection;
    }

    /** The tab pane when a document is open in it, else null; its getContent is that document. */
    public final DocumentTabPanel getSelectedTab() {
        return selection != null && selection.getCurrent() != null ? selection : null;
    }

    /** The document shown. */
    public final AbstractTool getDocument() {
        return selection.getCurrent();
    }

    /** The scroll pane that shows the pages. */
    public final JScrollPane getScrollPane() {
        return selection.getCanvas();
    }

    /** The drawing panel, whose size is the page size. */
    public final DrawingPanel getPageFormat() {
        return bounds;
    }

    /** The page grid, rebuilt (refresh) when the page counts change. */
    public final PageGridPanel getPanels() {
        return painter;
    }

    /** The window repaints itself; see refresh. */
    public final CanvasContext getView() {
        return this;
    }

    /** Repaints, as refresh. */
    public final void update() {
        refresh();
    }

    /** The atom lookup by position: the hit tester. */
    public final HitTester getSpatialIndex() {
        return AppContext.instance().getPointerState();
    }

    /** The chain tool, whose chain type and direction new chains follow. */
    public final ChainTool3 getPreferences() {
        return AppContext.instance().getTools().getChainTool();
    }

    /** The ring tool, whose ring type new rings take. */
    public final RingTool getSettings() {
        return AppContext.instance().getTools().getRingTool();
    }

    /** The drawing's atoms, which the randomize action lays out as one molecule. */
    public final java.util.ArrayList getCanvasWidth() {
        return AppContext.instance().getDocument().getAtoms();
    }

    /** The drawing's bonds, which go with getCanvasWidth's atoms. */
    public final java.util.ArrayList getCanvasHeight() {
        return AppContext.instance().getDocument().getBonds();
    }

    /** Brings back the last selection, if its items still exist. */
    public final void reselect() {
        AppContext.instance().getSelection().retainSelection();
    }
}
