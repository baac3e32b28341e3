/*
 * Tracks presses on the SearchPanel's arrows. A press sets the panel's shared searching flag. A
 * release over an arrow steps selectedCell.y through the choices of row selectedCell.x and refits
 * the view. Every handler that changes the flag repaints the canvas so the change shows at once.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

/**
 * Handles mouse presses on the arrows of the SearchPanel.
 *  
 * @see SearchPanel
 */
final class ArrowMouseListener implements MouseListener {
	private SearchPanel view;
	
	/**
	 * The only constructor.
	 *  
	 * @param view The SearchPanel to manage.
	 */
	ArrowMouseListener(final SearchPanel view) {
		this.view = view;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void mouseClicked(final MouseEvent e) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void mouseEntered(final MouseEvent e) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void mouseExited(final MouseEvent e) {
		view.searching = false;
		view.canvas.repaint();
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void mousePressed(final MouseEvent e) {
		view.searching = true;
		view.canvas.repaint();
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void mouseReleased(final MouseEvent e) {
		// The flag is cleared on every release. A null mouse position means the pointer is off the
		// canvas, so no step is taken and the view is not refitted.
		view.searching = false;
		Point mousePosition;
		if((mousePosition = view.canvas.getMousePosition()) != null) {
			// The bounds checks keep y between 0 and the row size minus 1. For a row of 3 choices,
			// y = 0 blocks the left arrow and y = 2 blocks the right one.
			if(view.selectedCell.y > 0 && SearchPanel.createLeftArrow(view).contains(mousePosition)) {
				view.selectedCell.y--;
			} else if(view.selectedCell.y < ((ArrayList) view.selections.get(view.selectedCell.x)).size() - 1
						&& SearchPanel.createRightArrow(view).contains(mousePosition)) {
				view.selectedCell.y++;
			}
			view.fitSelectionToView();
		}
		view.canvas.repaint();
	}
}
