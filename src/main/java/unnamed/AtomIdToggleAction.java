/*
 * Menu action for one of two atom-id modes: mode 1 is labelled "Morgan Indices" and any other
 * value "Incremental". Every instance shares one static ButtonGroup, so the menu items for the
 * modes act as radio items, and a hidden static item can be selected to clear them all. perform
 * first records the chosen mode. If ids are already shown in a different mode, it only recomputes
 * them. Otherwise it flips id visibility, records the change as one undoable compound edit, fixes
 * stereochemistry and refreshes the views.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

/**
 * Quick toggles for atom indices displayed on diagrams.
 */
public final class AtomIdToggleAction extends MenuAction
{
   private final int mode;
   /**
    * Never placed in a menu; selecting it deselects every visible item in the group, since a
    * ButtonGroup keeps only one member selected.
    */
   private static final JRadioButtonMenuItem defaultItem = new JRadioButtonMenuItem();
   private static final ButtonGroup group = new ButtonGroup();
   
   static
   {
      group.add(defaultItem);
   }
   
   /**
    * Creates a new <code>AtomIdToggleAction</code> instance.
    * @param appContext the application context
    * @param mode Toggle mode, either 0 for incremental, or 1 for morgan
    */
   public AtomIdToggleAction(AppContext appContext, int mode)
   {
      super(appContext, mode == 1 ? "Morgan Indices" : "Incremental", true);
      
      this.mode = mode;
   }

   /** {@inheritDoc} */
   @Override
   public void configureMenuItem(JMenuItem item)
   {
   }

   /** {@inheritDoc} */
   @Override
   public void configureMenuItemAt(JMenuItem item, int modifiers)
   {
      // Only items configured without modifiers join the shared group, so a modifier variant is
      // neither cleared by nor clears the others.
      if (modifiers == 0)
         group.add(item);
   }

   /** {@inheritDoc} */
   @Override
   public String getDescription()
   {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public KeyStroke getAccelerator()
   {
      // Mode 1 gives the menu shortcut key plus Alt plus 3, for example Ctrl+Alt+3; any other mode
      // gives Ctrl+3.
      return KeyStroke.getKeyStroke(KeyEvent.VK_3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + (mode == 1 ? InputEvent.ALT_DOWN_MASK : 0));
   }

   /**
    * Runs the toggle.
    */
   @Override
   public void perform()
   {
      // If ids are shown in another mode, only the ids are recomputed; otherwise visibility
      // toggles. The mode is recorded first, so the ids are worked out in the chosen mode.
      final boolean otherMode = AppSettings.atomId.value != mode;
      AppSettings.atomId.value = mode;
      if (otherMode && AppSettings.viewAtomIds.value)
         context.refreshAtomIds();
      else
      {
         AppSettings.viewAtomIds.toggle();
         // Collects, in order, the edits that make up the compound undo step; the settings edit is
         // appended after the per-atom edits.
         ArrayList l = new ArrayList();
         AddAttributeEdit n;
         
         // This is read after the toggle, so true means ids have just been turned on.
         if (AppSettings.viewAtomIds.value)
         {
            // Each atom gets the id property and its own AddAttributeEdit.
            for (DrawableAtom a : context.getViewState().getAtoms())
            {
               a.setProperty("*ICL_ATOM_ID", "");
               n = new AddAttributeEdit(context, a.getProperty("*ICL_ATOM_ID"));
               l.add(n);
            }
         }
         else
         {
            // When hiding, only atoms with a bond whose stored name is "*ICL_ATOM_ID" get an edit;
            // several matching bonds still give one edit per atom.
            for (DrawableAtom a : context.getViewState().getAtoms())
            {
               Arrow found = null;
               ArrayList<Arrow> candidates = a.getBonds();
               
               for (Arrow b : candidates)
               {
                  if (b.getStoredName().equals("*ICL_ATOM_ID"))
                     found = b;
               }
               
               if (found != null)
               {
                  NamedAction e = new NamedAction(new AddAttributeEdit(context, a.getProperty("*ICL_ATOM_ID")), "");
                  // redo runs on this edit at once, before it is put into the compound edit.
                  e.redo();
                  l.add(e);
               }
            }
         }
         
         l.add(new FlippedMenuItem(context, this, AppSettings.viewAtomIds));
         
         // The undo name follows the new state, "Added atom ids" or "Removed atom ids".
         CompoundAction ca = new CompoundAction(context, (AppSettings.viewAtomIds.value ? "Added" : "Removed") + " atom ids" , l);
         context.getUndoManager().addEdit(ca, true);
         new ChartBuilder(context.getViewState().getAtoms(), context.getViewState().getBonds()).fixStereochemistry();
      }
      
      // Runs on both paths, so hiding ids always leaves no visible mode item checked.
      if (!AppSettings.viewAtomIds.value)
         defaultItem.setSelected(true);
         
      context.refreshViews();      
   }
}
