/*
 * Opens the properties tree's context menu when the right button is released, first storing the
 * title of the nearest node as the widget's selected title. All other mouse events do nothing.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

final class TreeMouseListener implements MouseListener {

	private PropertiesWidget widget;
	
	TreeMouseListener(PropertiesWidget widget) {
		this.widget = widget;
	}

	@Override
	public final void mouseClicked(MouseEvent mouseEvent) {
	}

	@Override
	public final void mouseEntered(MouseEvent mouseEvent) {
	}

	@Override
	public final void mouseExited(MouseEvent mouseEvent) {
	}

	@Override
	public final void mousePressed(MouseEvent mouseEvent) {
	}

	@Override
	public final void mouseReleased(MouseEvent mouseEvent) {
		if (SwingUtilities.isRightMouseButton(mouseEvent)) {
			// Uses the closest path rather than an exact hit, so a click beside a row still picks
			// the nearest row.
			TreePath treePath = widget.propertyTree.getClosestPathForLocation(mouseEvent.getX(),
					mouseEvent.getY());
			Object lastComponent = treePath.getLastPathComponent();
			// Only String and TreeNodeList nodes set a title; any other node leaves the previous
			// title in place.
			if (lastComponent instanceof String)
				widget.selectedTitle = (String) lastComponent;
			else if (lastComponent instanceof TreeNodeList)
				widget.selectedTitle = ((TreeNodeList) lastComponent).getName();
			widget.contextMenu.show(widget.propertyTree, 
					mouseEvent.getX(), mouseEvent.getY());
		}
	}

}
