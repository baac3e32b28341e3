/*
 * Menu action that opens a modal dialog for removing the user's templates and template groups.
 * perform takes the chooser parts from the template groups and lays them out. The list sits in the
 * centre, the group selector and a Remove Group button at the top, and Remove and Done buttons at
 * the bottom. Showing is posted to the event queue.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public final class ManageTemplatesAction extends MenuAction {
    public ManageTemplatesAction(final AppContext context) {
        super(context, "Manage My Templates...");
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // The masks are separate bits, so adding them combines them: the platform menu key plus
        // Alt plus T.
        return KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
    }

    @Override
    public final void perform() {
        final JDialog dialog = new JDialog(super.context.getWindow().getFrame(), "Manage My Templates");
        final JPanel panel = new JPanel(new BorderLayout());
        // index 0: scroll pane, 1: template list, 2: group selector
        final ArrayList components = super.context.getTemplates().getGroups().buildTemplateChooser();
        final JList list = (JList)components.get(1);
        panel.add((SmallScrollPane)components.get(0), "Center");
        final JComboBox comboBox = (JComboBox)components.get(2);
        final JPanel panel2 = new JPanel(new FlowLayout());
        panel2.add(comboBox);
        final JButton button = new JButton("Remove Group");
        // With no groups, the selector and Remove Group start disabled, so no removal can be set
        // off.
        if (comboBox.getItemCount() == 0) {
            comboBox.setSelectedItem(null);
            button.setEnabled(false);
            comboBox.setEnabled(false);
        }
        button.addActionListener(new RemoveGroupListener(this, comboBox, button));
        panel2.add(button);
        panel.add(panel2, "North");
        // The same kind of listener handles window events and the Done button, so closing and Done
        // go through one path.
        dialog.addWindowListener(new DoneListener(this, dialog));
        dialog.setModal(true);
        // Closing the window releases the dialog.
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        final JButton removeButton = new JButton("Remove");
        removeButton.addActionListener(new RemoveTemplateListener(this, list, comboBox));
        final JButton doneButton = new JButton("Done");
        // Enter presses Done.
        dialog.getRootPane().setDefaultButton(doneButton);
        doneButton.addActionListener(new DoneListener(this, dialog));
        final Component buttonBar = ComponentUtil.createButtonBar(new Component[] { removeButton, doneButton }, null);
        panel.add(buttonBar, "South");
        dialog.setContentPane(panel);
        dialog.pack();
        // The show is posted later, so perform returns before the modal dialog blocks.
        EventQueue.invokeLater(new ShowDialogTask2(this, dialog));
    }
}
