package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/* 
 * Refreshes the view of the panels when an action is performed.
 */
final class RefreshActionListener2 implements ActionListener {
  private VisualPrefsPanel host;

  RefreshActionListener2(final VisualPrefsPanel host) {
    this.host = host;
  }

  @Override
  public final void actionPerformed(final ActionEvent e) {
    // Same reset-then-refresh order as the change listener, for controls that fire action events.
    this.host.settings.getPanels().getCanvas().getRenderer().reset();
    this.host.settings.refreshView();
  }
}
