/*
 * On each change event, resets the canvas renderer of the host's settings and then refreshes the
 * view, so the redraw starts from the reset renderer.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RefreshChangeListener implements ChangeListener {
  RefreshChangeListener(final VisualPrefsPanel host) {
    this.host = host;
  }

  @Override
  public final void stateChanged(final ChangeEvent e) {
    this.host.settings.getPanels().getCanvas().getRenderer().reset();
    this.host.settings.refreshView();
  }

  private VisualPrefsPanel host;
}
