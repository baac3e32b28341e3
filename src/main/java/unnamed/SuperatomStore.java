/*
 * Holds two separate jobs: an instance method that deletes or reverts the selection or the object
 * in editState.secondObject, and static methods that read and write Compound.customIndex as XML.
 * applyPendingEdit applies each change by calling redo on an edit object and then passing it to
 * the wizard with addEdit, checking for an empty model before and after. loadSuperatoms refills
 * the index from AppSettings.superatomsFile, and saveSuperatoms writes the index to that file
 * using the same four attribute names.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Deletes the selected or hovered objects, and loads and saves the custom
 * superatoms.
 */
public class SuperatomStore {
  /** The context in which this action has been created. */
  private ToolManagers context;

  /**
   * Keeps the tool managers whose mainContext and editState every step of applyPendingEdit reads.
   */
  private SuperatomStore(final ToolManagers context, final byte marker) {
    this.context = context;
  }

  /**
   * Deletes the selection, or else the object under the cursor.
   *
   * @param  molecule  when an atom is hovered, delete its whole molecule
   */
  public final void applyPendingEdit(final boolean molecule) {
    // An empty model has nothing to delete, so the call returns before touching the selection or
    // the state tracker.
    if (context.mainContext.getModel().getAtoms().isEmpty() && context.mainContext.getModel().getBonds().isEmpty()) {
      return;
    }
    // With nothing selected and no object under the cursor there is nothing to act on either.
    if ((context.editState.secondObject == null)
        && !context.mainContext.getSelection().hasSelection()) {
      return;
    }
    // A selection takes precedence over the hovered object; the branches below run only when
    // nothing is selected.
    if (context.mainContext.getSelection().hasSelection()) {
      // A new list, so adding the inactive neighbour bonds below does not change the selection's
      // own bond list.
      ArrayList<Bond>        removeBonds = new ArrayList<Bond>(
          context.mainContext.getSelection().getBonds());
      // Unflag the selected atoms and their active bonds; inactive bonds are removed too:
      for (DrawableAtom atom : (ArrayList<DrawableAtom>)
              context.mainContext.getSelection().getAtoms()) {
        // Neighbour bonds are read from a copy; active ones are unflagged and kept, inactive ones
        // join the bonds to remove.
        for (Bond haloBond : new ArrayList<Bond>(atom.getNeighbors())) {
          DrawableBond b = (DrawableBond) haloBond;
          b.unselect();
          if (b.isActive()) {
            b.setFlagged(false);
          } else {
            removeBonds.add(b);
          }
        }
        atom.setFlagged(false);
      }
      for (DrawableShape s : (ArrayList<DrawableShape>)
              context.mainContext.getSelection().getShapes()) {
        s.setFlagged(false);
      }
      // Atoms and shapes are copied into new lists before the selection is cleared two lines
      // later, so the edit keeps its own lists.
      DeleteEdit delete = new DeleteEdit(context.mainContext,
                                         new ArrayList<DrawableAtom>(
                                             context.mainContext.getSelection()
          .getAtoms()),
                                         removeBonds,
                                         new ArrayList<DrawableShape>(
                                             context.mainContext.getSelection()
          .getShapes()));
      // As in every branch, the change is applied before the edit is passed to the wizard.
      delete.redo();
      context.mainContext.getSelection().clearSelection(true);
      context.mainContext.getWizard().addEdit(delete, true);
    } else if (context.editState.secondObject instanceof ChargeLabel) {
      DrawableAtom            atom   =
        (DrawableAtom) ((ChargeLabel) context.editState.secondObject)
          .getAtom();
      // The charge argument is the negation of the current value, e.g. 2 gives -2.
      ChangeChargeAction      charge = new ChangeChargeAction(
                                           context.mainContext, atom,
                                              -atom.getChargeValue());
      charge.redo();
      context.mainContext.getWizard().addEdit(charge, true);
    } else if (context.editState.secondObject instanceof RadicalElement) {
      RadicalElement        radical = (RadicalElement) context.editState
            .secondObject;
      DrawableAtom          atom    = (DrawableAtom) radical.getAtom();
      // Sets the atom's radical to NONE instead of deleting the atom.
      RadicalChange         r       = new RadicalChange(context.mainContext,
                                    atom, RadicalType.NONE);
      r.redo();
      context.mainContext.getWizard().addEdit(r, true);
    } else if (context.editState.secondObject instanceof Arrow) {
      Arrow         arrow = (Arrow) context.editState.secondObject;
      // An arrow whose stored name equals this fixed name is left in place, and the method returns
      // before the refresh at the end.
      if (arrow.getStoredName().equals("*ICL_SPECIAL_BOND")) {
        return;
      }
      RemoveEdit    remove = new RemoveEdit(context.mainContext, arrow);
      remove.redo();
      context.mainContext.getWizard().addEdit(remove, true);
    } else if (context.editState.secondObject instanceof DrawableAtom) {
      DrawableAtom atom = (DrawableAtom) context.editState.secondObject;
      // The atom is unhidden before either delete edit runs.
      atom.setHidden(false);
      // When molecule is true the whole fragment is removed after its atoms and bonds are
      // unflagged; otherwise only this atom is deleted and the hovered object and shape are
      // cleared.
      if (molecule) {
        // Unflag all atoms and bonds of the molecule:
        for (DrawableAtom a : (ArrayList<DrawableAtom>)
                atom.getFragment().getAtoms()) {
          a.setFlagged(false);
        }
        for (DrawableBond b : (ArrayList<DrawableBond>)
                atom.getFragment().getBondList()) {
          b.setFlagged(false);
        }
        MoleculeRemoveEdit removeMolecule = new MoleculeRemoveEdit(
                                                context.mainContext, atom);
        removeMolecule.redo();
        context.mainContext.getWizard().addEdit(removeMolecule, true);
      } else {
        DeleteAtomAction deleteAction = new DeleteAtomAction(
                                            context.mainContext, atom);
        deleteAction.redo();
        // Clear the second object:
        context.editState.setSecondObject(null);
        context.editState.secondShape = null;
        context.mainContext.getWizard().addEdit(deleteAction, true);
      }
    } else if (context.editState.secondObject instanceof DrawableShape) {
      DrawableShape s = (DrawableShape) context.editState.secondObject;
      // The active handle is dropped and the hovered object cleared before the shape is removed.
      s.setActiveHandle((Handle) null);
      // Clear the second object:
      context.editState.setSecondObject(null);
      RemoveItemEdit removeShape = new RemoveItemEdit(context.mainContext, s);
      removeShape.redo();
      context.mainContext.getWizard().addEdit(removeShape, true);
    } else if (context.editState.secondObject instanceof DrawableBond) {
      DrawableBond bond = (DrawableBond) context.editState.secondObject;
      // The bond is removed when the setting asks for removal or when BondOrder.fromType gives
      // null for its order; otherwise its type is changed to that value and the bond stays.
      if (AppSettings.drawingBondDeleteRemoves.value
              ||
          (BondOrder.fromType(bond.getOrder()) == null)) {
        bond.setHidden(false);
        // Clear the second object:
        context.editState.setSecondObject(null);
        RemoveBondEdit remove = new RemoveBondEdit(context.mainContext, bond);
        remove.redo();
        context.mainContext.getWizard().addEdit(remove, true);
      } else {
        ChangeBondTypeEdit order = new ChangeBondTypeEdit(context.mainContext,
                                     bond,
                                         BondOrder.fromType(
                                         bond.getOrder()));
        order.redo();
        context.mainContext.getWizard().addEdit(order, true);
      }
    }
    // If this deletion emptied the model, a fresh atom at the origin becomes the second shape and
    // the state tracker returns to its default state.
    if (context.mainContext.getModel().getAtoms().isEmpty() && context.mainContext.getModel().getBonds().isEmpty()) {
      // Reset the second shape and return the tracker to its default state:
      context.editState.secondShape = new DrawableAtom(0.0f, 0.0f);
      context.mainContext.getStateTracker().setState(context.mainContext.getStateTracker().getDefaultState());
    }
    // Apply the new state to the current view.
    context.mainContext.getHistory();
    context.mainContext.refreshView();
  }

