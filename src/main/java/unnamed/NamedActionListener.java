/*
 * Listener tied to one recent-file name: firing it asks the owner menu to open that file, passing
 * false.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NamedActionListener implements ActionListener {
  private final String actionName;
  private MenuBase owner;
  
  NamedActionListener(MenuBase owner, String name) {
    this.owner = owner;
    actionName = name;
  }
  @Override
  public final void actionPerformed(ActionEvent evt) {
    owner.openRecentFile(actionName, false);
  }
}
