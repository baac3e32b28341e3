/*
 * Toolbar for the 3D scene, built in groups split by separators: transform and light tools, visual
 * settings and animation, three measure-mode tools, clear, extra and optimize actions, and a
 * drop-down of five render-style actions.
 */
package unnamed;

import javax.swing.ButtonGroup;

public final class SceneToolPalette extends NonFloatingToolBar {

	public SceneToolPalette(MainContext frame, ButtonGroup buttonGroup) {
		super(0);
		// The assignment inside add sets the final field; getDefaultToolButton returns this
		// transform action.
		add(mainItem = new TransformAction(frame, buttonGroup));
		add(new ControlLightTool(frame, buttonGroup));
		
		addSeparator();
		add(new VisualSettingsAction(frame));
		add(new AnimationToolbar(frame));
		
		addSeparator();
		add(new MeasureModeTool(frame, buttonGroup, 2));
		add(new MeasureModeTool(frame, buttonGroup, 3));
		add(new MeasureModeTool(frame, buttonGroup, 4));
		
		addSeparator();
		add(new ClearAction(frame));
		add(new ExtraToolAction(frame));
		add(new OptimizeTool3D(frame));
		
		addSeparator();
		// Render styles get their own button group, so choosing one does not deselect the tools
		// above, which share buttonGroup.
		ButtonGroup structureTypeButtonGroup = new ButtonGroup();
		RenderStyleAction defaultItem = new RenderStyleAction(frame, structureTypeButtonGroup, 1);
		// defaultItem, style 1, is passed once before the list and again inside it, between styles
		// 0 and 2.
		DropDownButton2 ddb = new DropDownButton2(frame, "Molecule Representation", 5, 1, defaultItem, new RenderStyleAction(frame, structureTypeButtonGroup, 0), defaultItem, new RenderStyleAction(frame, structureTypeButtonGroup, 2), new RenderStyleAction(frame, structureTypeButtonGroup, 3), new RenderStyleAction(frame, structureTypeButtonGroup, 4));
		add(ddb);
	}
	
	private final TransformAction mainItem;
	
	public final TransformAction getDefaultToolButton(){
		return mainItem;
	}
	
}
