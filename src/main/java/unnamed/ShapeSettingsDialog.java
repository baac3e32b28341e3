/*
 * A settings dialog for one drawable shape. It shows a scrollable properties view, and for shapes
 * that are StateHolders it also builds two arrowhead editors. Closing the window calls commit().
 * When no ToolDialog was given, commit() records the changes as one undoable edit, refreshes, and
 * then disposes the dialog.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

public final class ShapeSettingsDialog extends BaseDialog {

  final PropertiesChangeAction view;
  final ArrowheadEdit leftPanel;
  final ArrowheadEdit rightPanel;
  final DrawableShape document;
  private final AppContext context;
  private final ToolDialog result;

  public ShapeSettingsDialog(AppContext context, DrawableShape document,
      ToolDialog result) {

    super(context.getFrame().getFrame(), document.getName() + " Settings");

    this.document = document;
    this.context = context;
    this.result = result;

    setTall(500);

    // The view and both arrowhead panels are built before SettingsContentView is given this
    // dialog, so they are already set if it reads them.
    this.view = new PropertiesChangeAction(context, document);

    // Shapes that are not StateHolders get no arrowhead editors, and commit() checks leftPanel for
    // null to tell the two cases apart.
    if (document instanceof StateHolder) {
      this.leftPanel = new ArrowheadEdit(context, (StateHolder) document, false);
      this.rightPanel = new ArrowheadEdit(context, (StateHolder) document, true);
    } else {
      this.leftPanel = null;
      this.rightPanel = null;
    }

    JComponent contentPane = getContentPanel();
    SmallScrollPane scrollPane =
        new SmallScrollPane(new SettingsContentView(this, context));
    scrollPane.setBorder(null);
    // The panel scrolls only vertically, so its content must fit the dialog's width.
    scrollPane.setHorizontalScrollBarPolicy(
        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    contentPane.add(scrollPane, BorderLayout.CENTER);

    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(new ReleaseAllAndCloseListener(this,
        context));

    JButton doneButton = new JButton("Done");
    doneButton.addActionListener(new TriggerListener(this));

    Component buttonBar =
        ComponentUtil.createButtonBar(new Component[] {cancelButton, doneButton},
            null);
    contentPane.add(buttonBar, BorderLayout.SOUTH);

    setVisible(true);
  }

  final void commit() {

    // If a ToolDialog was supplied, no undo edit is recorded and nothing is refreshed; the dialog
    // only closes.
    if (result == null) {

      view.captureCurrentProps();

      if (leftPanel != null) {

        CompoundAction compound =
            new CompoundAction(context, view.getDescription());

        compound.getActions().add(view);

        // The left panel takes the shape's saved state and the right its current state, and both
        // join the property edit in one compound named by the view's description.
        leftPanel.setState(((StateHolder) document).getSavedState());
        rightPanel.setState(((StateHolder) document).getCurrentState());
        compound.getActions().add(leftPanel);
        compound.getActions().add(rightPanel);

        context.getUndoStack().addEdit(compound, true);

      } else {

        context.getUndoStack().addEdit(view, true);
      }
      context.refresh();
    }
    // Runs in both branches, so the dialog always closes after commit.
    dispose();
  }

  @Override
  public final void windowClosing(WindowEvent we) {

    // Closing the window commits the changes instead of discarding them.
    commit();
  }
}
