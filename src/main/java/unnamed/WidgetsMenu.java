/*
 * Menu titled Widgets holding one StatisticsToggleAction for each panel of the widget host, added
 * in the host's panel order when the menu is built; its own action and item configuration do
 * nothing, and its description and accelerator are null.
 */
package unnamed;

import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class WidgetsMenu extends MenuAction {
   public WidgetsMenu(AppContext context) {
      super(context, "Widgets");
      // The panel list is read only here, so panels added to the host later do not get an item.
      Iterator iterator = context.getWidgetHost().getPanels().iterator();

      while(iterator.hasNext()) {
         ToolDialog widget = (ToolDialog)iterator.next();
         this.addItem(new StatisticsToggleAction(context, widget));
      }

   }

   @Override
   public final void perform() {
   }

   @Override
   public final void configureMenuItem(JMenuItem item) {
   }

   @Override
   public final void configureMenuItemAt(JMenuItem item, int index) {
   }

   @Override
   public final String getDescription() {
      return null;
   }

   @Override
   public final KeyStroke getAccelerator() {
      return null;
   }
}
