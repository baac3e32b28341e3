/*
 * Forwards every action event it receives to the settings panel given at construction, by calling
 * that panel's trigger method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionTrigger implements ActionListener {
   private final SearchSettingsPanel target;

   ActionTrigger(SearchSettingsAction owner, SearchSettingsPanel target) {
      this.target = target;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.target.trigger();
   }
}
