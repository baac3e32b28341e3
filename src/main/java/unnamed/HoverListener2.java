package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * A MouseListener for setting the "currently selected row/column" when the mouse hovers over a character display cell
 * 
 */
final class HoverListener2 implements MouseListener {

  private UnicodeDialog owner;
  private final int row, column;


  /**
   * Creates a new listener with the specified row/column indexes
   */
  HoverListener2(UnicodeDialog owner, int row, int column) {
    this.owner = owner;
    this.row = row;
    this.column = column;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void mouseClicked(MouseEvent e) {
    return;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void mouseEntered(MouseEvent e) {
    // Both indexes are written on entry and nothing clears them on exit, so the last cell hovered
    // stays selected.
    owner.rowSelection = row;
    owner.columnSelection = column;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void mouseExited(MouseEvent e) {
    return;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void mousePressed(MouseEvent e) {
    return;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void mouseReleased(MouseEvent e) {
    return;
  }

}
