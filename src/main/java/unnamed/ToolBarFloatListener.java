/*
 * When a toolbar's parent changes while it floats, strips the floating window's decorations by
 * closing it, marking it undecorated and showing it again.
 */
package unnamed;

import java.awt.Window;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JDialog;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicToolBarUI;

final class ToolBarFloatListener implements HierarchyListener {
	ToolBarFloatListener(EditorHost parent) { }

	@Override
	public final
	void hierarchyChanged(HierarchyEvent arg0) {
		// Only parent changes matter; all other hierarchy events return at once.
		if ((arg0.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) == 0) return;
		JToolBar b = (JToolBar) arg0.getComponent();
		BasicToolBarUI ui = (BasicToolBarUI) b.getUI();
		if (!ui.isFloating()) return;
		//	Is floating - grab window.
		Window w = SwingUtilities.windowForComponent(b);
		// Swing allows setUndecorated only on a window that is not displayable, which is why
		// dispose comes before it; the cast requires the window to be a JDialog.
		if (w == null) return;
		//	Immediately dispose of the floating dialog.
		w.dispose();
		((JDialog) w).setUndecorated(true);
		//	Show it again without decorations.
		w.setVisible(true);
	}

}
