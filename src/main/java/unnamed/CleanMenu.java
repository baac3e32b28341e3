/*
 * Builds the Clean menu from a 2D optimisation entry, a separator, a 3D model builder and a 3D
 * distance-geometry optimisation. The 2D entry is kept for getOptimizationItem, and the menu
 * itself does nothing when performed and has no description or accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu holding the structure clean-up actions.
 * 
 */
public final class CleanMenu extends MenuAction {

  private final OptimizeAction optimizationItem;


  public CleanMenu(AppContext ki) {
    super(ki, "Clean");

    // The assignment inside addItem keeps the 2D entry so callers can reach it after construction.
    addItem(optimizationItem = new OptimizeAction(ki,
        OptimizationType.OPTIMIZATION_2D));
    addSeparator();
    addItem(new Build3DModelAction(ki));
    addItem(new OptimizeAction(ki,
        OptimizationType.DISTANCE_GEOMETRY_EMBEDDING_3D));
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void perform() {
    return;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void configureMenuItem(JMenuItem item) {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void configureMenuItemAt(JMenuItem item, int pos) {}


  @Override
  public final String getDescription() {
    return null;
  }


  @Override
  public final KeyStroke getAccelerator() {
    return null;
  }


  /**
   * @return the optimizationItem
   */
  public final OptimizeAction getOptimizationItem() {
    return optimizationItem;
  }

}
