package unnamed;

import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * One toggle action per widget is added at construction; the item methods are empty and the name
 * and accelerator are null.
 */
public final class WidgetsMenu extends MenuAction {
   public WidgetsMenu(AppContext context) {
      super(context, "Widgets");
      Iterator iterator = context.getWidgetHost().getWidgets().iterator();

      while(iterator.hasNext()) {
         ToolDialog widget = (ToolDialog)iterator.next();
         this.addAction(new StatisticsToggleAction(context, widget));
      }

   }

   @Override
   public final void clearItems() {
   }

   @Override
   public final void addItem(JMenuItem item) {
   }

   @Override
   public final void addItemAt(JMenuItem item, int index) {
   }

   @Override
   public final String getName() {
      return null;
   }

   @Override
   public final KeyStroke getAccelerator() {
      return null;
   }
}
