package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An ActionListener for setting the highest hex digit of the displayed code point
 * 
 */
final class SetDepthListener implements ActionListener {

  private UnicodeDialog owner;
  private final int value;


  /**
   * Creates a new listener with the specified value
   */
  SetDepthListener(UnicodeDialog owner, int value) {
    this.owner = owner;
    this.value = value;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void actionPerformed(ActionEvent e) {
    // The value is offset by 2 before it is stored; a value of 2 sets the highest hex digit to 0.
    owner.highNibble = value - 2;
    UnicodeDialog.refreshButtons(owner);
  }

}
