package unnamed;

import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

/**
 * Mutually-exclusive menu actions that select the background guideline
 * spacing.
 */
public final class SnapGridAction extends MenuAction
{
   /**
    * This item's option. Only one of the three spacing options can be true after perform().
    */
   private final BooleanOption spacing;

   // Hidden item that is selected to clear the selection of the group
   private static final JRadioButtonMenuItem radioItem = new JRadioButtonMenuItem();

   private static final ButtonGroup group = new ButtonGroup();

   static
   {
      group.add(radioItem);
   }

   /**
    * Creates a new instance of <code>SnapGridAction</code> using the supplied
    * options.
    * 
    */
   public SnapGridAction(AppContext docCon, BooleanOption spacing)
   {
      super(
            docCon,
            spacing == AppSettings.inchBackgroundGuidelines ? "Every Inch"
                  : spacing == AppSettings.halfBackgroundGuidelines ? "Every Half-Inch"
                        : "Every Quarter-Inch", true);
      this.spacing = spacing;
   }

   private static final BooleanOption[] spacings =
      new BooleanOption[]
         {
            AppSettings.inchBackgroundGuidelines,
            AppSettings.halfBackgroundGuidelines,
            AppSettings.quarterBackgroundGuidelines
         };

   @Override
   public final void perform()
   {
      // Turning off the active spacing selects the hidden item, so that no visible item stays
      // checked.
      if (spacing.value)
         radioItem.setSelected(true);

      // Clear the other spacings before toggling this one, so at most one is on.
      for (BooleanOption setting : spacings)
         if (setting != spacing)
            setting.value = false;
      spacing.toggle();
      appContext.refreshView();
   }

   @Override
   public final void configureMenuItemAt(JMenuItem item, int index)
   {
      // Only the first item made for an action joins the shared group.
      if (index == 0)
         group.add(item);
   }

   @Override
   public final void configureMenuItem(JMenuItem item)
   {
   }
   
   @Override
   public final KeyStroke getAccelerator()
   {
      return null;
   }

   @Override
   public final String getDescription()
   {
      return null;
   }
}
