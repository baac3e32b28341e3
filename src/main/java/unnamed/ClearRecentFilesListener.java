/*
 * Empties the owner menu's recent-file list when the action fires, redraws the menu, then writes
 * the checkpoint file through the owner's mediator.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearRecentFilesListener implements ActionListener {
  private MenuBase owner;
  
  ClearRecentFilesListener(MenuBase owner) {
    this.owner = owner;
  }
  
  @Override
 public final void actionPerformed(ActionEvent evt) {
   owner.recentFiles.clear();
   owner.refresh();
   new CheckpointFile(owner.mediator).writeLines();
 }
}
