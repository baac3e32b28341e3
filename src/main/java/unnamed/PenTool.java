/*
 * Toolbar button that switches the editor to path drawing. It resets the shape tool, sets its
 * shape type to PATH, puts the polyline tool in mode 0 and makes the polyline tool current. It
 * supplies an icon path, and paintIcon draws nothing itself.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Tool for drawing shapes using the path object.
 * 
 */
public final class PenTool extends ToolButton {

  public PenTool(AppContext ki, ButtonGroup bg) {
    super(ki, null);

    initialize();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final String getIconPath() {
    return "toolbars/penTool";
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final void paintIcon(Graphics2D g2) {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void performAction() {
    context.getTools().getShapeTool().reset();
    context.getTools().getShapeTool().setShapeType(ObjectType.PATH);
    context.getTools().getPolylineTool().setMode(0);
    // The tool is switched last, after both tools have been configured.
    context.getTools().setTool(context.getTools().getPolylineTool());
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final String getTooltipText() {
    return "Pen Tool";
  }

}
