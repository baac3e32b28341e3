package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action with no behaviour of its own.
 * 
 */
public final class EmptyMenuItem extends MenuAction {

  /**
   * {@inheritDoc}
   */
  @Override
  public final void configure(JMenuItem item) {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void run() {
    return;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void configureAt(JMenuItem item, int pos) {}


  @Override
  public final String getDescription() {
    return null;
  }


  @Override
  public final KeyStroke getKeyStroke() {
    return null;
  }

}
