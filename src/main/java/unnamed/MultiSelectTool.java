/*
 * Tool for picking atoms one click at a time to build distance, angle or torsion measurements.
 * Moving the mouse highlights the picked item under the cursor, and each press toggles that item
 * in the selection. Once the count reaches selectionSize, the items become one measurement in
 * click order, applied through a MeasurementEdit and recorded with the view tools. Their markers
 * are then hidden and the selection cleared.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiSelectTool extends DragTool {
  private int selectionSize = 2;

  private final ArrayList selected = new ArrayList(4);

  private GLDrawable hovered;

  public MultiSelectTool(final MainContext view) {
    super(view);
  }
  
  // For each click, toggle the selection status of the hovered item
  @Override
  protected final void onMousePressed(final MouseEvent e) {
    if (this.hovered != null) {
      this.hovered.setHighlighted(false);

      // Visibility doubles as the selected flag: a visible item is already selected, so this press
      // deselects it.
      if (this.hovered.isVisible()) {
        this.selected.remove(this.hovered);
        this.hovered.setVisible(false);
      } else {
        this.selected.add(this.hovered);
        this.hovered.setVisible(true);

        // Sizes 2, 3 and 4 map to distance, angle and torsion. Every selected drawable is cast to
        // AtomShape, and click order sets the order of the measured atoms.
        if (this.selected.size() == this.selectionSize) {
          Measurement measurement;
          measurement = null;

          switch (this.selectionSize) {
          case 2:
            measurement = new DistanceMeasurement(
                (AtomShape) this.selected.get(0),
                (AtomShape) this.selected.get(1));
            break;
          case 3:
            measurement = new AngleMeasurement(
                (AtomShape) this.selected.get(0),
                (AtomShape) this.selected.get(1),
                (AtomShape) this.selected.get(2));
            break;
          case 4:
            measurement = new TorsionMeasurement(
                (AtomShape) this.selected.get(0),
                (AtomShape) this.selected.get(1),
                (AtomShape) this.selected.get(2),
                (AtomShape) this.selected.get(3));
            break;
          default:
            break;
          }

          final MeasurementEdit edit;
          edit = new MeasurementEdit(this.context, measurement);
          // The edit is applied here directly and only then handed to the view tools.
          edit.redo();
          this.context.getViewTools().addEdit(edit,
              true);

          for (final Iterator iter = this.selected.iterator(); iter
              .hasNext();) {
            ((GLDrawable)(iter.next())).setVisible(false);
          }

          this.selected.clear();
        }
      }

      this.context.getPanels().getCanvas().display();
    }
  }

  // Allow only selection clicks
  @Override
  protected final void onMouseDragged(final MouseEvent pme) {
  }

  @Override
  protected final void onMouseReleased(final MouseEvent pme) {
  }

  // Do Nothing
  @Override
  protected final void onEndClick() {
  }

  @Override
  protected final void onActivate() {
  }

  @Override
  protected final void onDeactivate() {
  }

  @Override
  protected final void onKeyPressed(final KeyEvent pke) {
  }

  @Override
  protected final void onKeyReleased(final KeyEvent pke) {
  }

  // Highlights the item under the mouse
  @Override
  protected final void onMouseMoved(final MouseEvent e) {
    final GLDrawable tempHover;
    tempHover = this.context.getPanels().getCanvas().getPicker()
        .pick(e.getPoint(), true,
            false);

    // Repaints when the hovered item changes, and also whenever nothing was hovered before.
    if ((this.hovered == null) || (this.hovered != tempHover)) {
      if (this.hovered != null) {
        this.hovered.setHighlighted(false);
      }

      this.hovered = tempHover;

      if (this.hovered != null) {
        this.hovered.setHighlighted(true);
      }

      this.context.getPanels().getCanvas().display();
    }

    // dragging2 is true exactly when no item is under the cursor.
    this.dragging2 = (this.hovered == null);
  }

  // Sets how many selected items make up one measurement.
  public final void setSelectionSize(final int selection) {
    this.selectionSize = selection;
  }
}
