/*
 * Shows a settings dialog for one Arrow, built around three edit objects that are each created
 * from the context and the Arrow. commit captures the current values of all three, counts how many
 * changed and records them on the history, then disposes the dialog and refreshes the view.
 * Closing the window calls commit, and the dialog becomes visible at the end of its constructor.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

public final class SettingsDialog extends BaseDialog
{
    final PropertiesChangeAction formatOptions;
    private final AttributeLabelEdit lineOptions;
    private final RenameAttributeAction colorOptions;
    final Arrow format;
    private final AppContext context;

    public SettingsDialog(AppContext context, Arrow format)
    {
        super(context.getMainWindow().getFrame(), format.getName() + " Settings");
        this.format = format;
        this.context = context;

        // All three edit objects exist before the properties panel is built, and that panel
        // receives this dialog, through which it can reach formatOptions and format.
        this.formatOptions = new PropertiesChangeAction(context, this.format);
        this.lineOptions = new AttributeLabelEdit(context, this.format);
        this.colorOptions = new RenameAttributeAction(context, this.format);

        // Populate appropriate elements
        JComponent content = this.getContentPanel();

        // Scroll pane
        SmallScrollPane scrollPane = new SmallScrollPane(new PropertiesPanel(this, context));
        scrollPane.setBorder(null);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        content.add(scrollPane, BorderLayout.CENTER);

        // Button bar
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ApplyListener(this));
        JButton done = new JButton("Done");
        done.addActionListener(new CancelListener(this));

        content.add(ComponentUtil.createButtonBar(new Component[]
        { cancel, done }, null), BorderLayout.SOUTH);

        // Show the result
        this.setVisible(true);
    }

    /**
     * Records the changed settings as undoable edits.
     */
    final void commit()
    {
        // capture parameters
        this.formatOptions.captureCurrentProps();
        this.lineOptions.captureEdit();
        this.colorOptions.captureNewName();
        // Each captured edit that differs from its starting values adds one to changes.
        int changes = 0;

        // Record changed attributes
        if (!this.formatOptions.propertiesMatch())
        {
            changes++;
        }

        if (!this.lineOptions.isUnchanged())
        {
            changes++;
        }

        if (!this.colorOptions.isUnchanged())
        {
            changes++;
        }

        // Register compound action
        if (changes > 1)
        {
            // With two or more changes all three edits, including an unchanged one, go into one
            // compound action named by formatOptions's description, so the history holds a single
            // entry. Example: label and name changed give changes = 2 and one compound edit.
            CompoundAction dialogEdit = new CompoundAction(this.context,
                    this.formatOptions.getDescription());
            dialogEdit.getActions().add(this.formatOptions);
            dialogEdit.getActions().add(this.lineOptions);
            dialogEdit.getActions().add(this.colorOptions);
            this.context.getHistory().addEdit(dialogEdit, true);
        } else if (!this.colorOptions.isUnchanged())
        {
            // With exactly one change, the first branch that finds it records that edit alone;
            // with none, no edit is added but the dialog still closes and refreshes.
            this.context.getHistory().addEdit(this.colorOptions, true);
        } else if (!this.lineOptions.isUnchanged())
        {
            this.context.getHistory().addEdit(this.lineOptions, true);
        } else if (!this.formatOptions.propertiesMatch())
        {
            this.context.getHistory().addEdit(this.formatOptions, true);
        }

        // close and refresh
        this.dispose();
        this.context.refreshAll();
        this.context.redraw();
    }

    @Override
    public final void windowClosing(WindowEvent e)
    {
        // Closing the window records edits too, so changes are not dropped when the dialog is
        // closed that way.
        this.commit();
    }
}
