package unnamed;

import gui.twod.ChemDocument;
import gui.twod.ChemDoodle;
import gui.twod.DocumentPane;
import gui.twod.DrawingPanel;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Application-wide singleton of the 2D editor. It creates and holds the window parts, the
 * document contents, the undo history, the tool modes, the selection, the tool bars, the widget
 * panels and the editing controllers, and hands them out to everything that works on the editor.
 * The window parts are registered into the host as the main frame builds them.
 */
public final class AppContext extends Owner {

	/**
	 * Assigned on the constructor's first line, before any part is built.
	 */
	private static AppContext instance;

	private final CanvasContext host;
	private final DrawingContext document;
	private UndoRedoManager history;
	/** The drawing's selection; the tool palettes clear it directly. */
	final RotationController selection;
	private final ToolPair renderers;
	private final ToolPanelManager toolPanels;
	private final WindowLayoutManager panels;
	private final EditController editController;
	private final ShapeArranger arranger;
	private final SelectionTransformer transformer;
	private final HitTester hitTester;
	private final PasteStateUpdater pasteState;
	private final ToolManagers managers;
	private final FileExporter fileWriter;

	private ModeController modes;

	/**
	 * Created on first use. Parts that take the context in their constructor may call back into
	 * instance(), so the instance is published before anything reaches for the modes.
	 */
	public static synchronized AppContext instance() {
		// Reentrant: a part that calls instance() while being built finds the field already set,
		// so it does not wait and no second context is made.
		if (instance == null) {
			// The result is not kept here; the constructor stores the new object in instance
			// itself.
			new AppContext();
		}
		return instance;
	}

	public static AppContext getInstance() {
		return instance();
	}

	public static AppContext current() {
		return instance();
	}

	private AppContext() {
		// Published before the parts are built, so a part that calls instance() during
		// construction gets this object.
		instance = this;
		prefs = new LoginState();
		view = new FileChooserManager();
		host = new CanvasContext();
		// Each part gets this context while it is only half built; a getter for a part assigned
		// later still returns null at that point.
		document = new DrawingContext(this);
		selection = new RotationController(this);
		renderers = new ToolPair(this);
		toolPanels = new ToolPanelManager(this);
		panels = new WindowLayoutManager(this);
		editController = new EditController(this);
		arranger = new ShapeArranger(this);
		transformer = new SelectionTransformer(this);
		hitTester = new HitTester(this);
		pasteState = new PasteStateUpdater(this);
		managers = new ToolManagers(this);
		fileWriter = new FileExporter(this);
	}

	/**
	 * Builds the tool bars and their trays; their getters return null until this has run.
	 */
	public final void setup() {
		// Must run before anything asks for the tool bars.
		toolPanels.buildToolBars();
	}

	/**
	 * Adds the widget tray, whose items open the widgets that initPanels has made by now, and
	 * brings the menus and tool bars up to date once the window is built.
	 */
	public final void initUi() {
		toolPanels.buildWidgetTray();
		updateActions();
	}

	/**
	 * Creates the tool modes, which need the tool bars.
	 */
	public final void initFunctionalStates() {
		// Repeated calls keep the first modes; until this runs, getTools and every getter like it
		// return null.
		if (modes == null) {
			modes = new ModeController(this);
		}
	}

	/**
	 * A changed setting is shown at once; the drawing is redrawn with it.
	 */
	@Override
	public final void openFile(final NamedItem item) {
		// The item is not read; any change redraws everything.
		refreshViews();
	}

	public final void register(final NamedItem item) {
		openFile(item);
	}

	public final void applySetting(final NamedItem item) {
		openFile(item);
	}

	/** The rulers of the drawing measure in the unit of the setting from now on. */
	public final void setRulerUnit(final StringSetting unit) {
		// Rulers already in the drawing take the new unit too, not only rulers made later.
		for (final DrawableShape shape : getDocument().getShapes()) {
			if (shape instanceof RulerLine) {
				((RulerLine) shape).unitStyle.copyFrom(unit);
			}
		}
		applySetting(unit);
	}

	/**
	 * The application may close only when every open document agreed to close.
	 */
	@Override
	public final boolean canProceed() {
		final DocumentPane documents = getDocumentPane().getSelection();
		// With no document pane the close is allowed; otherwise it is allowed only when every
		// document closes.
		return documents == null || documents.closeAll();
	}

	@Override
	public final String getFormatName() {
		return "ChemDoodle";
	}

