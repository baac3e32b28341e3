/*
 * When the size popup of the style toolbar closes, applies the chosen size either to the text
 * being edited or to the default display font. Any selected atoms and shapes get the new font as
 * one undoable edit, then TextStyleController.focusEditor is called.
 */
package unnamed;

import java.awt.Font;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class FontSizeMenuListener implements PopupMenuListener {
   private StyleToolBar menu;

   FontSizeMenuListener(StyleToolBar menu) {
      this.menu = menu;
   }

   @Override
   public final void popupMenuCanceled(PopupMenuEvent e) {
   }

   @Override
   public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      // Nothing happens unless the toolbar's syncing flag is set.
      if (this.menu.syncing) {
         Integer size = (Integer)this.menu.sizeCombo.getSelectedItem();
         if (this.menu.document.getTextState().isEditing()) {
            TextStyleController.setFontSize(this.menu.document, size);
         } else {
            // The family and style of the current display font are kept; only the size changes.
            Settings.displayFont.value = new Font(Settings.displayFont.value.getFamily(), Settings.displayFont.value.getStyle(), size);
            if (this.menu.document.getSelection().hasSelection()) {
               FontChangeCommand edit = new FontChangeCommand(this.menu.document, this.menu.document.getSelection().getAtoms(), this.menu.document.getSelection().getShapes(), Settings.displayFont.value);
               // The edit is applied through redo before it is pushed to the history, and the
               // selection is cleared afterward.
               edit.redo();
               this.menu.document.getHistory().push(edit, true);
               this.menu.document.getSelection().clearSelection();
            }
         }

         TextStyleController.focusEditor(this.menu.document);
      }
   }

   @Override
   public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {
   }
}
