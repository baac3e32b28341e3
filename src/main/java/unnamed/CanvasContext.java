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


    public final DocumentPane getSelection() {
        return selection;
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
    public final DocumentPane getCanvas() {
        // The selection pane serves as the canvas panel, and the undo manager serves as the model.
        return selection;
    }

    @Override
    public final DocumentMenuBar getModel() {
        return undoManager;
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

    // The window parts: the drawing panel is the first page and
    // receives the pages' events, the page grid holds the pages inside the scroll pane, the
    // document pane holds the scroll pane, its rulers and the open documents, the menu bar holds
    // the menus and the tab bar shows the documents' tabs.

    public final DrawingPanel getDrawingPanel() {
        return bounds;
    }

    public final DrawingPanel getDrawingArea() {
        return bounds;
    }








    public final DocumentPane getDocumentPane() {
        return selection;
    }






    public final ChemMenu getMenuBar() {
        return undoManager;
    }





    public final ChemDoodle getMainFrame() {
        return canvas;
    }





    /** The main tool bar, with the document, print, clipboard and zoom buttons. */
    public final DocumentToolBar getToolBar() {
        return AppContext.instance().getToolPanelManager().getDrawTools();
    }


    /** Repaints the drawing panel and the document pane that holds it. */
    public final void refresh() {
        if (bounds != null)
            bounds.repaint();
        if (selection != null)
            selection.repaint();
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

    // ---- more of the window ----


    /** Whether the window's parts are fixed: once stop() has run, the setters take nothing. */
    public final boolean isLocked() {
        return !running;
    }

    /**
     * Centres the given atoms and shapes (the selection's where a list is null) along the axis,
     * as the readers place what they read.
     */
    public final void fitView(final boolean add, final java.util.ArrayList atoms, final java.util.ArrayList shapes, final Axis direction) {
        AppContext.instance().getArranger().select(add, atoms, shapes, direction);
    }

    /** Stacks the given molecules and shapes, as the readers place several structures. */
    public final void fitView(final boolean add, final java.util.ArrayList molecules, final java.util.ArrayList shapes) {
        AppContext.instance().getArranger().stack(add, molecules, shapes);
    }

    /**
     * The style a new, empty text pane starts from: no styled runs and the first alignment level.
     * It is a new model each time, so a pane that changes it changes no other.
     */
    public final FormattedText getStyleModel() {
        return new FormattedText();
    }



    /** The selection tool bar, with the lasso, marquee and shape selection buttons. */
    public final EditToolPalette getToolPanel() {
        return AppContext.instance().getControls().getSelectionTools();
    }

    /** The viewport of the scroll pane that shows the pages. */
    public final javax.swing.JViewport getViewport() {
        return selection.getCanvas().getViewport();
    }

    /** The drawing's selection. */
    public final RotationController getSelectionHolder() {
        return AppContext.instance().getSelection();
    }


    /** The widget tray button, whose popup lists the widgets. */
    public final DropDownButton getDefaultToolButton() {
        return AppContext.instance().getControls().getWidgetToggle();
    }

    /** Closes the dialogs open over the main window. */
    public final void closeAll() {
        if (canvas == null)
            return;
        for (final java.awt.Window window : canvas.getOwnedWindows()) {
            if (window instanceof java.awt.Dialog && window.isVisible())
                window.setVisible(false);
        }
    }

    /** The window as the keeper of the connection to the server; see getClient. */
    public final CanvasContext getServerManager() {
        return this;
    }

    /** The account's session with the server. */
    public final LoginState getClient() {
        return AppContext.instance().getSession();
    }

    /** The tool in use. */
    public final AbstractInputHandler getMode() {
        return AppContext.instance().getTools().getCurrentTool();
    }

    /** The select tool, which shows the selection; the tool bar's select button goes with it. */
    public final SelectTool getDefaultMode() {
        return AppContext.instance().getTools().getSelectTool();
    }

    public final BlankEntryTool getBlankEntryTool() {
        return AppContext.instance().getTools().getBlankEntryTool();
    }

    public final void setMode(final AbstractInputHandler mode) {
        AppContext.instance().getTools().setTool(mode);
    }

    /** Puts the window, its tools and widgets back as they were first laid out. */
    public final void reset() {
        display.reset();
    }


    /** The tool that places the clip art picked in the art dialog. */
    public final BeakerTool getTool() {
        return AppContext.instance().getTools().getClipartOptions();
    }

    public final void setTool(final AbstractInputHandler tool) {
        AppContext.instance().getTools().setTool(tool);
    }

    /** The tool bar button of the biological art. */
    public final BioArtToolbar getButton() {
        return AppContext.instance().getControls().getFormatTools();
    }

    /** The application, which redraws the drawing and its panels. */
    public final AppContext getEditor() {
        return AppContext.instance();
    }

    /** Marks the document shown as the active one, or not. */
    public final void setActive(final boolean active) {
        if (selection != null && selection.getCurrent() != null)
            selection.getCurrent().setActive(active);
    }

    /** Marks the document shown as changed since it was saved, or not. */
    public final void setDirty(final boolean dirty) {
        if (selection != null && selection.getCurrent() != null)
            selection.getCurrent().setDirty(dirty);
    }
}
