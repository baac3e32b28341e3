/*
 * Mouse listener that acts on hover alone. It makes an item the target drop-down's primary button,
 * hides the host's popup, selects the target and fires the target's action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class MenuHoverListener
  implements MouseListener
{
  private DropDownButton2 host;
  private final DropDownButton2 target;
  private final ToolButton item;

  MenuHoverListener(DropDownButton2 host, DropDownButton2 target, ToolButton item)
  {
    this.host = host;
    this.target = target;
    this.item = item;
  }

  @Override
  public final void mouseEntered(MouseEvent event) {
    this.target.primaryButton = this.item;
    this.target.refresh();
    this.host.popup.setVisible(false);
    this.target.setSelected(true);
    // The primary button is swapped and refreshed before this synthetic event is delivered, and
    // the event's source is this listener.
    this.target.actionPerformed(new ActionEvent(this, 1001, null));
  }

  @Override
  public final void mouseClicked(MouseEvent event) {
  }

  @Override
  public final void mousePressed(MouseEvent event) {
  }

  @Override
  public final void mouseReleased(MouseEvent event) {
  }

  @Override
  public final void mouseExited(MouseEvent event) {
  }
}
