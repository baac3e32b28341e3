package unnamed;

import java.util.ArrayList;

/**
 * A document open in the 3D window: its file, its format and its view settings, and, while
 * another document is shown, its contents and the undo and redo history that belong to it.
 */
public final class UndoableDocumentState extends AbstractTool {

	private final MainContext context;
	private final RenderSettings viewSettings = new RenderSettings();
	private final ArrayList atoms = new ArrayList();
	private final ArrayList bonds = new ArrayList();
	private final ArrayList fragments = new ArrayList();

	public UndoableDocumentState(final MainContext context, final String title) {
		super(title);
		this.context = context;
	}

	@Override
	public final SolverHost getHost() {
		return context.getShell();
	}

	/** The path the document was read from or saved to, or null for a new one. */
	public final String getFile() {
		// The path is kept in the inherited description field, which getFilePath returns as well.
		return description;
	}

	public final String getFilePath() {
		return description;
	}

	/** The name the document is shown and saved by. */
	public final String getFileName() {
		return title;
	}

	/** The format the document was read or saved in, or null for a new one. */
	public final FileFormat getFormat() {
		// The inherited data slot holds the format; anything else there counts as no format.
		return getData() instanceof FileFormat ? (FileFormat) getData() : null;
	}

	/** What is written when the document is saved: its export information. */
	public final ExportOptions getDocumentData() {
		return settings;
	}

	public final RenderSettings getViewSettings() {
		return viewSettings;
	}

	/**
	 * Keeps the scene's contents and history, which belong to this document, before another
	 * document is shown.
	 */
	@Override
	public final void loadState() {
		// Copied into separate lists, because another document's restoreState clears and refills
		// the scene's own lists.
		atoms.clear();
		atoms.addAll(context.getContent().getAtoms());
		bonds.clear();
		bonds.addAll(context.getContent().getBonds());
		fragments.clear();
		fragments.addAll(context.getContent().getMolecules());
		// The stacks are kept as getUndoStack and getRedoStack return them, and restoreState hands
		// those same objects back.
		history = context.getUndoRedoStack().getUndoStack();
		redoHistory = context.getUndoRedoStack().getRedoStack();
	}

	/**
	 * Puts this document's contents and history back into the scene.
	 */
	@Override
	public final void restoreState() {
		context.getContent().getAtoms().clear();
		context.getContent().getAtoms().addAll(atoms);
		context.getContent().getBonds().clear();
		context.getContent().getBonds().addAll(bonds);
		context.getContent().getMolecules().clear();
		context.getContent().getMolecules().addAll(fragments);
		context.getUndoRedoStack().setUndoStack(history);
		context.getUndoRedoStack().setRedoStack(redoHistory);
		// The title is refreshed before the view, so the window shows this document's name and
		// saved mark.
		refreshTitle();
		context.refreshView();
	}

	/**
	 * The window shows the document's name, marked while it has unsaved changes.
	 */
	@Override
	public final void refreshTitle() {
		if (context.getPanels().getFrame() != null) {
			context.getPanels().getFrame().setTitle(title + (isSaved() ? "" : " *"));
		}
	}
}
