/*
 * When the family popup of the style toolbar closes, applies the chosen family either to the text
 * being edited or to the default display font. Any selected atoms and shapes get the new font as
 * one undoable edit, then TextStyleController.focusEditor is called.
 */
package unnamed;

import java.awt.Font;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class FontStyleMenuListener implements PopupMenuListener {
   private StyleToolBar menu;

   FontStyleMenuListener(StyleToolBar menu) {
      this.menu = menu;
   }

   @Override
   public final void popupMenuCanceled(PopupMenuEvent e) {
   }

   @Override
   public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      if (this.menu.syncing) {
         if (this.menu.document.getTextState().isEditing()) {
            TextStyleController.setFontFamily(this.menu.document, this.menu.familyCombo.getSelection());
         } else {
            // The style is built from the bold and italic settings: bold adds 1 (Font.BOLD) and
            // italic adds 2 (Font.ITALIC), so both together give 3.
            int style = 0;
            if (Settings.textBold.value) {
               ++style;
            }

            if (Settings.textItalics.value) {
               style += 2;
            }

            // The new font keeps the size of the current display font.
            Settings.displayFont.value = new Font(this.menu.familyCombo.getSelection(), style, Settings.displayFont.value.getSize());
            if (this.menu.document.getSelection().hasSelection()) {
               FontChangeCommand edit = new FontChangeCommand(this.menu.document, this.menu.document.getSelection().getAtoms(), this.menu.document.getSelection().getShapes(), Settings.displayFont.value);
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
