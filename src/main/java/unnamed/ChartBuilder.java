/*
 * Rechecks the stereodescriptors stored under the "*ICL_CIP_STEREOCHEMISTRY" property on atoms and
 * bonds, then lays the structure out again and refreshes its flags. The builder wraps the caller's
 * atom and bond lists and owns three helpers built around itself. fixStereochemistry reaches the
 * molecules through the stereo helper's model, compares each descriptor with a freshly computed
 * one, and either overwrites it or drops it. Abbreviated molecules are first expanded into a
 * temporary copy, and matching index tags let each original atom or bond find its counterpart in
 * that copy.
 */
package unnamed;

import java.util.ArrayList;

public final class ChartBuilder {
    /**
     * Static, so a single expander is shared by every builder; it produces the expanded copies
     * used for checking.
     */
    private static final MoleculeExpander textParser = new MoleculeExpander();
    /**
     * Field initializers run before the constructor body, so atoms and bonds are still null while
     * these three helpers are being constructed.
     */
    private final ImageUtils stereoHelper = new ImageUtils(this);
    private final MoleculeLayouter renderHelper = new MoleculeLayouter(this);
    private final FlagUpdater updateHelper = new FlagUpdater(this);
    final ArrayList<DrawableAtom> atoms;
    final ArrayList<DrawableBond> bonds;

    /**
     * Keeps the caller's lists rather than copies, so edits made through either side are seen by
     * both; the raw types are accepted unchecked.
     */
    public ChartBuilder(ArrayList atoms, ArrayList bonds) {
        this.atoms = atoms;
        this.bonds = bonds;
    }

    /**
     * True only when both lists are empty; atoms with no bonds still count as content.
     */
    final boolean isEmpty() {
        return this.atoms.isEmpty() && this.bonds.isEmpty();
    }

    /** Flags are not worked out while there is nothing to look at. */
    final boolean isSuspended() {
        return isEmpty();
    }