	public final void exit() {
		// The same as restartWith, but with no command to run.
		launch(null);
	}

	public final boolean hasMainWindow() {
		return host.getFrame() != null;
	}

	public final boolean isOpen() {
		// False while the frame has not been built.
		return hasMainWindow() && host.getFrame().isVisible();
	}

	public final boolean isEditorOpen() {
		return isOpen();
	}

	public final void bringToFront() {
		if (!hasMainWindow()) {
			return;
		}
		final JFrame frame = host.getFrame();
		// A minimised frame is restored first, since toFront alone leaves it iconified.
		if (frame.getState() == Frame.ICONIFIED) {
			frame.setState(Frame.NORMAL);
		}
		frame.toFront();
		frame.requestFocus();
	}

	/**
	 * Reminds an unactivated copy that it needs activation and offers the activation window.
	 */
	public final void showActivationReminder() {
		final JButton activate = new JButton("Activate");
		activate.addActionListener(new ActivateListener2(this));
		new MessageDialog(MessageType.WARNING, new MessageContent("Activation",
				"This copy of ChemDoodle is not activated. Please activate it to continue using it."),
				host.getFrame(), new Component[] { activate }).show();
	}

	/**
	 * Stops the application and runs the given command, such as the updater, once it has closed.
	 */
	public final void restartWith(final String[] commands) {
		launch(commands);
	}

	public final void clearSelection() {
		// Redrawn after clearing, so the selection box disappears at once.
		selection.clearSelection(true);
		refreshView();
	}

	public final void selectionChanged() {
		updateActions();
		refreshView();
	}

	public final void beginUpdate() {
		snapshotState();
	}

	// ---------------- redrawing ----------------

	/**
	 * Repaints the drawing surface and the document pane holding it.
	 */
	public final void refreshView() {
		final DrawingPanel drawing = host.getDrawingPanel();
		// Either surface may still be null before the main window is built; each is repainted on
		// its own.
		if (drawing != null) {
			drawing.repaint();
		}
		if (host.getCanvas() != null) {
			host.getCanvas().repaint();
		}
	}

	/** Draws the drawing again, the selection's box around where the selection now is. */
	public final void refresh() {
		// The bounds are recomputed first, so the repaint draws the box in its new place.
		selection.updateBounds();
		refreshView();
	}

	public final void repaint() {
		refreshView();
	}

	public final void repaintCanvas() {
		refreshView();
	}

	public final void repaintView() {
		refreshView();
	}

	public final void repaintAll() {
		refreshViews();
	}

	public final void redraw() {
		refreshView();
	}

	public final void refreshDisplay() {
		refreshView();
	}

	public final void refreshDocument() {
		refreshView();
	}

	public final void refreshDrawing() {
		refreshView();
	}

	public final void updateView() {
		refreshView();
	}

	public final void updateDisplay() {
		refreshView();
	}

	public final void refreshAtomIds() {
		// A new ChartBuilder over all atoms and bonds works out the ids again on each call;
		// nothing is cached.
		new ChartBuilder(document.getAtoms(), document.getBonds()).getStereoHelper().updateAtomIds();
		refreshView();
	}

	public final void refreshUi() {
		refreshViews();
	}

	public final void onScaleChanged() {
		refreshViews();
	}

	/**
	 * Redraws the view and brings the undo buttons and the widget panels up to date.
	 */
	public final void refreshViews() {
		refreshView();
		// history() may create the history here on its first call.
		history().updateButtons();
		panels.updateVisibility();
	}

	public final void refreshAll() {
		refreshViews();
	}

	public final void updateViews() {
		refreshViews();
	}

	public final void update() {
		refreshViews();
	}

	public final void updateLayout() {
		if (host.getFrame() != null) {
			// validate lays out the frame again after its components changed.
			host.getFrame().validate();
		}
		refreshView();
	}

	public final void refreshDocuments() {
		// the page grid follows the page counts of the document now shown
		if (host.getPainter() != null) {
			host.getPainter().refresh();
		}
		if (host.getOverlay() != null) {
			host.getOverlay().repaint();
		}
	}

	public final void updateState() {
		history().updateButtons();
	}

	/** Drops the drawing's picked and pointed-at objects. */
	public final void deselect() {
		document.reset();
	}

	/** Brings the tool bars up to date with the tool chosen. */
	public final void updateTools() {
		getPalettes().refresh();
	}

	public final void refreshState() {
		updateState();
	}

