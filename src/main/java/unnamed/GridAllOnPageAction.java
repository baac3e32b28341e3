/*
 * Menu action that builds and shows a "Grid" dialog asking for a count, preset to 5, and a choice
 * of columns or rows. The Grid button is handed the field, the combo box and the dialog through
 * GridButtonListener, which does the partitioning. The same button is the dialog's default button.
 * A close button dismisses the dialog without gridding.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

/**
 * Action that shows a dialog for partitioning the page content into a grid of columns or rows.
 */
public final class GridAllOnPageAction extends MenuAction
{
   /**
    * Creates a new <code>GridAllOnPageAction</code> instance.
    * @param appContext the application context
    */
   public GridAllOnPageAction(AppContext appContext)
   {
      super(appContext, "Grid All on Page...");
   }

   /** {@inheritDoc} */
   @Override
   public void configureMenuItem(JMenuItem item)
   {
   }

   /** {@inheritDoc} */
   @Override
   public void configureMenuItemAt(JMenuItem item, int modifiers)
   {
   }

   /** {@inheritDoc} */
   @Override
   public String getDescription()
   {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public KeyStroke getAccelerator()
   {
      return null;
   }
   
   @Override
   public void perform()
   {
      BaseDialog dialog = new BaseDialog(context.getWindow().getFrame(), "Grid");
      JComponent c = dialog.getContentPanel();
      
      JPanel cp = new JPanel(new GridBagLayout());
      cp.setBorder(new EmptyBorder(10, 10, 10, 10));

      GridBagBuilder g = new GridBagBuilder();
      
      JLabel l = new JLabel("Partition content into:");
      // REMAINDER makes the prompt label take its whole row, so the field and combo start on the
      // next one.
      g.gridwidth = GridBagConstraints.REMAINDER;
      g.anchor = GridBagConstraints.LINE_START;
      cp.add(l, g);
      
      NumericTextField text = new NumericTextField(5);
      text.lock(true);
      text.setText("5");
      // The field is right-aligned in its cell and the combo, in the next column, left-aligned, so
      // the two sit side by side.
      GridBagBuilder rowConstraints = g.nextRow();
      rowConstraints.anchor = GridBagConstraints.LINE_END;
      cp.add(text, rowConstraints);
      
      JComboBox combo = new JComboBox(new String[]{"Columns", "Rows"});
      GridBagBuilder columnConstraints = g.advanceColumn();
      columnConstraints.anchor = GridBagConstraints.LINE_START;
      cp.add(combo, columnConstraints);
      
      JButton grid = new JButton("Grid");
      grid.addActionListener(new GridButtonListener(this, text, combo, dialog));

      // Pressing Enter in the dialog triggers Grid just like a click.
      dialog.getRootPane().setDefaultButton(grid);

      g.resetPosition();

      c.add(cp, BorderLayout.NORTH);
      // The close button and the Grid button form a bar along the bottom, below the form panel
      // placed at the top.
      c.add(ComponentUtil.createButtonBar(
                new Component[]{
                   ComponentUtil.createCloseButton(dialog, null),
                   grid},
                null), 
            BorderLayout.SOUTH);
      dialog.setVisible(true);
   }
}
