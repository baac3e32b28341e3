/*
 * Dialog showing one MoleculeThumbnail for each given molecule in a wrapping, vertically scrolling
 * panel with a Done button. selected starts as the molecule passed in and is package-visible. Each
 * thumbnail receives the dialog itself.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public final class MoleculeSelectDialog extends BaseDialog {
   final ArrayList items = new ArrayList();
   DrawableMolecule selected;

   public MoleculeSelectDialog(Dialog owner, ArrayList molecules, DrawableMolecule selected) {
      super(owner, "Select Molecule");
      this.initialize(molecules, selected);
   }

   private void initialize(ArrayList molecules, DrawableMolecule selected) {
      this.selected = selected;
      this.setResizable(true);
      JComponent content = this.getContentPanel();
      JPanel panel = new JPanel(new WrappingFlowLayout());

      for(DrawableMolecule molecule : (ArrayList<DrawableMolecule>)molecules) {
         panel.add(new MoleculeThumbnail(this, molecule));
      }

      JScrollPane scrollPane;
      (scrollPane = new JScrollPane(panel)).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      scrollPane.setBorder(null);
      content.add(scrollPane, "Center");
      content.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(this, "Done")}, null), "South");
      this.setPreferredSize(new Dimension(560, 600));
      // Showing the dialog is the last step, after the content, the button bar and the preferred
      // size are all in place.
      this.setVisible(true);
   }

   public final DrawableMolecule getSelected() {
      return this.selected;
   }
}
