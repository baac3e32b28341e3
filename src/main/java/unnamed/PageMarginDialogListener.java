/*
 * Listener for a page-margin dialog's OK action. It closes the dialog and reads four margins in
 * inches. It converts them to point coordinates on an 8.5 by 11 inch page and sets the text area's
 * start and end from them. Then it records a FitToPage edit with the owner's undo manager and
 * refreshes the views.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.vecmath.Point2f;

final class PageMarginDialogListener implements ActionListener
{
   private OwnerDocument owner;
   
   private final JDialog dialog;
   private final TextArea document;
   private final JFormattedTextField leftField, topField, rightField, bottomField;

   PageMarginDialogListener(OwnerDocument owner, JDialog dialog, TextArea document, JFormattedTextField leftField, JFormattedTextField topField, JFormattedTextField rightField, JFormattedTextField bottomField)
   {
      this.owner = owner;
      
      this.dialog = dialog;
      this.document = document;
      this.leftField = leftField;
      this.topField = topField;
      this.rightField = rightField;
      this.bottomField = bottomField;
   }

   @Override
   public final void actionPerformed(ActionEvent e)
   {
      // The dialog is disposed first, so a non-numeric field makes parseFloat throw only after it
      // has closed, before anything is changed.
      dialog.dispose();

      FitToPage a = new FitToPage(owner.context, document);
      float startX, startY, endX, endY;

      // Inches times 72 gives points, less 5 points of padding; for example a 1-inch left margin
      // gives 67.
      startX = Float.parseFloat(leftField.getText())*72 - 5;
      startY = Float.parseFloat(topField.getText())*72 - 5;
      
      // The right and bottom margins are measured in from the 8.5 and 11 inch page edges, plus 5
      // points; a 1-inch right margin gives 7.5 × 72 + 5 = 545.
      endX = (8.5f - Float.parseFloat(rightField.getText()))*72 + 5;
      endY = (11f - Float.parseFloat(bottomField.getText()))*72 + 5;

      document.setStart(new Point2f(startX, startY));
      document.setEnd(new Point2f(endX, endY));
      document.updateBounds();

      // The FitToPage edit was created before the bounds changed, and saveState is called only
      // after updateBounds.
      a.saveState();
      owner.context.getUndoManager().addEdit(a, true);
      owner.context.refreshViews();
   }
}
