/*
 * Replaces a fragment of several atoms in one molecule with a single text label atom that keeps
 * the fragment as its parent fragment. perform checks the selection, finds the bonds leaving it
 * and asks for the label text. It then works on a copy of the molecule: the leaving bonds are cut,
 * the pieces outside the selection are merged into one molecule, and that molecule is bonded to
 * the label. Temporary attributes on atoms and bonds carry bond indices and membership across the
 * copy. Removing the old molecule and adding the new one go into one compound edit, which is
 * applied and then registered with the undo manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

public final class CollapseToLabelAction extends MenuAction {

    public CollapseToLabelAction(AppContext b) {
        super(b, "Collapse to Label");
    }

    @Override
    public final void perform() {
        // Nothing happens when the selection is empty, because every later step reads the selected
        // atoms and their molecule.
        if (app.getSelection().hasSelection()) {
            // All selected atoms must lie in one molecule, since only that molecule is copied and
            // rebuilt below.
            if (app.getSelection().getMolecules().size() != 1) {
                new MessageDialog(MessageType.WARNING, new MessageContent("Cannot Collapse", "Only fragments from a single molecule can be collapsed."), context.getWindow().getFrame(), null).show();
                return;
            }
            // A single atom is rejected too, so a collapsed fragment holds at least two atoms.
            if (app.getSelection().getAtoms().size() <= 1) {
                new MessageDialog(MessageType.WARNING, new MessageContent("Cannot Collapse", "The collapsed fragment must contain more than a single atom."), context.getWindow().getFrame(), null).show();
                return;
            }
            // the molecule containing the selection
            DrawableMolecule temp = (DrawableMolecule) app.getSelection().getMolecules().get(0);
            // mark the bonds inside the selection
            for (Bond bond : (ArrayList<Bond>) temp.getBondList()) {
                // Every bond of the molecule is cleared first, so that after the next loop the
                // selected flag means exactly "both ends inside the selection".
                bond.setSelected(false);
            }
            for (Bond bond : (ArrayList<Bond>) temp.getBondList()) {
                // A bond counts as inside only when both of its atoms are selected; a bond with
                // one selected end stays unflagged.
                if (context.getSelection().getAtoms().contains(bond.getFirstAtom()) && context.getSelection().getAtoms().contains(bond.getSecondAtom())) {
                    bond.setSelected(true);
                }
            }
            // make a list of the connecting bonds
            ArrayList<DrawableBond> connectingBonds = new ArrayList<DrawableBond>();
            // An unflagged bond reached from a selected atom must leave the selection, because
            // bonds with both ends selected were flagged above; the label takes over these bonds.
            for (BaseAtom atom : (ArrayList<BaseAtom>) app.getSelection().getAtoms()) {
                for (Bond b2 : atom.getNeighbors()) {
                    if (!b2.isSelected()) {
                        connectingBonds.add((DrawableBond) b2);
                    }
                }
            }
            // get the name to give the atom
            MessageDialog md = new MessageDialog(MessageType.QUESTION_STRING_INPUT, new MessageContent("Collapsed Label", "Please enter a value for the collapsed label."), context.getWindow().getFrame(), null);
            md.show();
            // Empty text does nothing; the collapse only goes ahead on a non-empty entry.
            if (md.getStringInput() != null) {
                if (md.getStringInput().length() > 0) {
                    CompoundAction ca = new CompoundAction(app, "");
                    // Queued first in the compound, ahead of the edit that adds the rebuilt
                    // molecule.
                    ca.getActions().add(new MoleculeRemoveEdit(app, (DrawableAtom) app.getSelection().getAtoms().get(0)));
                    DrawableAtom label = new DrawableAtom(md.getStringInput());
                    if (!connectingBonds.isEmpty()) {
                        // The random suffix gives this run its own attribute key, which is later
                        // stored on the collapsed fragment.
                        String prop = "_*_collapse_connect-" + Integer.toString(new Random().nextInt());
                        // make sure we connect to the correct atoms in the final collapsed molecule
                        for (int i = 0; i < connectingBonds.size(); i++) {
                            DrawableBond db = connectingBonds.get(i);
                            // The check looks at the outside atom only; earlier bonds in this loop
                            // may already have tagged it with prop.
                            boolean firstInside = app.getSelection().getAtoms().contains(db.getFirstAtom());
                            // The outside atom is whichever end is not selected. For example, if
                            // bonds 0 and 1 both end at outside atom X, then at i=1 X already
                            // carries the key from i=0, so the collapse is refused.
                            if ((firstInside ? db.getSecondAtom() : db.getFirstAtom()).getAttributes().containsKey(prop)) {
                                new MessageDialog(MessageType.WARNING, new MessageContent("Cannot Collapse", "At least one atom connects to the collapsed label more than once. This is not allowed."), context.getWindow().getFrame(), null).show();
                                return;
                            }
                            // Both ends get the bond's index as text. An inside atom reached by
                            // several bonds keeps only the last index, but only outside atoms are
                            // read back when the label bonds are made.
                            db.getFirstAtom().getAttributes().put(prop, Integer.toString(i));
                            db.getSecondAtom().getAttributes().put(prop, Integer.toString(i));
                        }
                        // mark the selected atoms and the connecting bonds
                        for (DrawableAtom da : (ArrayList<DrawableAtom>) app.getSelection().getAtoms()) {
                            // This mark lets the copy's atoms be recognised as part of the
                            // collapsed piece after splitting.
                            da.getAttributes().put("collapse_hit", "true");
                        }
                        for (DrawableBond db : connectingBonds) {
                            // Only the bonds leaving the selection are marked, so only they are
                            // cut from the copy, and the bonds inside keep the fragment whole.
                            db.getAttributes().put("collapse_hit", "true");
                        }
                        // grab a copy as this copy will have its atoms divided
                        DrawableMolecule copy = temp.copy2();
                        // split the molecules into pieces
                        for (int i = copy.getBondList().size() - 1; i >= 0; i--) {
                            if (((DrawableBond) copy.getBondList().get(i)).getAttributes().containsKey("collapse_hit")) {
                                ((Bond) copy.getBondList().remove(i)).detach();
                            }
                        }
                        // get the fragment to set as the collapsed parent
                        ArrayList<DrawableMolecule> fragments = copy.getRings();
                        DrawableMolecule collapsedFragment = null;
                        // The collapsed piece is the one whose first atom carries collapse_hit;
                        // outside pieces hold no marked atoms.
                        for (DrawableMolecule dm : fragments) {
                            if (((DrawableAtom) dm.getAtoms().get(0)).getAttributes().containsKey("collapse_hit")) {
                                collapsedFragment = dm;
                                break;
                            }
                        }
                        // Every fragment left in the list lies outside the collapse, and there is
                        // at least one because a connecting bond existed.
                        fragments.remove(collapsedFragment);
                        // move the label to the center of the collapsed fragment
                        Point2f center = collapsedFragment.centerPoint(true);
                        // The label sits at the collapsed piece's center in the plane, with z set
                        // to 0.
                        label.getPosition3D().set(center.x, center.y, 0);
                        // define the 1st for connecting
                        DrawableMolecule first = fragments.get(0);
                        // All other outside pieces are merged into the first, so a single molecule
                        // receives the label. For example, collapsing the middle of a chain leaves
                        // two end pieces, which are joined here and then linked through the label.
                        for (int i = 1; i < fragments.size(); i++) {
                            first.getAtoms().addAll(fragments.get(i).getAtoms());
                            first.getBondList().addAll(fragments.get(i).getBondList());
                        }
                        // set the collapsed info
                        label.setParentFragment(collapsedFragment);
                        // The collapsed fragment stores the run's key, whose index tags remain on
                        // its own atoms and tie each of them to a connecting bond number.
                        collapsedFragment.getAttributes().put("_*_collapse_connect", prop);
                        // attach to label
                        ArrayList<DrawableBond> labelConnects = new ArrayList<DrawableBond>(connectingBonds.size());
                        for (DrawableAtom da : (ArrayList<DrawableAtom>) first.getAtoms()) {
                            if (da.getAttributes().containsKey(prop)) {
                                // Each tagged outside atom gets a new bond to the label in the
                                // style of the original bond whose index it carries; an atom
                                // tagged "1" copies the style of connectingBonds.get(1).
                                labelConnects.add(new DrawableBond(da, label, connectingBonds.get(Integer.parseInt((String) da.getAttributes().get(prop))).getStyle()));
                            }
                        }
                        first.getBondList().addAll(labelConnects);
                        // add new molecule
                        ArrayList<DrawableMolecule> toann = new ArrayList<DrawableMolecule>(1);
                        toann.add(first);
                        // The rebuilt molecule is added through the same compound as the removal,
                        // so both go into the undo manager as one edit.
                        ca.getActions().add(new AddMoleculesAction(app, toann));
                        ca.setLabel("Collapsed molecule to label <strong>" + md.getStringInput() + "</strong>");
                        // remove the attributes
                        for (DrawableAtom da : (ArrayList<DrawableAtom>) app.getSelection().getAtoms()) {
                            // The collapse_hit marks on the original atoms and bonds were only
                            // needed to split the copy.
                            da.getAttributes().remove("collapse_hit");
                        }
                        for (DrawableBond db : connectingBonds) {
                            db.getAttributes().remove("collapse_hit");
                        }
                    } else {
                        // With no connecting bonds, the label becomes a molecule of its own, and
                        // its parent fragment is a copy of the whole molecule.
                        DrawableMolecule dm = new DrawableMolecule(true);
                        dm.getAtoms().add(label);
                        // move the label to the center of the collapsed fragment
                        Point2f center = temp.centerPoint(true);
                        label.getPosition3D().set(center.x, center.y, 0);
                        label.setParentFragment(temp.copy2());
                        ca.getActions().add(new MoleculeEdit(app, (DrawableAtom) dm.getAtoms().get(0)));
                        ca.setLabel("Collapsed molecule to label <strong>" + md.getStringInput() + "</strong>");
                    }
                    // Cleared before the compound is applied, because the selected atoms belong to
                    // the molecule being replaced.
                    app.getSelection().clearSelection(true);
                    // Applied here, then registered with the undo manager; the canvas is then
                    // repainted and listeners are told of the change.
                    ca.redo();
                    app.getUndoManager().addEdit(ca, true);
                    app.repaintCanvas();
                    app.fireChanged();
                }
            } else {
                new MessageDialog(MessageType.WARNING, new MessageContent("Cannot Collapse", "Please select more than 1 atom."), context.getWindow().getFrame(), null).show();
            }
        }

    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int keyMask) {
    }

    @Override
    public final String getDescription() {
        // No description text is given for this action.
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // No keyboard shortcut is bound to this action.
        return null;
    }
}
