/*
 * Toolbar option for one of four text alignments, chosen by the index 0 to 3 given at
 * construction. The same index picks the tooltip word, the pattern of lines drawn as the icon, and
 * the value handed to TextStyleController when the button acts.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class AlignmentOption extends ToolButton
{
  /**
   * Index 0 is left, 1 center, 2 right and 3 justified. Any other value yields a bare "Align "
   * tooltip and no lines from paintIcon.
   */
  private final int alignment;

  public AlignmentOption(AppContext appcontext, ButtonGroup buttongroup, int i)
  {
    super(appcontext, buttongroup);
    this.alignment = i;
    // Runs only after alignment is assigned, so any override reached from here already sees the
    // final index.
    initialize();
  }

  @Override
  protected final String getTooltipText() {
    StringBuilder stringbuilder = new StringBuilder("Align ");

    switch (this.alignment) {
      case 0:
        stringbuilder.append("Left");
        break;
      case 1:
        stringbuilder.append("Center");
        break;
      case 2:
        stringbuilder.append("Right");
        break;
      case 3:
        stringbuilder.append("Justified");
    }

    return stringbuilder.toString();
  }

  @Override
  protected final String getIconPath()
  {
    return null;
  }

  @Override
  protected final void paintIcon(Graphics2D graphics2d) {
    graphics2d.setStroke(new BasicStroke(1.3F));

    // Each pattern has five lines at y 4, 7, 10, 13 and 16. Left pins x 2, right pins x 18, center
    // straddles x 10 (for example 6 to 14), and justified runs every line from 2 to 18.
    switch (this.alignment) {
      case 0:
        graphics2d.drawLine(2, 4, 18, 4);
        graphics2d.drawLine(2, 7, 13, 7);
        graphics2d.drawLine(2, 10, 18, 10);
        graphics2d.drawLine(2, 13, 10, 13);
        graphics2d.drawLine(2, 16, 16, 16);
        break;
      case 1:
        graphics2d.drawLine(2, 4, 18, 4);
        graphics2d.drawLine(4, 7, 16, 7);
        graphics2d.drawLine(2, 10, 18, 10);
        graphics2d.drawLine(6, 13, 14, 13);
        graphics2d.drawLine(3, 16, 17, 16);
        break;
      case 2:
        graphics2d.drawLine(2, 4, 18, 4);
        graphics2d.drawLine(7, 7, 18, 7);
        graphics2d.drawLine(2, 10, 18, 10);
        graphics2d.drawLine(10, 13, 18, 13);
        graphics2d.drawLine(4, 16, 18, 16);
        break;
      case 3:
        graphics2d.drawLine(2, 4, 18, 4);
        graphics2d.drawLine(2, 7, 18, 7);
        graphics2d.drawLine(2, 10, 18, 10);
        graphics2d.drawLine(2, 13, 18, 13);
        graphics2d.drawLine(2, 16, 18, 16);
    }
  }

  @Override
  public final void performAction() {
    TextStyleController.setAlignment(this.context, this.alignment);
  }
}