	public final void updateActions() {
		// Paste availability is brought up to date first, then the undo buttons.
		pasteState.update();
		history().updateButtons();
	}

	public final void onRelease() {
		updateActions();
	}

	/**
	 * Marks the active document modified and redraws it.
	 */
	public final void markChanged() {
		final DocumentPane documents = host.getSelection();
		// The pane's document is flagged only when one is open; the drawing's own state is always
		// flagged.
		if (documents != null && documents.getCurrent() != null) {
			((ChemDocument) documents.getCurrent()).setDirty(true);
		}
		document.getState().dirty = true;
		refreshView();
	}

	public final void markModified() {
		markChanged();
	}

	public final void markDirty() {
		markChanged();
	}

	public final void fireChanged() {
		markChanged();
	}

	public final void fireModelChanged() {
		markChanged();
	}

	public final void contentChanged() {
		markChanged();
	}

	public final void documentChanged() {
		markChanged();
	}

	public final void updateModel() {
		markChanged();
	}

	public final void updateDocument() {
		markChanged();
	}

	public final void commitChanges() {
		markChanged();
	}

	/** Called before an edit is pushed: the history is kept, so earlier steps stay undoable. */
	public final void snapshotState() {
		// Only the undo buttons are refreshed; no copy of the drawing is taken here.
		history().updateButtons();
	}

	// ---------------- Owner parts ----------------

	@Override
	public final CanvasContext getFrame() {
		// This and the many window getters below all return the same host object.
		return host;
	}

	public final UndoRedoStack getUndoRedoStack() {
		return history();
	}

	public final ToolGroup getToolGroup() {
		return toolPanels;
	}

	public final ActionStateUpdater getActionStateUpdater() {
		return pasteState;
	}

	public final LoginState getSession() {
		return prefs;
	}

	public final LoginState getAccount() {
		return prefs;
	}

	public final LoginState getLicense() {
		return prefs;
	}

	public final FileChooserManager getFileDialogs() {
		return view;
	}

	public final FileChooserManager getFileManager() {
		return view;
	}

	public final ToolManagers getManagers() {
		return managers;
	}

	public final SplashProgress getBusyIndicator() {
		// The startup progress is static and not held by this context.
		return ChemDoodle.getStartupProgress();
	}

	/** Writes the drawing to files, for the save actions. */
	public final FileExporter getFileWriter() {
		return fileWriter;
	}

	public final FileChooserManager getFileChoosers() {
		return view;
	}

	// ---------------- the window parts ----------------

	public final CanvasContext getDocumentPane() {
		return host;
	}

	public final CanvasContext getMainWindow() {
		return host;
	}

	public final CanvasContext getWorkspace() {
		return host;
	}

	public final CanvasContext getWindow() {
		return host;
	}

	public final CanvasContext getGui() {
		return host;
	}

	public final CanvasContext getView() {
		return host;
	}

	public final CanvasContext getViewer() {
		return host;
	}

	public final CanvasContext getMainFrame() {
		return host;
	}

	public final CanvasContext getWindows() {
		return host;
	}

	public final CanvasContext getWindowHost() {
		return host;
	}

	public final CanvasContext getMainView() {
		return host;
	}

	public final CanvasContext getShell() {
		return host;
	}

	public final CanvasContext getUi() {
		return host;
	}

	public final CanvasContext getDisplay() {
		return host;
	}

	public final CanvasContext getDrawingView() {
		return host;
	}

	public final CanvasContext getDocumentHolder() {
		return host;
	}

	public final CanvasContext getDocumentPanel() {
		return host;
	}

	public final CanvasContext getDialogParent() {
		return host;
	}

	public final CanvasContext getApplication() {
		return host;
	}

	public final CanvasContext getSettings() {
		return host;
	}

	public final ToolPair getRenderer() {
		return renderers;
	}

	public final CanvasContext getTabs() {
		return host;
	}

	public final CanvasContext getModals() {
		return host;
	}

	public final CanvasContext getStatus() {
		return host;
	}

	public final DrawingPanel getCursorHandler() {
		// May be null, which refreshView allows for.
		return host.getDrawingPanel();
	}

	public final WorkspaceManager getLoader() {
		return host.getDisplay();
	}

	public final DocumentPane getDocumentManager() {
		return host.getSelection();
	}

	public final ChemMenu getMenu() {
		return host.getMenuBar();
	}

	public final ChemMenu getMenus() {
		return host.getMenuBar();
	}

