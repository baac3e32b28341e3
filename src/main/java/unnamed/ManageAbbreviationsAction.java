/*
 * Menu action that builds a modal dialog listing recognised abbreviations, with Remove, Alter and
 * Add buttons above the list and a Done button below. The three button listeners share the same
 * JList, so each works on whatever entry is picked there. The dialog is packed here and then
 * handed to ShowDialogTask through EventQueue.invokeLater, so perform returns before that task
 * runs.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public final class ManageAbbreviationsAction extends MenuAction {
	public ManageAbbreviationsAction(AppContext context) {
		super(context, "Manage Recognized...");
	}

	@Override
	public final void perform() {
		final JDialog dialog = new JDialog(context.getGui().getFrame(), "Manage Abbreviations");
		dialog.setModal(true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.addWindowListener(new AbbreviationsWindowListener(this));
		JPanel mainPanel = new JPanel(new BorderLayout());

		// add symbols
		final LayoutList symbolsList = new LayoutList();
		// A fixed cell height makes the list use 22 pixels per row instead of measuring each cell.
		symbolsList.setFixedCellHeight(22);
		SymbolsPanel.fillList(symbolsList);
		SmallScrollPane listScrollPane = new SmallScrollPane(symbolsList);
		listScrollPane.setPreferredSize(new Dimension(300, 250));
		// The scroll pane and the list go into a two-element list in this order and are read back
		// by index, so the casts below depend on slot 0 being the scroll pane and slot 1 the list.
		ArrayList elements = new ArrayList(2);
		elements.add(listScrollPane);
		elements.add(symbolsList);
		final ArrayList ret = elements;
		final JList fList = (JList) elements.get(1);
		JPanel listPanel = new JPanel(new BorderLayout());
		listPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
		// The header is a fixed-width HTML table whose columns take 20, 70 and 10 percent for
		// Abbreviation, Description and Bonds.
		listPanel
				.add(new JLabel(
						"<html><table width=\"220px\"><tr><td width=\"20%\"><b>Abbreviation</b></td>"
								+ "<td width=\"70%\"><b><center>Description</b></td><td width=\"10%\" ALIGN=RIGHT><b>Bonds</b></td></tr></table></html>"),
						BorderLayout.NORTH);
		// The header sits NORTH and the list SOUTH, leaving this panel's centre empty.
		listPanel.add((SmallScrollPane) ret.get(0), BorderLayout.SOUTH);
		mainPanel.add(listPanel, BorderLayout.CENTER);
		JButton delete = new JButton("Remove");
		delete.addActionListener(new RemoveAbbreviationListener(this, fList));

		JButton alter = new JButton("Alter");
		alter.addActionListener(new EditAbbreviationListener(this, fList));

		JButton add = new JButton("Add");
		add.addActionListener(new AddAbbreviationListener(this, fList));

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
		buttons.add(delete);
		buttons.add(alter);
		buttons.add(add);
		mainPanel.add(buttons, BorderLayout.NORTH);

		// add finish button
		final JButton ok = new JButton("Done");
		// Enter in the dialog triggers Done.
		dialog.getRootPane().setDefaultButton(ok);
		ok.addActionListener(new CloseDialogListener(this, dialog));
		mainPanel.add(ComponentUtil.createButtonBar(new Component[]{ok}, null), BorderLayout.SOUTH);

		dialog.setContentPane(mainPanel);
		dialog.pack();
		EventQueue.invokeLater(new ShowDialogTask(this, dialog));
	}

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
		// The three masks are separate bits, so adding them has the same effect as or-ing them: A
		// with the menu shortcut key, Shift and Alt.
		return KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK
				+ KeyEvent.ALT_DOWN_MASK);
	}
}
