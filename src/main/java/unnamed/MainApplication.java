/*
 * Holds the single application-wide MainApplication and exposes the objects it owns: the
 * application state, a SequenceSetMode that doubles as undo history and UndoRedoStack, a fragment
 * importer, an action set and a window host. Several getters return the same object under
 * different names, and refreshUi, refresh, update and repaint all forward to refreshView. The
 * login state and file chooser manager start null and stay so until their setters run.
 */
package unnamed;

import javax.swing.JFrame;

public final class MainApplication extends Owner {

	/**
	 * Created when the class is loaded, so getInstance never returns null and every caller shares
	 * this one instance.
	 */
	private final static MainApplication INSTANCE = new MainApplication();

	private final ApplicationState state;
	/**
	 * Null until setLoginState is called, as fileChooserManager is until setFileChooserManager.
	 */
	private LoginState loginState;
	private FileChooserManager fileChooserManager;

	private final NullActionSet actionSet;
	private final NullWindowHost windowHost;
	private final FragmentImporter importer;
	private final SequenceSetMode sequenceSetMode;
	private boolean initialized;

	private MainApplication() {
		super();
		state = new ApplicationState();
		actionSet = new NullActionSet(this);
		importer = new FragmentImporter(this);
		sequenceSetMode = new SequenceSetMode(this);
		windowHost = new NullWindowHost();
	}

	public final static MainApplication getInstance() {
		return INSTANCE;
	}

	@Override
	public final void refreshView() {
		NullWindowHost host = windowHost;
	}

	public final ApplicationState getState() {
		return state;
	}

	/** The sequences of the open document. */
	public final ApplicationState getTypeRegistry() {
		return state;
	}

	/** The undo history, kept by the sequence set mode. */
	public final SequenceSetMode getHistory() {
		return sequenceSetMode;
	}

	/** The window of the document; this application has none, so this is null. */
	public final JFrame getDocumentSettings() {
		return windowHost.getFrame();
	}

	/** Adds the sequences to the open document as one undoable step. */
	public final void insert(final java.util.ArrayList sequences) {
		final AddSequencesAction add = new AddSequencesAction(this, sequences);
		// The edit is applied before it is recorded, so the history holds a step already in effect
		// that undo can reverse.
		add.redo();
		sequenceSetMode.addEdit(add, true);
		refreshView();
	}

	/** The open document's sequences, as getTypeRegistry. */
	public final ApplicationState getDocument() {
		return state;
	}

	/** The host of the window; this application has none. */
	public final SolverHost getMainFrame() {
		return windowHost;
	}

	public final void refreshUi() {
		refreshView();
	}

	public final void refresh() {
		refreshView();
	}

	public final void update() {
		refreshView();
	}

	public final void repaint() {
		refreshView();
	}

	public final NullWindowHost getWindowHost() {
		return windowHost;
	}

	public final FragmentImporter getImporter() {
		return importer;
	}

	public final SequenceSetMode getSequenceSetMode() {
		return sequenceSetMode;
	}

	public final ListActionHandler getListActionHandler() {
		// Always null, so callers must not dereference the result.
		return null;
	}

	@Override
	public final LoginState getLoginState() {
		return loginState;
	}

	@Override
	public final void setLoginState(LoginState loginState) {
		this.loginState = loginState;
	}

	@Override
	public final FileChooserManager getFileChooserManager() {
		return fileChooserManager;
	}

	@Override
	public final void setFileChooserManager(FileChooserManager fileChooserManager) {
		this.fileChooserManager = fileChooserManager;
	}

	@Override
	public final boolean canProceed() {
		return true;
	}

	@Override
	public final void openFile(NamedItem option) {
		// Choosing any option held in UserPreferences.extraPrefs flags that a restart is needed;
		// other options change nothing here.
		if (UserPreferences.extraPrefs.contains(option)) {
			PreferencesDialog.restartRequired.value = true;
		}
	}

	@Override
	public final String getFormatName() {
		return UserPreferences.productName.value;
	}

	@Override
	public final void bringToFront() {
		try {
			NullWindowHost host = windowHost;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void markInitialized() {
		initialized = true;
	}

	@Override
	public final UndoRedoStack getUndoRedoStack() {
		return sequenceSetMode;
	}

	@Override
	public final ActionStateUpdater getActionStateUpdater() {
		// Always null, as with getListActionHandler.
		return null;
	}

	@Override
	public final SolverHost getFrame() {
		return windowHost;
	}

	@Override
	public final ToolGroup getToolGroup() {
		return actionSet;
	}

}
