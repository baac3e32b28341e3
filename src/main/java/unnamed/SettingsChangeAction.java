/*
 * Commits edited application settings as one undoable step. buildCache snapshots the settings and
 * the properties of each selected atom, bond, shape and their arrows before editing, and
 * captureBondLength must also run beforehand so apply can compare the old bond length with the new
 * one. apply asks whether to keep the settings as defaults, records the changed state in every
 * snapshot, optionally scales contents to the new bond length, and adds it all to the undo history
 * as a single CompoundAction.
 */
package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;

/**
 * Used to commit changes made to the <code>AppSettings</code>. It can store
 * them as the default settings, scale the contents to a changed bond length
 * and records the changes as one undoable action.
 */
public final class SettingsChangeAction extends AppFlags
{
   private final AppContext document;
   /**
    * Bond length recorded by captureBondLength; apply divides the new length by it to get the
    * scale factor.
    */
   private float bondLength;

   /**
    * Creates a new instance of <code>SettingsChangeAction</code> for the
    * general preferences page.
    * 
    */
   public SettingsChangeAction(AppContext docCon)
   {
      this(docCon, PreferencesPage.GENERAL);
   }

   public SettingsChangeAction(AppContext docCon,
         PreferencesPage page)
   {
      super(docCon, page);
      document = docCon;
   }

   @Override
   protected final void buildCache()
   {
      settingsEdit = new SettingsUndoableEdit(document);

      if (document.getSelection().hasSelection())
      {
         // Capacity is the count of selected atoms, bonds and shapes; the arrows added below make
         // the list grow past it.
         objectEdits = new ArrayList(document.getSelection().getAtoms()
               .size()
               + document.getSelection().getBonds().size()
               + document.getSelection().getShapes().size());
         for (DrawableAtom drawAtom : (ArrayList<DrawableAtom>) document.getSelection().getAtoms())
         {
            objectEdits.add(new PropertiesChangeAction(document,
                  drawAtom));
            // Arrows attached to an atom, and those returned by getBonds on a bond, get their own
            // snapshots so their changes are undone too.
            for (Arrow arrow : (ArrayList<Arrow>) drawAtom.getAttachments())
               objectEdits.add(new PropertiesChangeAction(document, arrow));
         }
         for (DrawableBond drawBond : (ArrayList<DrawableBond>) document.getSelection().getBonds())
         {
            objectEdits.add(new PropertiesChangeAction(document,
                  drawBond));
            for (Arrow arrow : (ArrayList<Arrow>) drawBond.getBonds())
               objectEdits.add(new PropertiesChangeAction(document, arrow));
         }
         for (DrawableShape drawShape : (ArrayList<DrawableShape>) document.getSelection().getShapes())
            objectEdits.add(new PropertiesChangeAction(document,
                  drawShape));
      }
   }

   @Override
   protected final void apply()
   {
      // When previousFlags is false, only the preference store is written, with false, and no undo
      // entry is made.
      if (previousFlags.value)
      {
         try
         {
            // Page size is read from the visuals page chooser; if that throws MessageText, the
            // trace is printed and the old page size stays.
            Dimension dimes =
               ((VisualsPanel) PreferencesPage.VISUALS.getPanel()).getPageSizeChooser().getDimension();
            AppSettings.pageHeight.value = dimes.height;
            AppSettings.pageWidth.value = dimes.width;
         }
         catch (MessageText notFound)
         {
            notFound.printStackTrace();
         }

         document.getWorkspace().getDrawingArea().resetZoomSize();
         MessageDialog keepSettings = new MessageDialog(MessageType.QUESTION_YES_NO,
               new MessageContent("Changed Settings",
                     "Would you like these new graphical settings to be the default settings?"), document.getWindows().getFrame(), null);
         keepSettings.show();

         // Passes true only when the user answered yes to keeping these settings as defaults.
         new PreferencesStore(2)
               .save(keepSettings.getResult() == ConfirmChoice.YES);

         settingsEdit.captureChangedState();
         StringBuilder loadText = new StringBuilder("Changed document settings");
         ArrayList undoings = new ArrayList(2);
         undoings.add(settingsEdit);

         if (objectEdits != null)
         {
            // Each snapshot taken in buildCache now records the current properties, pairing the
            // before and after states for undo.
            for (UndoableEdit actionPerformed : (ArrayList<UndoableEdit>) objectEdits)
            {
               PropertiesChangeAction undoAction =
                  ((PropertiesChangeAction) actionPerformed);
               undoAction.captureCurrentProps();
            }
            undoings.addAll(objectEdits);
            loadText.append(", altered objects");
         }

         // Scaling is offered only when the bond length changed, the new length is non-zero and
         // the document has content, and a scale edit exists only if the user says yes.
         float newBondSize = AppSettings.bondsLength.value;
         UndoableEdit undoAction;

         // Ignore an empty document
         if (newBondSize != bondLength && newBondSize != 0F && document.getDocument().hasContent())
         {
            MessageDialog setBondsLength =
               new MessageDialog(MessageType.QUESTION_YES_NO,
                     new MessageContent("Changed Bond Length", "The bond length has been changed, would you like to scale all contents accordingly?"), document.getWindows().getFrame(), null);
            setBondsLength.show();
            if (setBondsLength.getResult() == ConfirmChoice.YES)
            {
               // An old length of 20 and a new one of 30 give a scale of 1.5 on both axes; with a
               // selection only its atoms and shapes are passed, otherwise null.
               float scale = newBondSize / bondLength;
               undoAction =
                     document.getTransformer().scale(scale,
                           scale,
                           document.getSelection().hasSelection() ? document.getSelection().getAtoms() : null,
                           document.getSelection().hasSelection() ? document.getSelection().getShapes() : null, false);
            }
            else
               undoAction = null;
         }
         else
            undoAction = null;
         if (undoAction != null)
         {
            undoings.add(undoAction);
            loadText.append(", scaled all");
         }
         // The label lists what the step holds, e.g. "Changed document settings, altered objects,
         // scaled all".
         document.getUndoHistory().addEdit(new CompoundAction(document,
               loadText.toString(), undoings), true);
      }
      else
         new PreferencesStore(2)
               .save(false);
   }

   @Override
   protected final void captureBondLength()
   {
      bondLength = AppSettings.bondsLength.value;
   }

   @Override
   protected final void applyDefaults()
   {
      AppSettings.saveAll();
   }

   @Override
   protected final void storeDefaults()
   {
      // Re-initializes every setting, then registers each secondary option with the document.
      AppSettings.initializeAll();
      for (NamedItem keyCode : (ArrayList<NamedItem>) AppSettings.secondaryOptions)
         document.register(keyCode);
   }

   @Override
   protected final void finish()
   {
   }

   @Override
   protected final void resetUnits()
   {
      AppSettings.loadAll();
   }
}
