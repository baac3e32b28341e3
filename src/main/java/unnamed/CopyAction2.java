/*
 * Swing action that copies the bound text component's current selection to the clipboard; the
 * ViewContext argument is not kept.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

final class CopyAction2 extends AbstractAction
{
  private final JTextComponent textComponent;

  CopyAction2(ViewContext viewContext, String name, JTextComponent textComponent)
  {
    super(name);
    this.textComponent = textComponent;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    this.textComponent.copy();
  }
}
