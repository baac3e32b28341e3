/*
 * A toolbar button for one sequence type: single-letter amino acid, three-letter amino acid, DNA
 * or RNA. It paints three gradient circles with a centred label and builds its tooltip from the
 * type. Clicking it switches to the shared sequence tool.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class SequenceToolIcon extends ToolButton {

  private final SequenceType type;

  public SequenceToolIcon(AppContext context, ButtonGroup group,
      SequenceType type) {

    super(context, group);
    this.type = type;
    // Called only after the type is stored, because the overridden icon, paint and tooltip methods
    // all read it.
    initialize();
  }

  @Override
  protected final String getIconPath() {

    // Only AMINO3 has an image path; every other type returns null.
    switch (type) {

    case AMINO3:
      return "toolbars/amino20";
    }

    return null;
  }

  @Override
  protected final void paintIcon(Graphics2D g) {

    RenderUtils.setBasicHints(g);

    // A type not listed below keeps three white circles and an empty label.
    String text = "";

    Color c0, c1, c2;
    c0 = c1 = c2 = Color.WHITE;

    switch (type) {

    case AMINO1:
      c0 = new Color(230, 10, 10);
      c1 = new Color(220, 150, 130);
      c2 = new Color(20, 90, 255);
      text = "P";
      break;


    case AMINO3:
      c0 = new Color(230, 10, 10);
      c1 = new Color(220, 150, 130);
      c2 = new Color(20, 90, 255);
      text = "Pro";
      break;

    case DNA:
      c0 = new Color(160, 160, 255);
      c1 = new Color(160, 255, 160);
      c2 = new Color(255, 140, 75);
      text = "DNA";
      break;

    case RNA:
      c0 = new Color(160, 160, 255);
      c1 = new Color(255, 128, 128);
      c2 = new Color(255, 140, 75);
      text = "RNA";
      break;


    }

    // The large background circle spans (2,2) to (18,18), shading from c1 to dark gray toward
    // (20,20).
    g.setPaint(new GradientPaint(0, 0, c1, 20, 20, Color.DARK_GRAY));
    g.fillOval(2, 2, 16, 16);
    g.drawOval(2, 2, 16, 16);

    // A small top-left circle in c0, mirrored by a bottom-right one in c2.
    g.setPaint(new GradientPaint(0, 0, c0, 20, 20, Color.DARK_GRAY));
    g.fillOval(1, 1, 6, 6);
    g.drawOval(1, 1, 6, 6);

    g.setPaint(new GradientPaint(0, 0, c2, 20, 20, Color.DARK_GRAY));
    g.fillOval(13, 13, 6, 6);
    g.drawOval(13, 13, 6, 6);

    g.setColor(Color.BLACK);
    g.setFont(AppSettings.systemFont9);

    Dimension size = ServiceRegistry.textMeasurer.measure(g, text, null);
    // Centres the label on (10,10): text 15 wide and 9 high starts at x 3 with its baseline at y
    // 14.
    int x = 10 - (size.width / 2);
    int y = 10 + (size.height / 2);

    g.drawString(text, x, y);
  }

  @Override
  public final void performAction() {

    // Every sequence type switches to the same residue sequence tool.
    context.getTools().setTool(context.getTools().getSequenceTool());
  }

  @Override
  protected final String getTooltipText() {

    StringBuilder buf = new StringBuilder();

    switch (type) {

    case AMINO1:
      buf.append("Single Letter Amino Acid");
      break;


    case AMINO3:
      buf.append("Three Letter Amino Acid");
      break;

    case DNA:
      buf.append("DNA");
      break;

    case RNA:
      buf.append("RNA");
      break;

    }

    // Appended for every type, so an unlisted type yields only " Sequence Tool".
    buf.append(" Sequence Tool");

    return buf.toString();
  }
}