    /**
     * Does nothing for an empty builder. Otherwise each molecule with a labelled atom, or any
     * molecule at all while some bond of the model is labelled, has its descriptors rechecked. Ids
     * are then refreshed if they are shown, and layout and flags are redone even when the helper's
     * model was empty.
     */
    public final void fixStereochemistry() {
        if (!this.isEmpty()) {
            ImageUtils stereoHelper = this.stereoHelper;
            if (!stereoHelper.model.isEmpty()) {
                ImageUtils stereoHelperR;
                // The molecules to check are derived from the model's atom list by
                // ChartUtil.uniqueElements.
                ArrayList<DrawableMolecule> molecules = ChartUtil.uniqueElements((stereoHelperR = stereoHelper).model.atoms);
                for (DrawableMolecule molecule : molecules) {
                    // These locals shadow the builder's fields of the same names; they only record
                    // whether this molecule needs its atom or bond descriptors rechecked.
                    boolean atoms = false;
                    boolean bonds = false;
                    for (Object object : molecule.getAtoms()) {
                        DrawableAtom atom;
                        if ((atom = (DrawableAtom) object).getProperty("*ICL_CIP_STEREOCHEMISTRY") != null) {
                            atoms = true;
                            break;
                        }
                    }
                    // This scan covers every bond of the model, not only this molecule's, so one
                    // labelled bond anywhere sends each molecule down the bond path.
                    for (DrawableBond bond : stereoHelperR.model.bonds) {
                        DrawableBond bond2;
                        if (StructureLayout.findByName("*ICL_CIP_STEREOCHEMISTRY", bond2 = bond) != null) {
                            bonds = true;
                            break;
                        }
                    }
                    if (atoms || bonds) {
                        DrawableMolecule molecule2 = null;
                        // An already expanded molecule is checked in place and molecule2 stays
                        // null, so every lookup below falls back to the original atom or bond.
                        if (!molecule.isExpanded()) {
                            // tag atoms and bonds so they can be found again in the expanded copy
                            for (int i = 0; i < molecule.getAtoms().size(); ++i) {
                                ((DrawableAtom) molecule.getAtoms().get(i)).setTag(i);
                            }
                            for (int i = 0; i < molecule.getBondList().size(); ++i) {
                                ((DrawableBond) molecule.getBondList().get(i)).setTag(i);
                            }
                            // Only descriptors on the original molecule are edited below; the copy
                            // serves only as input to the checkers.
                            molecule2 = textParser.expandAbbreviations(molecule, false);
                        }
                        // Atoms are done in two passes: labels starting with an upper-case letter
                        // are checked with StereoChecker first, then lower-case ones with
                        // AtomStereoHelper. A label whose first character is neither, such as a
                        // digit, is left as it is, and an empty label throws in charAt(0).
                        if (atoms) {
                            for (DrawableAtom atombase : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
                                DrawableAtom current;
                                String label;
                                if ((current = atombase).getProperty("*ICL_CIP_STEREOCHEMISTRY") != null && Character.isUpperCase((label = current.getProperty("*ICL_CIP_STEREOCHEMISTRY").getText()).charAt(0))) {
                                    DrawableAtom expandedAtom = null;
                                    if (molecule2 != null) {
                                        // There is no break, so if several expanded atoms share
                                        // the tag, the last one wins.
                                        for (DrawableAtom atom2 : (ArrayList<DrawableAtom>) molecule2.getAtoms()) {
                                            if (current.getTag() == atom2.getTag()) {
                                                expandedAtom = atom2;
                                            }
                                        }
                                    }
                                    Selectable helper;
                                    // The descriptor is dropped when an expanded copy exists but
                                    // has no atom with this tag, or when the checker is not
                                    // enabled for the atom; otherwise its text is replaced by the
                                    // checker's label. For example, an atom tagged 3 with no tag-3
                                    // atom in the copy loses its label.
                                    if ((molecule2 != null && expandedAtom == null) || !(helper = new StereoChecker((expandedAtom != null) ? expandedAtom : current)).isEnabled()) {
                                        current.removeProperty("*ICL_CIP_STEREOCHEMISTRY");
                                    } else {
                                        current.getProperty("*ICL_CIP_STEREOCHEMISTRY").setText(helper.getTool().getLabel());
                                    }
                                }
                            }
                            for (DrawableAtom atombase : (ArrayList<DrawableAtom>) molecule.getAtoms()) {
                                DrawableAtom current;
                                String label;
                                // Same test as the upper-case pass, applied to labels that start
                                // with a lower-case letter.
                                if ((current = atombase).getProperty("*ICL_CIP_STEREOCHEMISTRY") != null && Character.isLowerCase((label = current.getProperty("*ICL_CIP_STEREOCHEMISTRY").getText()).charAt(0))) {
                                    DrawableAtom expandedAtom = null;
                                    if (molecule2 != null) {
                                        for (DrawableAtom atom2 : (ArrayList<DrawableAtom>) molecule2.getAtoms()) {
                                            if (current.getTag() == atom2.getTag()) {
                                                expandedAtom = atom2;
                                            }
                                        }
                                    }
                                    Selectable helper;
                                    // Same drop-or-replace rule as the upper-case pass, with
                                    // AtomStereoHelper doing the check.
                                    if ((molecule2 != null && expandedAtom == null) || !(helper = new AtomStereoHelper((expandedAtom != null) ? expandedAtom : current)).isEnabled()) {
                                        current.removeProperty("*ICL_CIP_STEREOCHEMISTRY");
                                    } else {
                                        current.getProperty("*ICL_CIP_STEREOCHEMISTRY").setText(helper.getTool().getLabel());
                                    }
                                }
                            }
                        }
                        if (bonds) {
                            for (DrawableBond bond : (ArrayList<DrawableBond>) molecule.getBondList()) {
                                DrawableBond actbase;
                                if (StructureLayout.findByName("*ICL_CIP_STEREOCHEMISTRY", actbase = bond) != null) {
                                    DrawableBond expandedBond = null;
                                    if (molecule2 != null) {
                                        // The last matching bond wins here too.
                                        for (DrawableBond bond2 : (ArrayList<DrawableBond>) molecule2.getBondList()) {
                                            if (actbase.getTag() == bond2.getTag()) {
                                                expandedBond = bond2;
                                            }
                                        }
                                    }
                                    DoubleBondCipDetector helper2;
                                    // A bond descriptor is dropped under the same two conditions
                                    // as an atom's: the bond has no counterpart in the copy, or
                                    // the detector is not enabled for it.
                                    if ((molecule2 != null && expandedBond == null) || !(helper2 = new DoubleBondCipDetector((expandedBond != null) ? expandedBond : actbase)).isEnabled()) {
                                        StructureLayout.removeByName("*ICL_CIP_STEREOCHEMISTRY", actbase);
                                    } else {
                                        String label;
                                        // Labels equal to the cis or trans label are recomputed by
                                        // DoubleBondStereoDetector on the original bond. All other
                                        // labels come from DoubleBondCipDetector, possibly on the expanded
                                        // copy.
                                        if (!(label = StructureLayout.findByName("*ICL_CIP_STEREOCHEMISTRY", actbase).getText()).equals(DoubleBondType.DOUBLE_BOND_CIS.getLabel()) && !label.equals(DoubleBondType.DOUBLE_BOND_TRANS.getLabel())) {
                                            StructureLayout.findByName("*ICL_CIP_STEREOCHEMISTRY", actbase).setText(helper2.getTool().getLabel());
                                        } else {
                                            StructureLayout.findByName("*ICL_CIP_STEREOCHEMISTRY", actbase).setText(new DoubleBondStereoDetector(actbase).getTool().getLabel());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Id overlays are refreshed only when the matching view setting is on, and only
                // when the model had content.
                if (AppSettings.viewAtomIds.value) {
                    stereoHelperR.updateAtomIds();
                }
                if (AppSettings.viewBondIds.value) {
                    stereoHelperR.updateBondIds();
                }
            }
            // These run after relabelling, so flags and layout see the updated descriptors. The
            // layout goes first: it lays the labels out again with the atoms' hydrogen counts, from
            // which the valence flags are worked out.
            this.renderHelper.layoutMolecule();
            this.updateHelper.updateAll();
        }
    }

    // The builder as the callers that only want it applied reach it.
    public final ChartBuilder getResult() {
        return this;
    }

    /**
     * Another name for the builder itself; getResult returns the same object.
     */
    public final ChartBuilder getEngine() {
        return this;
    }

    /** Relabels the stereochemistry, then refreshes the warning flags and the layout. */
    public final void apply() {
        fixStereochemistry();
    }

    public final ImageUtils getStereoHelper() {
        return this.stereoHelper;
    }

    /**
     * getLayouter and getRenderHelper return the same MoleculeLayouter.
     */
    public final MoleculeLayouter getLayouter() {
        return this.renderHelper;
    }

    public final MoleculeLayouter getRenderHelper() {
        return this.renderHelper;
    }

    public final FlagUpdater getUpdateHelper() {
        return this.updateHelper;
    }
}