	public final WorkspaceManager getPreferences() {
		return host.getDisplay();
	}

	public final ChemDoodle getEnvironment() {
		return host.getMainFrame();
	}

	public final ChemDoodle getPlatform() {
		return getEnvironment();
	}

	// ---------------- the document contents ----------------

	public final DrawingContext getDocument() {
		// Every document getter below returns this same object under another name.
		return document;
	}

	public final DrawingContext getModel() {
		return document;
	}

	public final DrawingContext getDrawing() {
		return document;
	}

	public final DrawingContext getDocumentContents() {
		return document;
	}

	public final DrawingContext getContent() {
		return document;
	}

	public final DrawingContext getPanels() {
		return document;
	}

	public final DrawingContext getPage() {
		return document;
	}

	/** What Structure > Find... searches with: the selected fragments. */
	public final RotationController getSearchModel() {
		return selection;
	}

	public final DrawingContext getViewState() {
		return document;
	}

	public final DrawingContext getEditor() {
		return document;
	}

	public final DrawingContext getLayoutState() {
		return document;
	}

	public final DrawingContext getBoard() {
		return document;
	}

	public final DrawingContext getDoodleBoard() {
		return document;
	}

	public final DrawingContext getSpinManager() {
		return document;
	}

	public final DrawingContext getLabelRenderer() {
		return document;
	}

	public final DrawingContext getSketch() {
		return document;
	}

	public final DrawingContext getState() {
		return document;
	}

	public final DrawingContext getDrawingArea() {
		return document;
	}

	public final DrawingContext getController() {
		return document;
	}

	public final DrawingContext getActiveDocument() {
		return document;
	}

	public final DrawingContext getMolecule() {
		return document;
	}

	public final DrawingContext getStructure() {
		return document;
	}

	public final RotationController getMoleculeSelection() {
		return selection;
	}

	public final DrawingContext getEditContext() {
		return document;
	}

	public final DrawingContext getDocumentEditor() {
		return document;
	}

	public final DrawingContext getOverlay() {
		return document;
	}

	public final DrawingContext getPlacement() {
		return document;
	}

	public final DrawingContext getLinkManager() {
		return document;
	}

	public final HitTester getPointerState() {
		return hitTester;
	}

	public final HitTester getPicker() {
		return hitTester;
	}

	public final HitTester getSelector() {
		return hitTester;
	}

	public final HitTester getHighlighter() {
		return hitTester;
	}

	public final HitTester getHoverTracker() {
		return hitTester;
	}

	// ---------------- the undo history ----------------

	/**
	 * The history starts from a snapshot of the open document, so it is made on first use, once
	 * the main window has its document pane.
	 */
	private UndoRedoManager history() {
		if (history == null) {
			// Made on first use, once the main window has its document pane.
			history = new UndoRedoManager(this);
		}
		return history;
	}

	public final UndoRedoManager getHistory() {
		return history();
	}

	public final UndoRedoManager getUndoManager() {
		return history();
	}

	public final UndoRedoManager getHistoryManager() {
		return history();
	}

	public final UndoRedoManager getUndoStack() {
		return history();
	}

	public final UndoRedoManager getUndoHistory() {
		return history();
	}

	public final UndoRedoManager getUndoRedo() {
		return history();
	}

	public final UndoRedoManager getEditMenu() {
		return history();
	}

	public final UndoRedoManager getEditManager() {
		return history();
	}

	public final UndoRedoManager getWizard() {
		return history();
	}

	public final UndoRedoManager getCommandHistory() {
		return history();
	}

	// ---------------- the tool modes ----------------

	public final ModeController getToolManager() {
		// Null until initFunctionalStates has run.
		return modes;
	}

	public final ModeController getTools() {
		return modes;
	}

	public final ModeController getStateTracker() {
		return modes;
	}

	public final ModeController getDispatcher() {
		return modes;
	}

	public final ModeController getStateManager() {
		return modes;
	}

	public final ModeController getToolHandler() {
		return modes;
	}

	public final ModeController getToolSettings() {
		return modes;
	}

	/** The tools, as the holder of the shape tool's style. */
	public final ModeController getDrawingManager() {
		return modes;
	}

	/** The tools hold the options of the next shape, which the shape committer reads. */
	public final ModeController getToolState() {
		return modes;
	}

	public final ModeController getDocumentState() {
		return modes;
	}

	public final ModeController getCanvas() {
		return modes;
	}

	public final ModeController getToolSet() {
		return modes;
	}

