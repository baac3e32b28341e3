/*
 * Keeps an open dropdown popup placed next to its button by repositioning it whenever an ancestor
 * component moves.
 */
package unnamed;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

final class AncestorRepaintListener implements AncestorListener {
	AncestorRepaintListener(EditorHost parent) { }

	@Override
	public final
	void ancestorAdded(AncestorEvent e) { }

	@Override
	public final
	void ancestorMoved(AncestorEvent e) {
		// The static active dropdown is null when no popup is open, so moves then do nothing.
		if (DropdownButton.activeDropdown != null)
			DropdownButton.activeDropdown.positionPopup();
	}

	@Override
	public final
	void ancestorRemoved(AncestorEvent e) { }

}
