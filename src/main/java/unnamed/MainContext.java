/*
 * Holds the one application-wide context. The private constructor creates the edit history,
 * component set, render helper, scene state and viewer frame. initialize() must run afterwards to
 * build the components, select the default tool and create the importer and tool registry, whose
 * getters return null until then. The scene state object doubles as the undo/redo stack. Many
 * getters are aliases that return the same viewer frame, history or render helper.
 */
package unnamed;

public final class MainContext extends Owner {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final MainContext instance = new MainContext();
	private final EditHistory history;
	private final ComponentSet editor;
	private final ViewerFrame panels;
	private final RenderUtils selectionTool;
	private final InitialSceneState viewTools;

	private StructureImporter stereoDialog;
	private ToolRegistry wizard;

	public static MainContext getInstance() {
		return instance;
	}

	private MainContext() {
		history = new EditHistory();
		editor = new ComponentSet(this);
		selectionTool = new RenderUtils(this);
		viewTools = new InitialSceneState(this);
		panels = new ViewerFrame();
	}

	/**
	 * The importer and registry are created only here, after the components exist and the default
	 * tool is selected.
	 */
	public final void initialize() {
		editor.initComponents();
		editor.getToolPanel().getDefaultToolButton().setSelected(true);
		stereoDialog = new StructureImporter(this);
		wizard = new ToolRegistry(this);
	}

	public final EditHistory getHistory() {
		return history;
	}

	public final ComponentSet getEditor() {
		return editor;
	}

	public final ViewerFrame getPanels() {
		return panels;
	}

	@Override
	public final void refreshView() {
		// Nothing is drawn before the window has its view.
		if (panels.getView() != null) {
			panels.getCanvas().display();
			panels.getView().repaint();
		}
	}

	@Override
	public final void openFile(NamedItem o0) {
		// Only items found in the render settings set the global render flag; any other item is
		// ignored.
		if (Preferences.renderSettings.contains(o0)) {
			AppFlags.renderDirty.value = true;
		}
	}

	@Override
	public final boolean canProceed() {
		// A running animation is stopped first, and the return value is whatever closing every
		// canvas reports.
		if (panels.getCanvas().getAnimator().isAnimating())
			panels.getCanvas().getAnimator().stop();
		return panels.getCanvas().closeAll();
	}

	@Override
	public final UndoRedoStack getUndoRedoStack() {
		// The same scene state object that getViewTools returns also serves as the undo/redo
		// stack.
		return this.viewTools;
	}

	public final RenderUtils getSelectionTool() {
		return this.selectionTool;
	}

	public final InitialSceneState getViewTools() {
		return this.viewTools;
	}

	@Override
	public final ActionStateUpdater getActionStateUpdater() {
		return this.stereoDialog;
	}

	@Override
	public final ViewerFrame getFrame() {
		return this.panels;
	}

	@Override
	public final ToolGroup getToolGroup() {
		return this.editor;
	}

	/** Whether the scene window exists and is shown. */
	public final boolean isEditorOpen() {
		return panels.getFrame() != null && panels.getFrame().isVisible();
	}

	public final boolean isOpen() {
		return isEditorOpen();
	}

	public final StructureImporter getStereoDialog() {
		return this.stereoDialog;
	}

	public final ToolRegistry getWizard() {
		return this.wizard;
	}

	@Override
	public final String getFormatName() {
		return Preferences.productName.value;
	}

	@Override
	public final void bringToFront() {
		try {
			// Returns without action while no window exists. Focus goes to the window first and
			// then to its canvas if there is one, and any exception is printed rather than thrown.
			if (this.panels.getFrame() == null)
				return;
			this.panels.getFrame().requestFocus();
			this.panels.getFrame().toFront();
			if (this.panels.getCanvas() != null) {
				this.panels.getCanvas().requestFocus();
			} else {
				return;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// The scene window, its view and its contents are reached under these names as well.

	/** Reads files into the scene and writes the scene to files. */
	public final RenderUtils getLoader() {
		return getSelectionTool();
	}

	public final RenderUtils getExporter() {
		return getSelectionTool();
	}

	public final ViewerFrame getWorkspace() {
		return panels;
	}

	public final ViewerFrame getViewer() {
		return panels;
	}

	public final ViewerFrame getGui() {
		return panels;
	}

	public final ViewerFrame getUi() {
		return panels;
	}

	public final ViewerFrame getWindow() {
		return panels;
	}

	public final ViewerFrame getController() {
		return panels;
	}

	public final DocumentView getView() {
		return panels.getView();
	}

	public final DocumentView getViewPanel() {
		return panels.getView();
	}

	public final DocumentView getDocumentView() {
		return panels.getView();
	}

	public final EditHistory getContent() {
		return history;
	}

	public final EditHistory getContents() {
		return history;
	}

	public final EditHistory getStructure() {
		return history;
	}

	public final EditHistory getScene() {
		return history;
	}

	public final FileChooserManager getFileDialogs() {
		return getFileChooserManager();
	}

	public final FileChooserManager getChoosers() {
		return getFileChooserManager();
	}

	public final void refresh() {
		refreshView();
	}

	/** Whether a dialog of the program is shown, so the drawing does not take the keyboard from it. */
	public final boolean isDialogOpen() {
		// Checks every window of the application, not only those owned by this frame, so any
		// showing dialog counts.
		for (final java.awt.Window window : java.awt.Window.getWindows()) {
			if (window instanceof java.awt.Dialog && window.isShowing()) {
				return true;
			}
		}
		return false;
	}
}
