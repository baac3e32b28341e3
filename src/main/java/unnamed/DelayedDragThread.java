/*
 * Background thread that waits one second and then passes its stored mouse event to the button's
 * mouseDragged, but only if the button is still pressed.
 */
package unnamed;

import java.awt.event.MouseEvent;

final class DelayedDragThread extends Thread {

  private DropDownButton2 owner;
  private final MouseEvent event;

  DelayedDragThread(DropDownButton2 owner, MouseEvent e) {
    super();

    this.owner = owner;
    this.event = e;
  }

  @Override
  public final void run() {
    try {
      sleep(1000);
    } catch (InterruptedException interruptedException) {
      interruptedException.printStackTrace();
      return;
    }

    // The flag is read after the delay, so a release within that second cancels the drag.
    if (!owner.pressed)
      return;

    owner.mouseDragged(event);


  }
}
