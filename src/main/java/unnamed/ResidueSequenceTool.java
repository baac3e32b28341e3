/*
 * Drawing tool that builds residue chains one key press at a time. A click on empty space with
 * nothing selected starts a chain of a hydrogen cap bonded to an OH atom, and selects the cap.
 * Moving the mouse flags the nearest atom within the hover distance as the second object, and a
 * press makes that atom the selection. A letter key then appends the residue with that one-letter
 * code by shifting labels and adding one OH atom. The selection's firstObject and secondObject
 * carry all state between events.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashSet;

public final class ResidueSequenceTool extends Tool {

	public ResidueSequenceTool(AppContext context) {
		super(context);
	}

	@Override
	protected final void onActivate() {
	}

	@Override
	protected final void onDeactivate() {
		clearState();
		if (this.context.getPanels().getSelection().firstObject != null) {
			this.context.getPanels().getSelection().firstObject.setSelected2(false);
			this.context.getPanels().getSelection().setFirstObject(null);
			this.context.refreshView();
		}
	}

	@Override
	protected final void onKeyPressed(KeyEvent event) {
		// An atom deleted since it was selected is no longer among the panel's atoms, so the stale
		// selection is dropped before any key is handled.
		if (this.context.getPanels().getSelection().firstObject != null
				&& !this.context.getPanels().getAtoms().contains(this.context.getPanels().getSelection().firstObject)) {
			this.context.getPanels().getSelection().firstObject.setSelected2(false);
			this.context.getPanels().getSelection().setFirstObject(null);
		}

		if ((event.getKeyCode() == KeyEvent.VK_ENTER) || (event.getKeyCode() == KeyEvent.VK_SPACE)) {
			return;
		}

		// Key codes 65 to 90 are VK_A to VK_Z, and keys with modifiers are ignored. The cases
		// follow the standard one-letter amino acid codes, so B, J, O, U, X and Z reach the
		// warning.
		if ((this.context.getPanels().getSelection().firstObject != null) && (event.getModifiers() == 0) && (event.getKeyCode() >= 65) && (event.getKeyCode() <= 90)) {
			switch (event.getKeyCode()) {
			case 65:
				appendResidue("Ala");
				break;
			case 67:
				appendResidue("Cys");
				break;
			case 68:
				appendResidue("Asp");
				break;
			case 69:
				appendResidue("Glu");
				break;
			case 70:
				appendResidue("Phe");
				break;
			case 71:
				appendResidue("Gly");
				break;
			case 72:
				appendResidue("His");
				break;
			case 73:
				appendResidue("Ile");
				break;
			case 75:
				appendResidue("Lys");
				break;
			case 76:
				appendResidue("Leu");
				break;
			case 77:
				appendResidue("Met");
				break;
			case 78:
				appendResidue("Asn");
				break;
			case 80:
				appendResidue("Pro");
				break;
			case 81:
				appendResidue("Gln");
				break;
			case 82:
				appendResidue("Arg");
				break;
			case 83:
				appendResidue("Ser");
				break;
			case 84:
				appendResidue("Thr");
				break;
			case 86:
				appendResidue("Val");
				break;
			case 87:
				appendResidue("Trp");
				break;
			case 89:
				appendResidue("Tyr");
				break;
			default:
				MessageDialog dialog = new MessageDialog(MessageType.WARNING, new MessageContent("Unknown Residue Code", "The '" + event.getKeyChar() + "' hotkey is not defined to any residue."), this.context.getMainWindow().getFrame(), null);

				dialog.show();
			}
		}
	}

	private void appendResidue(String residue) {
		DrawableAtom hydroxyl = null;

		// Scans the selected atom's fragment for a terminal OH, meaning one with a single
		// neighbour; if there are several, the last one found wins. Every atom is unmarked here,
		// so later only atoms marked during this call block the label walk.
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) ((DrawableAtom) this.context.getPanels().getSelection().firstObject).getFragment().getAtoms()) {
			if ((atom.getNeighbors().size() == 1) && (atom.getSymbol().equals("OH"))) {
				hydroxyl = atom;
			}
			atom.setMarked(false);
		}

		if (hydroxyl == null) {
			MessageDialog dialog = new MessageDialog(MessageType.WARNING, new MessageContent("Sequence Extension Error", "The atom you are appending does not appear to be part of a residue sequence."), this.context.getMainWindow().getFrame(), null);

			dialog.show();
			return;
		}

		if (hydroxyl.isHovered()) {
			hydroxyl.setSelected2(false);
			DrawableAtom neighbor = (DrawableAtom) hydroxyl.getNeighbors().iterator().next().getOtherAtom(hydroxyl);
			this.context.getPanels().getSelection().setFirstObject(neighbor);
			neighbor.setSelected2(true);
		}

		// The new OH is placed two bond lengths right of the old one. If that spot lies within
		// 0.01 of the old OH's neighbour, it moves four lengths left instead: an OH at x=100 with
		// bond length 10 and its neighbour at 120 gives 80.
		DrawableAtom newHydroxyl = new DrawableAtom("OH", hydroxyl.getPosition().x + AppSettings.bondsLength.value * 2.0F, hydroxyl.getPosition().y);

		if (newHydroxyl.getLocation().distance(hydroxyl.getNeighbors().iterator().next().getOtherAtom(hydroxyl).getLocation()) < 0.01D)

			newHydroxyl.getPosition().x -= AppSettings.bondsLength.value * 4.0F;

		// Outside the page margins, a spot past the right edge moves four lengths left when the
		// two bond angles differ by more than 1. In any other case the new OH goes two bond
		// lengths below the old one, because the else belongs to the inner if.
		if ((newHydroxyl.getPosition().x < AppSettings.marginLeft.value) || (newHydroxyl.getPosition().x > AppSettings.pageWidth.value - AppSettings.marginRight.value))
			if ((newHydroxyl.getPosition().x > AppSettings.pageWidth.value - AppSettings.marginRight.value) && (GeometryUtils.angleBetween(hydroxyl.getNeighbors().iterator().next().getOtherAtom(hydroxyl).getLocation(), hydroxyl.getLocation(), 0.0D, false) - GeometryUtils.angleBetween(hydroxyl.getLocation(), newHydroxyl.getLocation(), 0.0D, false) > 1.0D))
				newHydroxyl.getPosition().x -= AppSettings.bondsLength.value * 4.0F;
			else {
				newHydroxyl.getPosition().set(hydroxyl.getPosition().x, hydroxyl.getPosition().y + AppSettings.bondsLength.value * 2.0F, 0.0F);
			}

		newHydroxyl.setMarked(true);
		DrawableBond bond = new DrawableBond(hydroxyl, newHydroxyl);

		// The bond is applied at once and also added to the compound action, so the bond and every
		// label change are registered as one edit.
		AddBondEdit addBond = new AddBondEdit(this.context, bond);
		addBond.redo();

		CompoundAction action = new CompoundAction(this.context, "Extended residue sequence with '" + residue + "'");
		action.getActions().add(addBond);

		// Walk back along the chain, giving each atom the label of its unmarked neighbour
		LinkedQueue queue = new LinkedQueue();
		DrawableAtom start = (DrawableAtom) newHydroxyl.getNeighbors().iterator().next().getOtherAtom(newHydroxyl);
		queue.offer(start);

		while (!queue.isEmpty()) {
			DrawableAtom atom = (DrawableAtom) queue.remove();
			DrawableAtom previous = null;
			for (Bond chainBond : atom.getNeighbors()) {
				if (!((DrawableAtom) chainBond.getOtherAtom(atom)).isMarked())
					previous = (DrawableAtom) chainBond.getOtherAtom(atom);
			}
			// Each ChangeAtomLabel records the label before the change, and captureNewState
			// records it after.
			ChangeAtomLabel labelChange = new ChangeAtomLabel(this.context, atom);
			// The walk stops at the atom beside the flagged one, which takes the new residue and
			// the selection. With H–Ala–OH and H flagged, appending Gly turns the old OH into Ala
			// and the old Ala into Gly, giving H–Gly–Ala–OH.
			if (previous.isHovered()) {
				previous.setSelected2(false);
				atom.setSymbol(residue);
				atom.setSelected2(true);
				this.context.getPanels().getSelection().setFirstObject(atom);
			} else {
				atom.setSymbol(previous.getSymbol());
				// Marking each relabelled atom stops the next step from picking it as the unmarked
				// neighbour and walking back the way it came.
				atom.setMarked(true);
				queue.offer(previous);
			}

			labelChange.captureNewState();
			action.getActions().add(labelChange);
		}

		this.context.getWizard().addEdit(action, true);

		this.context.getHistory();

		this.context.refreshView();
	}

	@Override
	protected final void onMouseMoved(MouseEvent event) {
		// Hover is recomputed from scratch on every move. All hidden flags are cleared, and only
		// the nearest atom within drawingHoverDistance, other than the selected one, is flagged
		// and stored as secondObject.
		this.context.getPanels().getSelection().setSecondObject(null);
		float x = toModelCoordinate(event.getX());
		float y = toModelCoordinate(event.getY());

		double closestDistance = Double.POSITIVE_INFINITY;
		DrawableAtom closest = null;
		for (int i = 0; i < this.context.getPanels().getAtoms().size(); i++) {
			DrawableAtom atom = this.context.getPanels().getAtoms().get(i);
			atom.setHidden(false);
			double distance = Point2D.distance(x, y, atom.getPosition().x, atom.getPosition().y);
			if (closestDistance > distance) {
				closestDistance = distance;
				closest = atom;
			}
		}
		if ((closest != null) && (closestDistance < AppSettings.drawingHoverDistance.value) && (closest != this.context.getPanels().getSelection().firstObject)) {
			closest.setHidden(true);
			this.context.getPanels().getSelection().setSecondObject(closest);
		}

		this.context.refreshView();
	}

	@Override
	protected final void onMousePressed(MouseEvent event) {
		DrawableAtom hovered;
		// A hovered atom becomes the new selection; a press starts a new chain only when nothing
		// is hovered and nothing is selected.
		if (this.context.getPanels().getSelection().secondObject != null) {
			hovered = (DrawableAtom) this.context.getPanels().getSelection().secondObject;
			hovered.setHidden(false);
			if (this.context.getPanels().getSelection().firstObject != null) {
				this.context.getPanels().getSelection().firstObject.setSelected2(false);
			}
			this.context.getPanels().getSelection().setFirstObject(hovered);
			this.context.getPanels().getSelection().setSecondObject(null);
			hovered.setSelected2(true);
		} else if (this.context.getPanels().getSelection().firstObject == null) {
			DrawableMolecule molecule = new DrawableMolecule(true);
			DrawableAtom previous = null;
			for (int i = 0; i < 2; i++) {
				DrawableAtom atom = new DrawableAtom();
				molecule.getAtoms().add(atom);
				if (previous != null) {
					molecule.getBondList().add(new DrawableBond(previous, atom));
				}
				previous = atom;
			}

			float x = toModelCoordinate(event.getX());
			float y = toModelCoordinate(event.getY());
			DrawableAtom cap = (DrawableAtom) molecule.getAtoms().get(0);
			DrawableAtom hydroxyl = (DrawableAtom) molecule.getAtoms().get(1);

			cap.getPosition().set(x, y, 0.0F);
			cap.setSymbol(Element2.HYDROGEN.getSymbol());
			cap.getAttributes().put("_*_sequenceCap", Element2.HYDROGEN.getSymbol());

			// The OH sits two bond lengths right of the click, the same spacing appendResidue uses
			// for new OH atoms.
			hydroxyl.getPosition().set(x + AppSettings.bondsLength.value * 2.0F, y, 0.0F);
			hydroxyl.setSymbol("OH");

			ArrayList molecules = new ArrayList(1);
			molecules.add(molecule);

			AddMoleculesAction addMolecules = new AddMoleculesAction(this.context, molecules);
			addMolecules.setLabel("Started residue sequence with water");
			// The molecule is added at once, and the same action is registered so that the new
			// chain forms a single history entry.
			addMolecules.redo();

			cap.setSelected2(true);
			this.context.getPanels().getSelection().setFirstObject((Drawable) molecule.getAtoms().get(0));

			this.context.getWizard().addEdit(addMolecules, true);
			this.context.getHistory();
		}
		this.context.refreshView();
	}

	@Override
	protected final void onMouseReleased(MouseEvent event) {
		if (this.context.getPanels().getSelection().startPoint != null)
			onMousePressed(event);
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onKeyReleased(KeyEvent event) {
	}

	@Override
	protected final void onMouseDragged(MouseEvent event) {
	}

	@Override
	protected final void paint(Graphics2D graphics) {
	}
}
