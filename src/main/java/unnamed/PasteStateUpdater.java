/*
 * Handles clipboard paste into the drawing. A static block maps extra native clipboard format
 * names to PasteHandler flavors on Windows and Mac, and applyState enables paste-related menu
 * tools. paste copies the given molecules and shapes, places them, and commits them as one
 * undoable edit. Placement uses the mouse position, else the current selection, else a cascading
 * step counted in state. Arrow markers are re-linked by molecule index and labels by copy_id
 * attributes written into the source atoms, so both point at the copies rather than the originals.
 */
package unnamed;

import java.awt.Point;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.vecmath.Point2f;

import gui.twod.PagePanel;

public final class PasteStateUpdater extends ActionStateUpdater {
   private final AppContext owner;

   static {
      // Each pair registers both directions, native name to flavor and flavor to name, and several
      // names map onto the same flavor.
      SystemFlavorMap flavorMap = (SystemFlavorMap)SystemFlavorMap.getDefaultFlavorMap();
      if (AppSettings.osWindows.value) {
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.emfFlavor, "ENHMETAFILE");
         flavorMap.addFlavorForUnencodedNative("ENHMETAFILE", PasteHandler.emfFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.oleObjectFlavor, "Embedded Object");
         flavorMap.addFlavorForUnencodedNative("Embedded Object", PasteHandler.oleObjectFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.oleObjectFlavor, "Embed Source");
         flavorMap.addFlavorForUnencodedNative("Embed Source", PasteHandler.oleObjectFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.oleDescriptorFlavor, "Object Descriptor");
         flavorMap.addFlavorForUnencodedNative("Object Descriptor", PasteHandler.oleDescriptorFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.oleDescriptorFlavor, "Link Source Descriptor");
         flavorMap.addFlavorForUnencodedNative("Link Source Descriptor", PasteHandler.oleDescriptorFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.mdlctFlavor, "MDLCT");
         flavorMap.addFlavorForUnencodedNative("MDLCT", PasteHandler.mdlctFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.mdlskFlavor, "MDLSK");
         flavorMap.addFlavorForUnencodedNative("MDLSK", PasteHandler.mdlskFlavor);
      }

