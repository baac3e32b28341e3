/*
 * On perform, takes the first selected molecule, runs the IUPAC namer on it and shows the display
 * name in a dialog with a Copy button. With nothing selected, or when naming throws
 * IupacNameException, it shows a warning instead and stops. The menu item configuration hooks do
 * nothing, and it has no description or accelerator.
 */
package unnamed;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Names the selected molecule by the IUPAC rules and shows the name, with a button that copies it.
 */
public final class HelpMenuItem extends MenuAction {

    public HelpMenuItem(final AppContext context) {
        super(context, "Generate IUPAC Name...");
    }

    @Override
    public final void perform() {
        // This check must come before the get(0) below, which would fail on an empty list.
        if (context.getSelection().getMolecules().isEmpty()) {
            new MessageDialog(MessageType.WARNING, new MessageContent("Generate IUPAC Name", "Select a structure to name."), context.getWindow().getFrame(), null).show();
            return;
        }
        // Only the first molecule is named when several are selected.
        final DrawableMolecule molecule = (DrawableMolecule) context.getSelection().getMolecules().get(0);
        final String name;
        // name is assigned only inside the try, and the catch returns, so every path that reaches
        // the dialog has a name.
        try {
            final IupacNamer namer = new IupacNamer(molecule, new NameGenerator(), false);
            namer.generateNames();
            namer.nameMolecule();
            name = NameGenerator.toDisplayName(namer.getNameChain().getInfix());
        } catch (final IupacNameException e) {
            new MessageDialog(MessageType.WARNING, e, context.getWindow().getFrame(), null).show();
            return;
        }
        final BaseDialog dialog = new BaseDialog(context.getMainWindow().getFrame(), "IUPAC Name");
        final JComponent contentPane = dialog.getContentPanel();
        // The display name is placed inside the html tags as it is, so any markup in it is
        // rendered rather than shown as text.
        final JEditorPane text = new JEditorPane("text/html", "<html>" + name + "</html>");
        text.setEditable(false);
        text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        contentPane.add(text, "Center");
        final JButton copy = new JButton("Copy");
        // The copy listener gets the same name string, not the rendered text of the pane.
        copy.addActionListener(new GuardedActionListener(this, name));
        contentPane.add(ComponentUtil.createButtonBar(new Component[] { copy }, null), "South");
        dialog.setVisible(true);
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
