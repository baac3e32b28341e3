/*
 * Adds explicit hydrogens to a set of atoms, or removes them again, and records the result as one
 * undoable edit. addHydrogens and removeExcessHydrogens change the molecule documents directly.
 * They collect the affected hydrogens in addedAtoms and label edits in pendingRemovals, and the
 * added flag records which of the two ran last. applyChanges must then be called on the same
 * instance to mirror those changes in the drawing and push them onto the history. Setters must be
 * called before the pass they affect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import javax.vecmath.Point3f;

public final class HydrogenAdder {
    /**
     * Holds the hydrogens created by the last add pass, or removed by the last remove pass; each
     * pass clears it first.
     */
    private final ArrayList addedAtoms;
    /**
     * Working copy of the input atoms; removeExcessHydrogens drops the hydrogens it deletes.
     */
    private final ArrayList atoms;
    /**
     * ChangeAtomLabel edits from either pass. No method here clears it, so entries persist across
     * calls.
     */
    private final ArrayList pendingRemovals;
    private boolean added;
    private boolean compactLabels;
    private boolean keepNitrogenAttached;
    private boolean keepHeteroAttached;
    /**
     * Null means AppSettings.bondsLength is used.
     */
    private Float bondLength;
    private SaturationMode hydrogenMode;

    public HydrogenAdder(final AbstractMolecule molecule) {
        this.addedAtoms = new ArrayList();
        this.atoms = new ArrayList();
        this.pendingRemovals = new ArrayList();
        this.bondLength = null;
        this.hydrogenMode = SaturationMode.ALWAYS;
        if (molecule != null && !molecule.isEmpty()) {
            this.atoms.addAll(molecule.getAtoms());
        }
    }

    public HydrogenAdder(final Collection collection) {
        this.addedAtoms = new ArrayList();
        this.atoms = new ArrayList();
        this.pendingRemovals = new ArrayList();
        this.bondLength = null;
        this.hydrogenMode = SaturationMode.ALWAYS;
        if (collection != null && !collection.isEmpty()) {
            this.atoms.addAll(collection);
        }
    }

    /**
     * Non-carbon atoms always get their implicit hydrogens. Carbon is skipped in NEVER mode and,
     * in UNSATURATED mode, when it has only single bonds.
     */
    public final void addHydrogens() {
        this.addedAtoms.clear();
        for (final BaseAtom atom : (ArrayList<BaseAtom>) this.atoms) {
            boolean shouldAdd = true;
            if (atom.getSymbol().equals(Element2.CARBON.getSymbol())) {
                if (this.hydrogenMode == SaturationMode.NEVER) {
                    shouldAdd = false;
                } else {
                    if (atom.hasOnlySingleBonds() && this.hydrogenMode == SaturationMode.UNSATURATED) {
                        shouldAdd = false;
                    }
                }
            }
            if (shouldAdd) {
                final int count = atom.getImplicitHydrogens();
                final boolean isDrawable = atom instanceof DrawableAtom;
                // With compact labels, a drawable atom gets a text label instead of new atoms: 3
                // implicit hydrogens on C give CH3, and 1 on N gives NH.
                if (this.compactLabels && isDrawable) {
                    final DrawableAtom drawableAtom = (DrawableAtom) atom;
                    if (count > 0) {
                        final StringBuilder label = new StringBuilder(atom.getSymbol());
                        label.append(Element2.HYDROGEN.getSymbol());
                        if (count > 1) {
                            label.append(count);
                        }
                        this.pendingRemovals.add(new ChangeAtomLabel(null, drawableAtom, label.toString()));
                        atom.setSymbol(label.toString());
                    }
                } else {
                    // Hydrogens are spread evenly inside the widest angular gap between existing
                    // bonds, using largestGap[1] as the gap width and largestGap[2] as the index
                    // of its starting angle. A gap of pi with 2 hydrogens gives a step of pi/3,
                    // placing them at one and two thirds of the gap. With no neighbors they go
                    // round the full circle from pi/2: 4 hydrogens land at 90, 180, 270 and 360
                    // degrees.
                    final double[] angles;
                    final double[] largestGap = GeometryUtils.findLargestGap(angles = GeometryUtils.neighborAngles(atom, false));
                    final double step = (angles.length == 0) ? (6.283185307179586 / count) : (largestGap[1] / (count + 1));
                    final double start = angles.length == 0 ? 1.5707963267948966 : (angles[(int) largestGap[2]] + step);
                    for (int i = 0; i < count; ++i) {
                        final float length = (this.bondLength == null) ? AppSettings.bondsLength.value : this.bondLength.floatValue();
                        // The sine is subtracted from y, which flips the vertical direction
                        // relative to standard math axes.
                        final BaseAtom addAtom = atom.getDocument().createAtom(Element2.HYDROGEN.getSymbol(), new Point3f(atom.getPosition3D().x + (float) Math.cos(start + step * i) * length, atom.getPosition3D().y - (float) Math.sin(start + step * i) * length, 0.0f));
                        final float dx = addAtom.getPosition3D().x - atom.getPosition3D().x;
                        final float dy = addAtom.getPosition3D().y - atom.getPosition3D().y;
                        if (Math.abs(dx) <= 0.1f && Math.abs(dy) <= 0.1f) {
                            return;
                        }
                        // Pull the new hydrogen towards its atom while it overlaps another atom
                        boolean overlapping = true;
                        float scale = 0.6f;
                        // Each atom found within 5 units in 2D moves the hydrogen to scale times
                        // its original offset and lowers scale by 0.1, so it goes to 60%, then
                        // 50%, of the bond length. Passes repeat until no atom is that close.
                        while (overlapping) {
                            overlapping = false;
                            for (final BaseAtom other : (ArrayList<BaseAtom>) atom.getDocument().getAtoms()) {
                                if (other != atom && other.getPosition2D().distance(addAtom.getPosition2D()) < 5.0f) {
                                    overlapping = true;
                                    addAtom.getPosition3D().x = atom.getPosition3D().x + dx * scale;
                                    addAtom.getPosition3D().y = atom.getPosition3D().y + dy * scale;
                                    scale = (float) (scale - 0.1);
                                }
                            }
                        }
                        this.addedAtoms.add(addAtom);
                        final Bond bond = atom.getDocument().createBond(atom, addAtom);
                        atom.getDocument().addBond(bond);
                        // When the document does not add a bond's atoms itself, the bond's end
                        // atom is added explicitly.
                        if (!atom.getDocument().addsBondAtoms()) {
                            atom.getDocument().addAtom(bond.getEndAtom());
                        }
                    }
                }
            }
        }
        this.added = true;
    }

    /**
     * Deleted hydrogens are recorded in addedAtoms for applyChanges.
     */
    public final void removeExcessHydrogens() {
        this.addedAtoms.clear();
        for (int i = this.atoms.size() - 1; i >= 0; --i) {
            final BaseAtom baseAtom = (BaseAtom) this.atoms.get(i);
            // Only hydrogens whose getMassNumber() is -1 are considered; the loop runs backwards so
            // that atoms.remove(i) keeps the lower indices valid.
            if (baseAtom.getSymbol().equals(Element2.HYDROGEN.getSymbol()) && baseAtom.getMassNumber() == -1) {
                boolean keep = false;
                // The keep rules apply only to a hydrogen with exactly one neighbor. It is kept
                // next to an aromatic nitrogen when keepNitrogenAttached is set, or next to a
                // neighbor StereoChecker reports as stereo when keepHeteroAttached is set.
                if (baseAtom.getNeighbors().size() == 1) {
                    final BaseAtom neighbor = baseAtom.getNeighbors().iterator().next().getOtherAtom(baseAtom);
                    if (this.keepNitrogenAttached) {
                        keep = (neighbor.isAromatic() && neighbor.getSymbol().equals(Element2.NITROGEN.getSymbol()));
                    }
                    if (!keep && this.keepHeteroAttached) {
                        keep = new StereoChecker(neighbor).isStereo();
                    }
                }
                // A hydrogen bonded to another hydrogen is never removed, and neither is one with
                // zero or several bonds.
                if (!keep && baseAtom.getNeighbors().size() == 1 && !baseAtom.getNeighbors().iterator().next().getOtherAtom(baseAtom).getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
                    final AbstractMolecule document = baseAtom.getDocument();
                    // Only the document's lists lose the atom and bond; the hydrogen keeps its
                    // bond in getNeighbors, which applyChanges reads later.
                    document.getAtoms().remove(baseAtom);
                    document.getBondList().remove(baseAtom.getNeighbors().iterator().next());
                    this.addedAtoms.add(baseAtom);
                    this.atoms.remove(i);
                }
            } else if (baseAtom instanceof DrawableAtom) {
                final DrawableAtom drawableAtom = (DrawableAtom) baseAtom;
                final TextLabel textBox = drawableAtom.getTextBox();
                if (textBox.getLines().size() > 1 && !textBox.isCountShown() && textBox.getLines().size() < 4) {
                    final StyledText hydrogenLine = textBox.getLines().get(1);
                    StyledText countLine = null;
                    if (drawableAtom.getTextBox().getLines().size() == 3) {
                        countLine = textBox.getLines().get(2);
                    }
                    // The edit is created before setSymbol, and captureNewLabel is called after
                    // it, so the edit spans the symbol change.
                    final ChangeAtomLabel changeAtomLabel = new ChangeAtomLabel(null, drawableAtom);
                    if (!hydrogenLine.getText().equals(Element2.HYDROGEN.getSymbol()) || (countLine != null && !countLine.getText().matches("[0-9]+"))) {
                        continue;
                    }
                    baseAtom.setSymbol(textBox.getLines().get(0).getText());
                    changeAtomLabel.captureNewLabel();
                    this.pendingRemovals.add(changeAtomLabel);
                }
            }
        }
        this.added = false;
    }

    /**
     * Runs the removal pass first and adds hydrogens only when that pass removed no hydrogen and
     * pendingRemovals is empty. Since pendingRemovals is never cleared here, a label edit from any
     * earlier pass also prevents adding.
     */
    public final void updateHydrogens() {
        this.removeExcessHydrogens();
        if (this.addedAtoms.isEmpty() && this.pendingRemovals.isEmpty()) {
            this.addHydrogens();
        }
    }

    public final ArrayList getAddedAtoms() {
        return this.addedAtoms;
    }

    public final boolean isAdded() {
        return this.added;
    }

    public final void setBondLength(final Float bondLength) {
        this.bondLength = bondLength;
    }

    /**
     * Needs a prior pass on this instance, and every entry in addedAtoms must be a DrawableAtom
     * whose first bond is a DrawableBond. The title counts atoms plus label edits: 3 hydrogens and
     * 1 label give "Added 4 hydrogens".
     */
    public final void applyChanges(final AppContext appContext) {
        if (!this.addedAtoms.isEmpty() || !this.pendingRemovals.isEmpty()) {
            final CompoundAction compoundAction = new CompoundAction(appContext, (this.added ? "Added " : "Removed ") + (this.addedAtoms.size() + this.pendingRemovals.size()) + " hydrogens");
            for (final BaseAtom baseAtom : (ArrayList<BaseAtom>) this.addedAtoms) {
                final DrawableAtom drawableAtom = (DrawableAtom) baseAtom;
                final DrawableBond bond = (DrawableBond) baseAtom.getNeighbors().iterator().next();
                if (this.added) {
                    // Added hydrogens are already in the document; here the bond gets an
                    // AddBondEdit, and both atom and bond are placed in the drawing's lists.
                    compoundAction.getActions().add(new AddBondEdit(appContext, bond));
                    appContext.getDrawing().getAtoms().add(drawableAtom);
                    appContext.getDrawing().getBonds().add(bond);
                } else {
                    // the edit also unlinks the bond from the heavy atom and keeps it for undo
                    final DeleteAtomAction delete = new DeleteAtomAction(appContext, drawableAtom);
                    // redo() applies the deletion now, before the compound edit is recorded in the
                    // history.
                    delete.redo();
                    compoundAction.getActions().add(delete);
                }
            }
            if (!this.pendingRemovals.isEmpty()) {
                compoundAction.getActions().addAll(this.pendingRemovals);
                appContext.getLabelRenderer().reset();
            }
            appContext.getHistory().addEdit(compoundAction, true);
            appContext.markChanged();
            appContext.refresh();
        }
    }

    public final void setCompactLabels(final boolean compactLabels) {
        this.compactLabels = compactLabels;
    }

    /**
     * NEVER skips carbons, UNSATURATED skips carbons with only single bonds, and ALWAYS, the
     * default, processes every atom.
     */
    public final void setHydrogenMode(final SaturationMode hydrogenMode) {
        this.hydrogenMode = hydrogenMode;
    }

    /**
     * Read only by removeExcessHydrogens, as is keepHeteroAttached.
     */
    public final void setKeepNitrogenAttached(final boolean keepNitrogenAttached) {
        this.keepNitrogenAttached = keepNitrogenAttached;
    }

    public final void setKeepHeteroAttached(final boolean keepHeteroAttached) {
        this.keepHeteroAttached = keepHeteroAttached;
    }
}
