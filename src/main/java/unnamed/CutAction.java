/*
 * Swing action that cuts the bound text component's selection to the clipboard; the ViewContext
 * argument is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

final class CutAction extends AbstractAction
{
  private final JTextComponent textComponent;

  CutAction(ViewContext viewContext, String name, JTextComponent textComponent)
  {
    super(name);
    this.textComponent = textComponent;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    this.textComponent.cut();
  }
}
