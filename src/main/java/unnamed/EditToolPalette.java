/*
 * Builds a toolbar of editing tools for one controller, adding buttons in groups split by
 * separators so that the order of the add calls is the order on the bar. Mode tools receive the
 * tool panel manager's shared ButtonGroup, while one-shot actions are built from the controller
 * alone. Several buttons are kept in final fields set once in the constructor, and the getters
 * hand those same instances to other code.
 */
package unnamed;

import javax.swing.ButtonGroup;

public final class EditToolPalette extends NonFloatingToolBar {

	private final ToolButton selectTool, pencilTool, atomTool, rotateButton;
	private final MediatedButton hydrogenButton;
	private final MediatedButton editTool, layoutTool, zoomTool, moveTool, rotateTool,
			cleanupTool;

	public EditToolPalette(AppContext controller) {
		super(0);
		// The group is fetched once and passed to every grouped tool here, including the three
		// mode actions inside the popup button.
		ButtonGroup group = controller.getToolPanelManager().getButtonGroup();

		add(selectTool = new LassoToolAction(controller, group));
		add(pencilTool = new PencilTool(controller, group));
		add(atomTool = new RectMarqueeTool(controller, group));
		add(rotateButton = new Rotate3DAction(controller, group));
		addSeparator();
		// The eraser and clear actions are added without being kept in a field, so no getter can
		// reach them.
		add(new EraserButton(controller, group));
		add(new ClearDocumentAction(controller));
		addSeparator();
		add(hydrogenButton = new HydrogenToggleAction(controller));
		add(zoomTool = new OptimizeStructures2DAction(controller));
		add(rotateTool = new CleanReactionsAction(controller));
		add(moveTool = new MoveToolAction(controller));
		// The same MASS_FRAGMENTATION action instance is passed twice to the popup, followed by
		// new synthesis and retrosynthesis actions that share the same group.
		ToolbarModeAction mass = new ToolbarModeAction(controller, group,
				ToolbarMode.MASS_FRAGMENTATION);
		add(new PopupToggleButton(controller, "Fragmentation Tools", 3, 1, group,
				mass, mass, new ToolbarModeAction(controller, group,
						ToolbarMode.SYNTHESIS), new ToolbarModeAction(controller, group,
						ToolbarMode.RETROSYNTHESIS)));
		add(cleanupTool = new AttachUpdatingLabelAction2(controller));
		addSeparator();
		// Getter names do not match the held actions: getLayoutTool returns the UndoButton,
		// getZoomTool the structure optimizer and getRotateTool the reaction cleaner.
		add(layoutTool = new UndoButton(controller));
		add(editTool = new EditToolAction(controller));
	}

	/**
	 * Each getter returns an object created in the constructor, so none of them returns null once
	 * the palette exists.
	 */
	public final MediatedButton getZoomTool() {
		return zoomTool;
	}

	public final MediatedButton getRotateTool() {
		return rotateTool;
	}

	public final MediatedButton getMoveTool() {
		return moveTool;
	}

	public final MediatedButton getEditTool() {
		return editTool;
	}

	public final MediatedButton getLayoutTool() {
		return layoutTool;
	}

	public final MediatedButton getCleanupTool() {
		return cleanupTool;
	}

	/** The rotate tool, which turns the selection. */
	public final ToolButton getRotateButton() {
		return rotateButton;
	}

	/** The button that adds or removes the hydrogens. */
	public final MediatedButton getHydrogenButton() {
		return hydrogenButton;
	}

	/** The select buttons: lasso, rectangle and shapes. */
	public final ToolButton getLassoButton() {
		return selectTool;
	}

	public final ToolButton getRectMarqueeButton() {
		return atomTool;
	}

	public final ToolButton getShapesButton() {
		return pencilTool;
	}
}
