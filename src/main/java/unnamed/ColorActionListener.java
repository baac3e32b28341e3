/*
 * Applies one stored color through TextStyleController when its button fires, then returns focus
 * to the editor.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ColorActionListener implements ActionListener {

   private final AppContext context;
   private final ColorProperty colorProperty;
   
   ColorActionListener(TextColorPanel button, AppContext appContext, ColorProperty color) {
      context = appContext;
      colorProperty = color;
   }
   
   @Override
   public void actionPerformed(ActionEvent e) {
      // The color field is read on every click, not cached at construction.
      TextStyleController.setColor(context, colorProperty.color);
      TextStyleController.focusEditor(context);
   }
}
