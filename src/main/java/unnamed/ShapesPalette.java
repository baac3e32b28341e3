/*
 * Builds a dropdown of twenty drawing tools and passes them to initLayout with 4, 5 and the plain
 * rectangle tool. Entries 0 to 3 are line styles: the plain style, then three that each set one of
 * its three flags. Entries 4 to 7 are arcs of π/2, 2π/3, π and 3π/2. Entries 8 to 11 are ovals:
 * the plain shape plus variants that each set one flag. Entries 12 to 15 are rectangles in the
 * same pattern, and 16 to 19 repeat that set with the first flag on.
 */
package unnamed;

public final class ShapesPalette
  extends DropdownButton
{
  public ShapesPalette(AppContext context)
  {
    super(context, "Shapes", context.getToolPanelManager().getButtonGroup());
    ToolButton[] toolActions;
    (toolActions = new ToolButton[20])[0] = new LineStyleOption(context, null, false, false, false);
    toolActions[1] = new LineStyleOption(context, null, true, false, false);
    toolActions[2] = new LineStyleOption(context, null, false, true, false);
    toolActions[3] = new LineStyleOption(context, null, false, false, true);
    toolActions[4] = new ArcTool(context, null, 1.5707964F);
    toolActions[5] = new ArcTool(context, null, 2.0943952F);
    toolActions[6] = new ArcTool(context, null, 3.1415927F);
    toolActions[7] = new ArcTool(context, null, 4.712389F);
    toolActions[8] = new ShapeTool(context, null, ObjectType.OVAL, false, false, false, false);
    toolActions[9] = new ShapeTool(context, null, ObjectType.OVAL, false, false, true, false);
    toolActions[10] = new ShapeTool(context, null, ObjectType.OVAL, false, false, false, true);
    toolActions[11] = new ShapeTool(context, null, ObjectType.OVAL, false, true, false, false);
    // Kept in its own variable because initLayout also receives it apart from the array.
    ShapeTool rectangletool = new ShapeTool(context, null, ObjectType.RECTANGLE, false, false, false, false);
    toolActions[12] = rectangletool;
    toolActions[13] = new ShapeTool(context, null, ObjectType.RECTANGLE, false, false, true, false);
    toolActions[14] = new ShapeTool(context, null, ObjectType.RECTANGLE, false, false, false, true);
    toolActions[15] = new ShapeTool(context, null, ObjectType.RECTANGLE, false, true, false, false);
    toolActions[16] = new ShapeTool(context, null, ObjectType.RECTANGLE, true, false, false, false);
    toolActions[17] = new ShapeTool(context, null, ObjectType.RECTANGLE, true, false, true, false);
    toolActions[18] = new ShapeTool(context, null, ObjectType.RECTANGLE, true, false, false, true);
    toolActions[19] = new ShapeTool(context, null, ObjectType.RECTANGLE, true, true, false, false);
    initLayout(4, 5, rectangletool, toolActions);
  }
}
