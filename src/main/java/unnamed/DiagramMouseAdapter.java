/*
 * Forwards each mouse click to FormDialog.handleClick, together with the dialog this adapter was
 * built for and the click point.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DiagramMouseAdapter extends MouseAdapter {
	private FormDialog diagram;
	
	DiagramMouseAdapter(final FormDialog diagram) {
		super();
		this.diagram = diagram;
	}
	
	@Override
	public final void mouseClicked(final MouseEvent e) {
		FormDialog.handleClick(this.diagram, e.getPoint());
	}
}