  /**
   * Package constructor used with tool managers; the marker byte only selects the private
   * constructor.
   */
  SuperatomStore(final ToolManagers context) {
    this(context, (byte) 0);
  }

  /**
   * Leaves context null, so an instance made this way can only be used for the static load and
   * save methods.
   */
  public SuperatomStore() {
  }

  // Load the custom superatoms from their file.
  public static void loadSuperatoms() {
    // When the file does not exist, the index is left exactly as it was.
    if (AppSettings.superatomsFile.exists()) {
      try {
        FileReader    fileReader = new FileReader(AppSettings.superatomsFile);
        BufferedReader reader     = new BufferedReader(fileReader);
        // Non-validating parser; the two features below turn off external entity resolution.
        SAXBuilder     builder    = new SAXBuilder(false);
        // Do not resolve external entities:
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document       doc        = builder.build(reader);
        Element        rootElement = doc.getRootElement();
        List           entryElements = rootElement.getChildren("entry");
        // Cleared only after the document parsed, so a parse failure leaves the old index; a
        // missing or non-numeric connections attribute throws NumberFormatException, which no
        // catch below handles, leaving only the entries read so far.
        Compound.customIndex.clear();
        for (Object o : entryElements) {
          Element entry = (Element) o;
          // Keyed by abbreviation, so a later entry with the same abbreviation replaces an earlier
          // one.
          Compound.customIndex.put(entry.getAttributeValue("abbreviation"),
                                   new Compound(
                                       entry.getAttributeValue("name"),
                                       entry.getAttributeValue("abbreviation"),
                                       entry.getAttributeValue("SMILES"),
             Integer
          .parseInt(entry.getAttributeValue("connections"))));
        }
        reader.close();
        fileReader.close();
      } catch (FileNotFoundException ex) {
        // Each failure is printed and the method returns normally.
        ex.printStackTrace();
      } catch (JDOMException ex) {
        ex.printStackTrace();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }

  // Save the custom superatoms to their file.
  public static void saveSuperatoms() {
    try {
      // Opening the writer creates or truncates the file before any entry is written.
      FileWriter       writer    = new FileWriter(AppSettings.superatomsFile);
      BufferedWriter buffer    = new BufferedWriter(writer);
      XmlWriter        out       = new XmlWriter(buffer);
      org.w3c.dom.Element root      = out.getOrCreateRoot("superatoms");
      for (Compound superatom : (Collection<Compound>) Compound.customIndex.values()) {
        org.w3c.dom.Element entry = out.createElement("entry");
        // The attributes written here (name, abbreviation, SMILES, connections) are the ones
        // loadSuperatoms reads back.
        entry.setAttribute("name", superatom.getGroup());
        entry.setAttribute("abbreviation", superatom.getName());
        entry.setAttribute("SMILES", superatom.getSmiles());
        entry.setAttribute("connections", Integer.toString(superatom.getKind()));
        root.appendChild(entry);
      }
      // The XML writer is closed first, then the buffered writer, then the file writer.
      out.close();
      buffer.close();
      writer.close();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
