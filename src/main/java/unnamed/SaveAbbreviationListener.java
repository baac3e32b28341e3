/*
 * Checks the abbreviation dialog's label, SMILES and description fields and, when all pass,
 * registers the abbreviation in Compound.customIndex. Mode 0 adds a new entry and refuses a label
 * already in the index; mode 1 edits, removing the original entry's name before adding. Each
 * failed check shows a warning and returns with the dialog still open. After a save the view,
 * every atom text box and the context are refreshed, then either the given list is refilled or the
 * superatoms are saved, and the dialog is disposed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

final class SaveAbbreviationListener implements ActionListener
{
    // Instantiated variables
    private AddAbbreviationAction editor;
    private final int mode;
    private final JTextField labelField;
    private final JTextField smilesField;
    private final JTextField descriptionField;
    private final Compound original;
    private final JComboBox structureCombo;
    private final JList list;
    private final BaseDialog dialog;

    SaveAbbreviationListener(AddAbbreviationAction editor, int mode, JTextField labelField,
            JTextField smilesField, JTextField descriptionField, Compound original,
            JComboBox structureCombo, JList list, BaseDialog dialog)
    {
        this.editor = editor;
        this.mode = mode;
        this.labelField = labelField;
        this.smilesField = smilesField;
        this.descriptionField = descriptionField;
        this.original = original;
        this.structureCombo = structureCombo;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        // Notify user if this is an abbreviation that already exists
        if (mode == 0 && Compound.customIndex.containsKey(labelField.getText()))
        {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING,
                    new MessageText("'" + labelField.getText()
                            + "' is already a recognized abbreviation."),
                    editor.context.getMainWindow().getFrame(), null);
            messageDialog.show();
            return;
        }

        // Label field cannot be empty
        if (labelField.getText().length() == 0)
        {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING,
                    new MessageText("The abbreviation label field is blank."),
                    editor.context.getMainWindow().getFrame(), null);
            messageDialog.show();
            return;
        }

        // SMILES field cannot be empty
        if (smilesField.getText().length() == 0)
        {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING,
                    new MessageText(
                            "The SMILES field is blank. This is required to expand the label when used."),
                    editor.context.getMainWindow().getFrame(), null);
            messageDialog.show();
            return;
        }

        // Description cannot be empty
        if (descriptionField.getText().length() == 0)
        {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING,
                    new MessageText("Please input a description for the abbreviation."),
                    editor.context.getMainWindow().getFrame(), null);
            messageDialog.show();
            return;
        }

        // SMILES must be valid
        DrawableMolecule struct = ChemDocument.parseText(smilesField.getText(), FileFormat.SMILES);

        if (struct.getAtoms().isEmpty())
        {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING,
                    new MessageText("SMILES input is invalid."),
                    editor.context.getMainWindow().getFrame(), null);
            messageDialog.show();
            return;
        } else if (struct.isDisjoint())
        {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING,
                    new MessageText("SMILES structure may not be disjoint."),
                    editor.context.getMainWindow().getFrame(), null);
            messageDialog.show();
            return;
        }

        // Remove original name if we are editing
        if (mode == 1)
        {
            // Removing by the original's name first means a renamed abbreviation leaves no entry
            // under its old label; if the label is unchanged, the put below adds it back.
            Compound.customIndex.remove(original.getName());
        }

        // Recognize new abbreviation
        Compound.customIndex.put(labelField.getText(),
                new Compound(descriptionField.getText(), labelField.getText(),
                        smilesField.getText(), structureCombo.getSelectedIndex()));

        // Refresh superatoms in view
        editor.context.getWindow().getView().refresh();

        // Every atom's text box is refreshed after the view and before refreshAll and redraw, so
        // atoms already on screen are rebuilt from the updated index.
        for (DrawableAtom atom : editor.context.getEditor().getAtoms())
        {
            atom.getTextBox().refresh();
        }

        editor.context.refreshAll();
        editor.context.redraw();

        // Refresh list or save abbreviations, then close dialog
        if (list != null)
        {
            // With a list, only the list is refilled; without one, the superatoms are saved
            // instead.
            SymbolsPanel.fillList(list);
        } else
        {
            SuperatomStore.saveSuperatoms();
        }

        dialog.dispose();
    }
}