	public final ModeController getTool() {
		return modes;
	}

	public final ModeController getViewTools() {
		return modes;
	}

	public final ModeController getModeSwitch() {
		return modes;
	}

	public final ModeController getLabelTool() {
		return modes;
	}

	public final AbstractInputHandler getCurrentTool() {
		// Throws NullPointerException if called before initFunctionalStates, since the modes are
		// still null.
		return modes.getCurrentTool();
	}

	public final AtomDrawTool getBondTool() {
		return modes.getBondTool();
	}

	public final ShapeDrawTool getShapeTool() {
		return modes.getShapeTool();
	}

	// ---------------- the selection ----------------

	public final RotationController getSelection() {
		return selection;
	}

	public final RotationController getSelectionModel() {
		return selection;
	}

	public final RotationController getSelectionState() {
		return selection;
	}

	public final RotationController getSelectionFrame() {
		return selection;
	}

	// ---------------- the tool bars ----------------

	public final ToolPanelManager getToolPanelManager() {
		return toolPanels;
	}

	public final ToolPanelManager getControls() {
		return toolPanels;
	}

	public final ToolPanelManager getToolBars() {
		return toolPanels;
	}

	public final ToolPanelManager getToolbar() {
		return toolPanels;
	}

	public final ToolPanelManager getToolbarPanel() {
		return toolPanels;
	}

	public final ToolPanelManager getPalettes() {
		return toolPanels;
	}

	public final ToolPanelManager getViewerFrame() {
		return toolPanels;
	}

	public final ToolPanelManager getToolWindow() {
		return toolPanels;
	}

	public final ToolPanelManager getToolbox() {
		return toolPanels;
	}

	public final ToolPanelManager getToolPanel() {
		return toolPanels;
	}

	public final ToolPanelManager getToolbars() {
		return toolPanels;
	}

	/** The tool panels, which hold the arrow options among the palettes. */
	public final ToolPanelManager getMainPanel() {
		return toolPanels;
	}

	public final ToolPanelManager getPalette() {
		return toolPanels;
	}

	// ---------------- the widget panels ----------------

	public final WindowLayoutManager getWidgetManager() {
		return panels;
	}

	public final WindowLayoutManager getWidgets() {
		return panels;
	}

	public final WindowLayoutManager getWidgetHost() {
		return panels;
	}

	public final ToolPanelManager getInfoBar() {
		return toolPanels;
	}

	public final WindowLayoutManager getSidePanel() {
		return panels;
	}

	public final WindowLayoutManager getSidebar() {
		return panels;
	}

	public final WindowLayoutManager getWindowManager() {
		return panels;
	}

	public final WindowLayoutManager getEventManager() {
		return panels;
	}

	public final WindowLayoutManager getPanelManager() {
		return panels;
	}

	public final WindowLayoutManager getTemplates() {
		return panels;
	}

	public final WindowLayoutManager getTemplateManager() {
		return panels;
	}

	// ---------------- editing ----------------

	public final EditController getEditController() {
		return editController;
	}

	public final EditController getEditorState() {
		return editController;
	}

	public final EditController getTextEditor() {
		return editController;
	}

	public final EditController getPendingEdit() {
		return editController;
	}

	public final EditController getEditSession() {
		return editController;
	}

	public final EditController getTextInput() {
		return editController;
	}

	public final EditController getTextState() {
		return editController;
	}

	public final EditController getShapeEditor() {
		return editController;
	}

	public final EditController getEditorController() {
		return editController;
	}

	// ---------------- arranging ----------------

	public final ShapeArranger getLayout() {
		return arranger;
	}

	public final ShapeArranger getArranger() {
		return arranger;
	}

	public final ShapeArranger getViewport() {
		return arranger;
	}

	public final ShapeArranger getViewManager() {
		return arranger;
	}

	public final ShapeArranger getLayoutTool() {
		return arranger;
	}

	public final ShapeArranger getRulerSettings() {
		return arranger;
	}

	public final ShapeArranger getAligner() {
		return arranger;
	}

	// ---------------- moving, turning and scaling the selection ----------------

	public final SelectionTransformer getTransformer() {
		return transformer;
	}

	public final SelectionTransformer getGeometryEditor() {
		return transformer;
	}

	// ---------------- the 3D side ----------------

	public final MainContext getContext() {
		// Not held by this context: the 3D side keeps its own singleton.
		return MainContext.getInstance();
	}
}
