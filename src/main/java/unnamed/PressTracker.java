/*
 * Mouse listener that sets the owner button UI's hovered flag while a mouse button is held and
 * clears it on release.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PressTracker extends MouseAdapter {

	private GradientButtonUI owner;

	PressTracker(GradientButtonUI owner){
		super();
		
		this.owner = owner;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		owner.hovered=true;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		owner.hovered=false;
	}

}
