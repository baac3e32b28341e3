package unnamed;

/**
 * Groups the main toolbar, the view menu and the gradient background for one context.
 */
public final class ComponentSet extends ToolGroup {

	private final MainContext kernel;
	private GradientBackgroundPanel aggregate;
	private MainToolBar panelSet;
	private SceneToolPalette toolPanel;

	public ComponentSet(final MainContext context) {
		super(context);
		this.kernel=context;
	}
	
	/**
	 * This must run before the create*Tool methods, because they read panelSet. The view menu
	 * shares buttonGroup with the parent group.
	 */
	public final void initComponents() {
		panelSet=new MainToolBar(kernel);
		toolPanel=new SceneToolPalette(kernel, buttonGroup);
		aggregate=new GradientBackgroundPanel(kernel);
	}
	
	/**
	 * Adds molecules to the scene, 2D ones as their 3D fragments (as View > ChemDoodle 3D shows a
	 * drawn molecule), with the other objects, in one undoable paste.
	 */
	public final void insert(final java.util.ArrayList molecules, final java.util.ArrayList shapes) {
		final java.util.ArrayList fragments = new java.util.ArrayList(molecules.size());
		for (final AbstractMolecule molecule : (java.util.ArrayList<AbstractMolecule>) molecules) {
			fragments.add(molecule instanceof ShapeModel ? molecule : ThreeDGenerator.toScene(molecule));
		}
		final ScenePasteEdit paste = new ScenePasteEdit(kernel, fragments, shapes);
		paste.redo();
		kernel.getUndoRedoStack().addEdit(paste, true);
		kernel.refreshView();
	}

	public final GradientBackgroundPanel getAggregate() {
		return aggregate;
	}
	
	public final MainToolBar getPanelSet() {
		return panelSet;
	}
	
	public final SceneToolPalette getToolPanel() {
		return toolPanel;
	}

	@Override
	public final MediatedButton createFirstTool() {
		return panelSet.getDisplayTool();
	}

	@Override
	public final MediatedButton createSecondTool() {
		return panelSet.getRedoButton();
	}

	@Override
	public final MediatedButton createThirdTool() {
		return panelSet.getPasteButton();
	}

	/** The document tabs of the 3D window. */
	public final MainDocumentPanel getDocumentManager() {
		return kernel.getPanels().getCanvas();
	}

	/** The 3D window, over which dialogs are shown. */
	public final javax.swing.JFrame getComponent() {
		return kernel.getPanels().getFrame();
	}
}