      if (AppSettings.osMac.value) {
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.pictFlavor, "com.apple.pict");
         flavorMap.addFlavorForUnencodedNative("com.apple.pict", PasteHandler.pictFlavor);
         flavorMap.addUnencodedNativeForFlavor(PasteHandler.pdfFlavor, "com.adobe.pdf");
         flavorMap.addFlavorForUnencodedNative("com.adobe.pdf", PasteHandler.pdfFlavor);
      }

   }

   public PasteStateUpdater(AppContext owner) {
      super(owner);
      this.owner = owner;
   }

   @Override
   protected final void applyState(ClipboardPasteOptions options, boolean enabled) {
      // When there is no menu yet nothing changes; the clean tool is active only when the
      // clipboard content offers the string flavor.
      if (this.owner.getMenu() != null) {
         this.owner.getMenu().getClipboardMenu().getRotateTool().setActive(enabled);
         this.owner.getMenu().getClipboardMenu().getCleanTool().setActive(options.getTransferable().isDataFlavorSupported(PasteHandler.stringFlavor));
      }

   }

   public final void paste(ArrayList molecules, ArrayList shapes) {
      // Nothing happens when both lists are empty.
      if (!molecules.isEmpty() || !shapes.isEmpty()) {
         // Union of everything being pasted; each placement below is an offset that moves this
         // box.
         Rectangle2D bounds = GeometryUtils.unionBounds(molecules, shapes, true);
         Point2f offset;
         Iterator iterator;
         Point mouse = null;
         ArrayList copiedAtoms;
         if (this.owner.getWindow().getDrawingPanel().getHoveredComponent() != null) {
            JComponent focused;
            if ((focused = this.owner.getWindow().getDrawingPanel().getHoveredComponent()) instanceof PagePanel) {
               // The mouse position may be null when the pointer is outside the component; the
               // paste then falls back to the other placements.
               mouse = ((PagePanel)focused).getLocalMousePosition();
            } else {
               mouse = focused.getMousePosition();
            }
         }

         if (mouse != null) {
            // Centers the pasted box on the mouse in unscaled units: with scale 2, mouse
            // (200,100), box min (10,20) and size 40 by 30, the offset is (100-10-20, 50-20-15) =
            // (70,15), taking the center (30,35) to (100,50).
            offset = new Point2f((float)mouse.x / (float)AppSettings.scale.value - (float)bounds.getMinX() - (float)bounds.getWidth() / 2.0F, (float)mouse.y / (float)AppSettings.scale.value - (float)bounds.getMinY() - (float)bounds.getHeight() / 2.0F);
         } else if (this.owner.getSelectionModel().hasSelection()) {
            Rectangle2D selectionBounds = this.owner.getSelectionModel().getSelectionBounds();
            // Puts the paste's center half a selection width and height, plus 20, past the
            // selection's center: a selection from x 0 to 100 and a paste centered at x 30 give 50
            // + 50 - 30 + 20 = 90, which moves that center to 120.
            offset = new Point2f((float)(selectionBounds.getCenterX() - selectionBounds.getMinX() + selectionBounds.getCenterX() - bounds.getCenterX()) + 20.0F, (float)(selectionBounds.getCenterY() - selectionBounds.getMinY() + selectionBounds.getCenterY() - bounds.getCenterY()) + 20.0F);
         } else {
            // Step each further paste down and right, starting over when it would leave the page
            ++this.state;
            bounds = GeometryUtils.unionBounds(molecules, shapes, true);
            // Each check goes back to the first step when the step would push the box past the
            // page width or height; with state 2 the box's min corner lands at (40,40).
            if ((double)(this.state * 20) + bounds.getWidth() > (double)AppSettings.pageWidth.value) {
               this.state = 1;
            }

            if ((double)(this.state * 20) + bounds.getHeight() > (double)AppSettings.pageHeight.value) {
               this.state = 1;
            }

            offset = new Point2f((float)(-bounds.getMinX()) + (float)(this.state * 20), (float)(-bounds.getMinY()) + (float)(this.state * 20));
         }

         // Tag the source atoms so that copied labels can find their copied atoms
         int copyId = 0;
         // Ids run from 0 across all atoms of all molecules and are stored as strings in each
         // atom's attributes, overwriting any earlier copy_id.
         iterator = molecules.iterator();

         DrawableMolecule molecule;
         while(iterator.hasNext()) {
            molecule = (DrawableMolecule)iterator.next();
            Iterator atomIterator = molecule.getAtoms().iterator();

            while(atomIterator.hasNext()) {
               DrawableAtom atom;
               (atom = (DrawableAtom)atomIterator.next()).getAttributes().put("copy_id", Integer.toString(copyId++));
            }
         }

         ArrayList copiedMolecules = new ArrayList(molecules.size());
         copiedAtoms = new ArrayList();
         iterator = molecules.iterator();

         while(iterator.hasNext()) {
            molecule = (DrawableMolecule)iterator.next();
            // Copies are made after tagging; the label lookup below parses copy_id from every
            // copied atom, so it relies on copy2 carrying the attributes over.
            molecule = molecule.copy2();
            molecule.translate(offset.x, offset.y);
            // copiedMolecules keeps the order of molecules, which lets the marker loops below map
            // an original molecule to its copy by index.
            copiedMolecules.add(molecule);
            copiedAtoms.addAll(molecule.getAtoms());
         }

         ArrayList copiedShapes = new ArrayList(shapes.size());
         DrawableShape original;
         iterator = shapes.iterator();

         while(iterator.hasNext()) {
            DrawableShape copy;
            original = (DrawableShape)iterator.next();
            if ((copy = original.duplicate()) instanceof ArrowLine) {
               Iterator markerIterator = ((ArrowLine)original).getPlusMarkers().iterator();

               DrawableAtom marker;
               int index;
               while(markerIterator.hasNext()) {
                  // A marker whose fragment is among the pasted molecules is represented in the
                  // copy by the first atom of that molecule's copy; markers on other fragments add
                  // nothing.
                  if ((index = molecules.indexOf((marker = (DrawableAtom)markerIterator.next()).getFragment())) != -1) {
                     ((ArrowLine)copy).getPlusMarkers().add(((DrawableMolecule)copiedMolecules.get(index)).getAtoms().get(0));
                  }
               }

               Iterator backMarkerIterator = ((ArrowLine)original).getPlusMarkersBack().iterator();

               while(backMarkerIterator.hasNext()) {
                  if ((index = molecules.indexOf((marker = (DrawableAtom)backMarkerIterator.next()).getFragment())) != -1) {
                     ((ArrowLine)copy).getPlusMarkersBack().add(((DrawableMolecule)copiedMolecules.get(index)).getAtoms().get(0));
                  }
               }
            } else if (copy instanceof LabelShape) {
               linkTarget:
               if (((LabelShape)original).getHandleOrdinals() != null && ((LabelShape)original).getHandleOrdinals().getAttributes().containsKey("copy_id")) {
                  int targetId = Integer.parseInt((String)((LabelShape)original).getHandleOrdinals().getAttributes().get("copy_id"));
                  Iterator atomIterator = copiedAtoms.iterator();

                  DrawableAtom candidate;
                  do {
                     if (!atomIterator.hasNext()) {
                        break linkTarget;
                     }
                  } while(Integer.parseInt((String)(candidate = (DrawableAtom)atomIterator.next()).getAttributes().get("copy_id")) != targetId);

                  ((LabelShape)copy).setTarget(candidate);
               }
            }

            // Shapes move only after linking, by the same offset as the molecules.
            copy.moveBy(offset.x, offset.y, false);
            copiedShapes.add(copy);
         }

         // The snapshot is taken before the edit is applied; redo performs the paste itself, and
         // the edit is then registered with the undo manager.
         this.owner.snapshotState();
         PasteEdit edit;
         (edit = new PasteEdit(this.owner, copiedMolecules, copiedShapes)).redo();
         this.owner.getUndoManager().addEdit(edit, true);
         // The pasted copies become the selection, and the select tool with its lasso button is
         // switched on if another tool was active.
         this.owner.getSelectionModel().setSelection(copiedAtoms, copiedShapes);
         if (this.owner.getToolManager().getCurrentTool() != this.owner.getToolManager().getSelectTool()) {
            this.owner.getToolManager().setTool(this.owner.getToolManager().getSelectTool());
            this.owner.getToolWindow().getSelectionTools().getLassoButton().setSelected(true);
         }

         this.owner.refreshDisplay();
      }

   }
}
