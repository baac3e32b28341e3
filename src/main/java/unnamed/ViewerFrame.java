/*
 * Holds the main window, document panel, view, tab bar and menu bar, each set through its setter.
 * Each getter returns null until its setter has run. The window also serves as the frame, and the
 * menu bar also serves as the model.
 */
package unnamed;

import javax.swing.JFrame;

import gui.twod.DocumentTabBar;

public final class ViewerFrame extends SolverHost {
    private MainWindow window;
    private MainDocumentPanel documentPanel;
    private DocumentView view;
    private DocumentTabBar tabBar;
    private MainMenuBar menuBar;

    public final MainWindow getWindow() {
        return this.window;
    }

    public final void setWindow(MainWindow window) {
        this.window = window;
    }

    public final void setMainDocumentPanel(MainDocumentPanel documentPanel) {
        this.documentPanel = documentPanel;
    }

    public final DocumentView getView() {
        return this.view;
    }

    public final void setView(DocumentView view) {
        this.view = view;
    }

    public final DocumentTabBar getTabBar() {
        return this.tabBar;
    }

    public final void setTabBar(DocumentTabBar tabBar) {
        this.tabBar = tabBar;
    }

    public final MainMenuBar getMenuBar() {
        return this.menuBar;
    }

    public final void setMenuBar(MainMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    @Override
    public final JFrame getFrame() {
        // The window is returned as the JFrame, so MainWindow must be a JFrame.
        return this.window;
    }

    @Override
    public final MainDocumentPanel getCanvas() {
        return this.documentPanel;
    }

    public final AbstractTool getCurrentDocument() {
        // This throws NullPointerException if setMainDocumentPanel has not run.
        return this.documentPanel.getCurrent();
    }

    /**
     * The size of the scene's canvas, which the scene size settings edit.
     */
    public final java.awt.Dimension getPageSize() {
        // The canvas is the document panel, so this is that panel's current Swing size.
        return getCanvas().getSize();
    }

    @Override
    public final DocumentMenuBar getModel() {
        // The same menu bar is returned as the model.
        return this.menuBar;
    }
}
