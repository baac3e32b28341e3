/*
 * Menu item labelled "All" that recomputes hydrogens over every atom from the context's panels,
 * guided by two app settings, then applies the result to the context.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AllHydrogensAction extends MenuAction
{
  public AllHydrogensAction(AppContext appcontext) {
    super(appcontext, "All");
  }

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final void configureMenuItem(JMenuItem jmenuitem)
  {
  }

  @Override
  public final void configureMenuItemAt(JMenuItem jmenuitem, int index)
  {
  }

  @Override
  public final void perform() {
    HydrogenAdder adder = new HydrogenAdder(this.context.getPanels().getAtoms());
    // Labels are compact unless the setting asks for hydrogens to be added as atoms.
    adder.setCompactLabels(!AppSettings.hydrogensAddAsAtoms.value);
    // Only the values 0 and 1 set a mode; any other value leaves the adder's own default.
    switch (AppSettings.hydrogensAddToCarbons.value) {
      case 0:
        adder.setHydrogenMode(SaturationMode.NEVER);
        break;
      case 1:
        adder.setHydrogenMode(SaturationMode.UNSATURATED);
        break;
    }
    adder.updateHydrogens();
    // Runs after updateHydrogens, so it sees the recomputed state.
    adder.applyChanges(this.context);
  }

  @Override
  public final KeyStroke getAccelerator()
  {
    return null;
  }
}
