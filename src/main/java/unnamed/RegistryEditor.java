/*
 * Shows the program's Windows registry entries in a dialog, where buttons can remove, alter or
 * register them again. perform builds the dialog and hands this editor, the list and the dialog to
 * each button's listener. refreshList fills the entries field and the list model in the same
 * order, so position i in the list shows entries.get(i) and the listeners can reach both.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Lists the Windows registry entries that belong to the program and lets them be altered, removed
 * or registered again.
 */
public final class RegistryEditor extends MenuAction {

	/** The entries shown, in list order; refreshList rebuilds it. */
	final ArrayList entries = new ArrayList();

	public RegistryEditor(AppContext context) {
		super(context, "Windows Registry Items...");
	}

	/**
	 * Reads the associations from the registry again and shows them in the list.
	 */
	static void refreshList(RegistryEditor owner, JList list) {
		// Clearing first keeps entries the same length as the new model; without it, each refresh
		// would append a second copy of every entry.
		owner.entries.clear();
		owner.entries.addAll(FileAssociations.findChemDoodleAssociations());
		DefaultListModel model = new DefaultListModel();
		for (Object entry : owner.entries) {
			model.addElement(entry.toString());
		}
		// A new model replaces the old one instead of being edited, so the list shows exactly the
		// entries just read.
		list.setModel(model);
	}

	@Override
	public final void perform() {
		BaseDialog dialog = new BaseDialog(context.getMainWindow().getFrame(), "Windows Registry Items");
		JComponent content = dialog.getContentPanel();

		JList list = new JList();
		// The list is filled before the dialog opens, so it starts with the registry as it is now.
		refreshList(this, list);
		SmallScrollPane scrollPane = new SmallScrollPane(list);
		scrollPane.setPreferredSize(new Dimension(650, 300));
		scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));

		JButton remove = new JButton("Remove");
		// Each listener gets this editor, which holds entries, and the list, which holds the
		// selection.
		remove.addActionListener(new RemoveRegistryItemListener(this, list, dialog));
		JButton alter = new JButton("Alter");
		alter.addActionListener(new EditRegistryItemListener(this, list, dialog));
		JButton register = new JButton("Register...");
		register.addActionListener(new ShowRegistryLogListener(this, dialog, list));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
		buttons.add(remove);
		buttons.add(alter);
		buttons.add(register);

		JButton done = new JButton("Done");
		done.addActionListener(new CloseAndSaveListener(this, dialog));
		// As the default button, Done fires when Enter is pressed in the dialog.
		dialog.getRootPane().setDefaultButton(done);

		content.add(buttons, BorderLayout.NORTH);
		content.add(scrollPane, BorderLayout.CENTER);
		content.add(ComponentUtil.createButtonBar(new Component[] {done}, null), BorderLayout.SOUTH);
		// Packing before centering lets the dialog be centred at its final size, which includes
		// the 650 by 300 scroll pane.
		dialog.pack();
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/**
	 * These menu hooks do nothing, and the description and accelerator are null.
	 */
	@Override
	public final void configureMenuItem(JMenuItem item) {}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
