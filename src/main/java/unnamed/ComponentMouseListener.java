/*
 * Builds an edit menu for one text component each time a popup trigger arrives. Press and release
 * both run the same check, because platforms differ in which of the two reports the trigger. The
 * menu is made anew on each trigger, so its enabled items match the selection and editability at
 * that moment.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Edit listener for macOS: a popup trigger on a text component opens a Cut, Copy, Paste and
 * Select All menu for it.
 */
final class ComponentMouseListener extends MouseAdapter {
	private final Component component;

	ComponentMouseListener(Component component) {
		this.component = component;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		showPopup(e);
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	private void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger() || !(this.component instanceof JTextComponent)) {
			return;
		}
		final JTextComponent text = (JTextComponent) this.component;
		text.requestFocusInWindow();
		// Equal start and end mean only a caret and no selection, so Cut and Copy are disabled.
		// Paste needs only an editable component, and Select All is always enabled.
		boolean hasSelection = text.getSelectionStart() != text.getSelectionEnd();
		JPopupMenu popup = new JPopupMenu();
		JMenuItem cut = new JMenuItem("Cut");
		cut.setEnabled(hasSelection && text.isEditable());
		cut.addActionListener(event -> text.cut());
		JMenuItem copy = new JMenuItem("Copy");
		copy.setEnabled(hasSelection);
		copy.addActionListener(event -> text.copy());
		JMenuItem paste = new JMenuItem("Paste");
		paste.setEnabled(text.isEditable());
		paste.addActionListener(event -> text.paste());
		JMenuItem selectAll = new JMenuItem("Select All");
		selectAll.addActionListener(event -> text.selectAll());
		popup.add(cut);
		popup.add(copy);
		popup.add(paste);
		popup.addSeparator();
		popup.add(selectAll);
		// The menu opens at the event's point, in the component's own coordinates.
		popup.show(this.component, e.getX(), e.getY());
	}
}
