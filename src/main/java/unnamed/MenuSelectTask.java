/*
 * When run, selects the main window's default tool button and then applies its settings.
 */
package unnamed;

final class MenuSelectTask implements Runnable {
    private WorkspaceManager workspace;

    MenuSelectTask(WorkspaceManager workspace) {
        this.workspace = workspace;
    }

    @Override
    public final void run() {
        workspace.app.getMainWindow().getDefaultToolButton().setSelected(true);
        this.workspace.app.getMainWindow().getDefaultToolButton().applySettings();
    }
}
