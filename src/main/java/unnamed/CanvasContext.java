package unnamed;

import gui.twod.ChemDoodle;
import gui.twod.DocumentPane;
import gui.twod.DocumentTabBar;
import gui.twod.DocumentTabPanel;
import gui.twod.DrawingPanel;
import gui.twod.PageGridPanel;

import javax.swing.JFrame;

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

    private ChemDoodle canvas;
    private PageGridPanel painter;
    private DrawingPanel bounds;
    private DocumentPane selection;
    private ChemMenu undoManager;
    private WorkspaceManager display;
    private DocumentTabBar overlay;
}
