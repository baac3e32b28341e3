/*
 * A menu action, bound to the menu shortcut plus G, that replaces selected label atoms with the
 * structures MoleculeExpander builds for them and rebonds their former partners. For each
 * expandable atom it builds a list of undoable edits, applies them at once through redo, and adds
 * them to one CompoundAction. Fragments that gained a two-bond expansion are then laid out again
 * around their old center. The whole change becomes one undo step, and the selection switches to
 * the new atoms. isReachable borrows every atom's selected flag as its visited mark.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

public final class ExpandLabelsAction extends MenuAction {

	/** Constructor. */
	public ExpandLabelsAction(AppContext u) {
		super(u, "Expand Labels");
	}

	/** Perform the action. */
	@Override
	public final void perform() {
		final MoleculeExpander ctp = new MoleculeExpander();

		// Without selected atoms the action does nothing.
		if (context.getSelection().hasAtoms()) {
			// This copy becomes the final selection: each expanded atom is removed from it and its
			// replacement atoms are added.
			final ArrayList<DrawableAtom> originalAtoms = new ArrayList<DrawableAtom>(context.getSelection().getAtoms());
			int nLabels = 0;

			final ArrayList<DrawableAtom> topAtoms = new ArrayList<DrawableAtom>();
			final CompoundAction ca = new CompoundAction(context, "");

			final ArrayList<DrawableAtom> collapseAtoms = new ArrayList<DrawableAtom>();

			// An atom with no parent fragment is skipped if its text box is attached or locked. It
			// is also skipped if its fragment has more than one atom, its label has at most one
			// segment, and that segment's text is not in Compound.
			for (DrawableAtom a : (ArrayList<DrawableAtom>) context.getSelection().getAtoms()) {
				// skip atoms whose label cannot be expanded
				if ((a.getParentFragment() == null) && ((a.getTextBox().getAttachment() != null)
						|| a.getTextBox().isLocked() ||
						((a.getFragment().getAtoms().size() != 1) &&
						(a.getTextBox().getSegments().size() <= 1) &&
						!Compound.contains(((StyledText) a.getTextBox().getSegments().get(0)).getText())))) {
					continue;
				}
				final ArrayList<UndoableEdit> actions = new ArrayList<UndoableEdit>();
				nLabels++;
				a.setFlagged(false);
				originalAtoms.remove(a);
				final DrawableMolecule dm = ctp.buildFragment(a, true);
				originalAtoms.addAll(dm.getAtoms());

				final ArrayList<DrawableMolecule> newMols =
						new ArrayList<DrawableMolecule>(1);
				newMols.add(dm);
				actions.add(new AddMoleculesAction(context, newMols));

				// single atom fragment: remove it
				if (a.getFragment().getAtoms().size() == 1) {
					actions.add(new MoleculeRemoveEdit(context,
							(DrawableAtom) a.getFragment().getAtoms().get(0)));
				}
				// single bond: remove the atom and connect the new molecule to the label's
				// partner
				else if (a.getNeighbors().size() == 1) {
					final Bond b1 = a.getNeighbors().iterator().next();
					actions.add(new DeleteAtomAction(context, a));
					// connect the partner to the matching atom of the new molecule
					DrawableAtom newAtom = (DrawableAtom)b1.getOtherAtom(a);
					actions.add(new ReconnectAction(context,
							new DrawableBond(newAtom, findMatchingLabel(dm, newAtom,
									dm.getAtoms()), b1.getType())));
				}
				// two bonds: first partner to the first new atom, second partner to the last
				else if ((a.getParentFragment() == null) && (a.getNeighbors().size() == 2)
						&& (((a.getTextBox().getSegments().size() == 1)
								&& Compound.contains(((StyledText) a.getTextBox().getSegments().get(0)).getText()))
								|| dm.getAttributes().containsKey("condensed_add_second_connection_to_end"))) {
					final DrawableBond b1, b2;
					final Iterator<Bond> iter = a.getNeighbors().iterator();
					b1 = (DrawableBond)iter.next();
					b2 = (DrawableBond)iter.next();
					DrawableBond bOut = b1, bIn = b2;
					// By default the first neighbor bonds to dm's first atom and the second
					// neighbor to dm's last atom. For sequence labels the two are swapped when
					// only the second partner's side reaches a hydrogen sequence cap.
					if (LabelTables.sequenceLabels.containsKey(a.getSymbol())) {
						final boolean a1 = isReachable((BaseAtom)b1.getOtherAtom(a), a);
						final boolean a2 = isReachable((BaseAtom)b2.getOtherAtom(a), a);
						if (a2 && !a1) {
							bOut = b2;
							bIn = b1;
						}
						collapseAtoms.add((DrawableAtom)dm.getAtoms().get(1));
					}
					actions.add(new DeleteAtomAction(context, a));
					final DrawableAtom newAtom = (DrawableAtom)dm.getAtoms().get(dm.getAtoms().size() - 1);
					// The last new atom is recorded so its fragment gets a fresh layout below.
					topAtoms.add(newAtom);
					actions.add(new ReconnectAction(context,
							new DrawableBond(bOut.getOtherAtom(a), (DrawableAtom)dm.getAtoms().get(0),
									bOut.getType())));
					actions.add(new ReconnectAction(context,
							new DrawableBond(bIn.getOtherAtom(a), newAtom, bIn.getOrder())));
				}
				// otherwise connect every partner to its matching new atom
				else {
					// The bonds are copied before the delete edit is applied, so the loop still
					// sees every former partner.
					final ArrayList<Bond> bonds = new ArrayList<Bond>(a.getNeighbors());
					actions.add(new DeleteAtomAction(context, a));
					for (Bond b1 : bonds) {
						DrawableAtom newAtom = (DrawableAtom)b1.getOtherAtom(a);
						actions.add(new ReconnectAction(context,
									new DrawableBond(newAtom,
											findMatchingLabel(dm, newAtom, dm.getAtoms()),
											b1.getType())));
					}
				}
				// perform the edits
				for (UndoableEdit ua : actions) {
					// The edits run in list order, so the new molecule exists before any bond to
					// it is made.
					ua.redo();
				}
				ca.getActions().addAll(actions);
			}

			// if there are any changes, make a compound action
			if (nLabels > 0) {
				// clear the marks on the fragments
				for (DrawableAtom a : topAtoms) {
					a.getFragment().setSelected(false);
				}
				// redo layout on the new fragments, once per fragment
				for (DrawableAtom a : topAtoms) {
					if (!a.getFragment().isSelected()) {
						// Creating the edit before the layout records the starting coordinates;
						// captureFinalCoordinates later records the end positions.
						final AtomCoordinatesEdit ace = new AtomCoordinatesEdit(context, a.getFragment().getAtoms());
						a.getFragment().setSelected(true);
						a.getFragment().prepareLayout();
						// The center is saved before layout and restored after it, so the fragment
						// stays where it was on the canvas.
						final Point2f center = a.getFragment().centerPoint(false);
						new ReferenceStructureLayout(a.getFragment()).layout();
						a.getFragment().moveCenterTo(center, false);
						ace.captureFinalCoordinates();
						ca.getActions().add(ace);
					}
				}

				// For example, nLabels 1 gives "Expanded 1 label" and nLabels 3 gives "Expanded 3
				// labels".
				ca.setLabel("Expanded " + nLabels + " label" + ((nLabels > 1) ? "s" : ""));
				context.getUndoManager().addEdit(ca, true);
                context.documentChanged();
				
				// The current shapes stay selected, and the atoms become originalAtoms.
				context.getSelection().select(originalAtoms, new ArrayList(context.getSelection().getShapes()));
				context.refreshView();
			}
		}
	}

	/** Find the atom that matches the given label. */
	private final static DrawableAtom findMatchingLabel(DrawableMolecule dm, DrawableAtom a,
			ArrayList<? extends DrawableAtom> atoms) {
		String label = "";
		if (dm.getAttributes().containsKey("_*_collapse_connect"))
			label = (String)dm.getAttributes().get("_*_collapse_connect");

		// The attribute key comes from dm's "_*_collapse_connect" entry. The first atom whose
		// value under that key equals a's value is returned; otherwise the first atom in the list
		// is used.
		if (a.getAttributes().containsKey(label)) {
			final String labelName = (String)a.getAttributes().get(label);
			for (DrawableAtom a2 : atoms) {
				if (a2.getAttributes().containsKey(label) &&
						((String)a2.getAttributes().get(label)).equals(labelName))
				return a2;
			}
		}

		return atoms.get(0);
	}

	/** Does a search from the first atom, not passing the second, reach a hydrogen sequence cap? */
	private final static boolean isReachable(BaseAtom a1, BaseAtom a2) {
		// This is a breadth-first search that clears every atom's selected flag and then marks a2,
		// so the search never passes through a2; the document's selection flags are changed as a
		// result.
		for (BaseAtom da : (ArrayList<BaseAtom>) a2.getDocument().getAtoms())
			da.setSelected(false);
		a2.setSelected(true);
		final LinkedQueue atoms = new LinkedQueue();
		atoms.offer(a1);

		while (!atoms.isEmpty()) {
			BaseAtom ba = (BaseAtom)atoms.remove();
			ba.setSelected(true);

			// stop when a hydrogen sequence cap is found
			if (ba.getAttributes().containsKey("_*_sequenceCap")) {
				final String s = (String)ba.getAttributes().get("_*_sequenceCap");
				if (s.equals(Element2.HYDROGEN.getSymbol())) {
					return true;
				}
			}

			for (Bond b : ba.getNeighbors()) {
				BaseAtom ba2 = b.getOtherAtom(ba);
				if (!ba2.isSelected()) {
					atoms.offer(ba2);
				}
			}
		}

		// The result is false once every atom reachable without passing a2 has been visited.
		return false;
	}

	@Override
	public final void configureMenuItem(JMenuItem i) {

	}

	@Override
	public final void configureMenuItemAt(JMenuItem i, int index) {

	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}

}
