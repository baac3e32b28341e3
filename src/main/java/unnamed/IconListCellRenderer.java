/*
 * Renders each combo-box row as a left-aligned, vertically centred label. The row value is an
 * index into the StyleComboBox's parallel icon and label arrays.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

final class IconListCellRenderer extends JLabel implements ListCellRenderer {
   private StyleComboBox comboBox;

   public IconListCellRenderer(StyleComboBox comboBox) {
      this.comboBox = comboBox;
      this.setOpaque(false);
      // Swing constant 2 is LEFT and 0 is CENTER.
      this.setHorizontalAlignment(2);
      this.setVerticalAlignment(0);
   }

   @Override
   public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // The value must be an Integer, otherwise the cast throws. Its number selects the same slot
      // in both arrays.
      int itemIndex = (Integer)value;
      if (isSelected) {
         this.setBackground(list.getSelectionBackground());
         // A selected row uses the list's selection foreground on Mac and red on every other
         // system.
         this.setForeground(AppSettings.osMac.value ? list.getSelectionForeground() : Color.RED);
      } else {
         this.setBackground(list.getBackground());
         this.setForeground(list.getForeground());
      }

      ImageIcon icon = this.comboBox.icons[itemIndex];
      String label = this.comboBox.labels[itemIndex];
      this.setIcon(icon);
      // Text and font are set only for items that have an icon.
      if (icon != null) {
         this.setText(label);
         this.setFont(list.getFont());
      }

      return this;
   }
}
