/*
 * Menu action that steps the canvas zoom by a factor of 1.5 and repaints. It is bound to the
 * platform menu modifier with = for zoom in and - for zoom out.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * An action for (de)magnifying a document.
 */
public final class SceneZoomAction extends MenuAction {
	
	private final boolean zoomIn;
	
	public SceneZoomAction(MainContext context, boolean zoomIn) {
		super(context, "Zoom " + (zoomIn ? "In" : "Out"));
		this.zoomIn = zoomIn;
	}
	
	@Override
	public final void perform() {
		float currentZoom = mainContext.getPanels().getCanvas().getZoom();
		float newZoom;
		// Zoom in divides the stored value and zoom out multiplies it, so one of each restores it:
		// 1.5 becomes 1.0 and then 1.5 again.
		if(zoomIn) {
			newZoom = currentZoom / 1.5f;
		} else {
			newZoom = currentZoom * 1.5f;
		}
		mainContext.getPanels().getCanvas().setZoom(newZoom);
		mainContext.getPanels().getCanvas().repaint();
	}
	
	@Override
	public final void configureMenuItem(JMenuItem item) {}
	
	@Override
	public final void configureMenuItemAt(JMenuItem item, int count) {}
	
	@Override
	public final String getDescription() {
		if(zoomIn) {
			return "zoomIn";
		} else { 	
			return "zoomOut";
		}
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(zoomIn ? KeyEvent.VK_EQUALS : KeyEvent.VK_MINUS, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
