package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;

import javax.swing.text.StyleConstants;

public final class ItalicAction extends ToolButton {
  /**
   * The mode of this action; used to determine what effect this action has.  If mode is equal
   * to 1, then the action toggles the style through the TextStyleController.
   * Otherwise, the font setting is updated and applied to the selected elements.
   */
  private final int mode;

  /**
   * Construct a new italic action for the given mode.
	 */
  public ItalicAction(AppContext context, int mode) {
    super(context, null);
    this.mode = mode;
    initialize();
  }

  @Override
  protected final String getIconPath() {
    return null;
  }

  @Override
  protected final String getTooltipText() {
    return "Italic";
  }

  @Override
  protected final void paintIcon(Graphics2D g2) {
    g2.setFont(new Font(AppSettings.serifFont.value, Font.ITALIC, 18));
    g2.drawString("I", 6, 16);
  }

  @Override
  public final void performAction() {
    if (mode == 1) {
      TextStyleController.toggleStyle(context, StyleConstants.Italic);
    }
    else {
    	// The italic flag is toggled before the style is rebuilt, so the new font shows the new
    	// state.
    	AppSettings.textItalics.toggle();
      Font displayFont = AppSettings.displayFont.value;
      // The style is built from the bold and italic settings together so toggling italic keeps
      // bold.
      int style = Font.PLAIN;
      if (AppSettings.textBold.value) {
        style += Font.BOLD;
      }
      if (AppSettings.textItalics.value) {
        style += Font.ITALIC;
      }
      AppSettings.displayFont.value = new Font(displayFont.getFamily(),
          style, displayFont.getSize());

      // Update selected elements.
      if (context.getSelection().hasSelection()) {
        FontChangeCommand action = new FontChangeCommand(context,
            context.getSelection().getAtoms(), context.getSelection().getShapes(), AppSettings.displayFont.value);
        action.redo();
        context.getUndoManager().addEdit(action, true);
        context.getSelection().fireSelectionChanged();
      }
    }
  }
}
