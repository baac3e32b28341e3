/*
 * Text attribute bound to StyleConstants.StrikeThrough; applyValue writes the Boolean into
 * clearAttributes, and getValueAt reports false when the inherited value is null or false.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

public final class StrikeThroughToggle extends AbstractTextAttribute {
   public StrikeThroughToggle(JTextPane pane) {
      super(pane, StyleConstants.StrikeThrough);
   }

   protected final void applyValue(Object value) {
      StyleConstants.setStrikeThrough(this.clearAttributes, (Boolean)value);
   }

   public final Boolean getValueAt(int index) {
      Object value;
      return (value = super.getValueAt(index)) != null && (Boolean)value ? Boolean.valueOf(true) : Boolean.valueOf(false);
   }
}
