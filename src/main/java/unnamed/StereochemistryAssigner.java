/*
 * Assigns stereochemistry to an atom or a bond and records every change it makes, in order, as
 * edit objects in commands. For an atom, applyStereo chooses one or two non-ring neighbour bonds,
 * makes them protruding or recessed and resets the others to single. It then writes a
 * "*ICL_CIP_STEREOCHEMISTRY" label through a checker class, and flips the configuration with
 * applyProtrusion when the label differs from the one requested. Most changes are applied at once
 * and then recorded; the edits are built with a null context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import javax.vecmath.Point2f;

public final class StereochemistryAssigner {

    /**
     * Static journal reference built once when the class loads.
     */
    public static final Reference citation = new Reference(
                                             ReferenceType.JOURNAL_ARTICLE);
    static {

        citation.addAuthor(new AuthorName("Jonathan", "Brecher"));

        citation.setTitle("Graphical Representation of Stereochemical Configuration");

        citation.setJournal("Pure Appl. Chem.");

        citation.setYear(2006);

        citation.setVolume(78);

        citation.setFirstPage(1897);

        citation.setLastPage(1970);

    }

    /**
     * The caller reads the recorded edits with getCommands once the assignment is done.
     */
    private final ArrayList commands = new ArrayList();

    /**
     * When false, applyStereo removes a label it added to an object that had none before.
     */
    private boolean retainMarks = true;

    public final ArrayList getCommands() {

        return commands;

    }

    public final void applyStereoClass(final Drawable atomOrBond,
            final Class stereoClass) {

        // Null input is ignored; a class that does not match the kind of object leaves selectable
        // null, so nothing happens.
        if (atomOrBond == null || stereoClass == null) return;

        Selectable selectable = null;

        if (atomOrBond instanceof DrawableAtom) {

            final DrawableAtom atom = (DrawableAtom)atomOrBond;

            if (stereoClass == StereoChecker.class) {

                selectable = new StereoChecker(atom);

            } else if (stereoClass == AtomStereoHelper.class) {

                selectable = new AtomStereoHelper(atom);

            }

        } else if (atomOrBond instanceof DrawableBond) {

            final DrawableBond bond = (DrawableBond)atomOrBond;

            if (stereoClass == DoubleBondCipDetector.class) {

                selectable = new DoubleBondCipDetector(bond);

            } else if (stereoClass == DoubleBondStereoDetector.class) {

                selectable = new DoubleBondStereoDetector(bond);

            }

        }

        if (selectable != null) {

            // The helper's tool supplies the label text; a null tool leaves the object untouched.
            final DoubleBondType tool = selectable.getTool();

            if (tool != null) {

                final String label = tool.getLabel();

                final Drawable d = atomOrBond;

                final String s = label;

                final StereochemistryAssigner sa = this;

                final Arrow a = d.getProperty("*ICL_CIP_STEREOCHEMISTRY");

                if (a != null) {

                    if (!a.getText().equals(s)) {

                        // The label edit is created before setText so it captures the old text,
                        // and captureEdit runs after the change; text that is already correct
                        // records no edit.
                        final AttributeLabelEdit alEdit =
                            new AttributeLabelEdit(null, a);

                        a.setText(s);

                        alEdit.captureEdit();

                        sa.commands.add(alEdit);

                    }

                } else {

                    // A missing label is created first and then wrapped in an AddAttributeEdit
                    // read back from the property.
                    d.setProperty("*ICL_CIP_STEREOCHEMISTRY", s);

                    sa.commands.add(new AddAttributeEdit(null,
                    d.getProperty("*ICL_CIP_STEREOCHEMISTRY")));

                }

            }

        }

    }

    public final void applyStereo(final Drawable atomOrBond,
                                  final DoubleBondType stereo) {

        if (atomOrBond == null || stereo == null) return;

        // Taken before any change, so it tells whether the label existed before this call.
        final boolean alreadyMarked =
                atomOrBond.getProperty("*ICL_CIP_STEREOCHEMISTRY") != null;

        if (atomOrBond instanceof DrawableAtom) {

            final DrawableAtom atom = (DrawableAtom)atomOrBond;

            final ArrayList bonds = new ArrayList(atom.getNeighbors());

            final ArrayList termBonds = new ArrayList(atom.getNeighbors().size());

            Bond hydrogenBond = null;

            // Walks backwards so that removing by index never skips an element. Ring bonds are
            // dropped, bonds to terminal atoms (one neighbour) are collected, and the last
            // terminal hydrogen found is remembered.
            for (int a = bonds.size() - 1; a >= 0; a--) {

                final Bond bond = (Bond) bonds.get(a);

                if (!bond.getRings().isEmpty()) {

                    bonds.remove(a);

                } else {

                    final BaseAtom btAtom = bond.getOther(atom);

                    if (btAtom.getNeighbors().size() == 1) {

                        termBonds.add(bond);

                        if (btAtom.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {

                            hydrogenBond = bond;

                        }

                    }

                }

            }

            // If every bond is in a ring, all neighbours are used again. Otherwise terminal bonds
            // replace the list when there are more of them than the neighbour count minus three;
            // for example, four neighbours with two terminal atoms gives 2 > 1.
            if (bonds.isEmpty()) {

                bonds.addAll(atom.getNeighbors());

            } else if (termBonds.size() > atom.getNeighbors().size() - 3) {

                bonds.clear();

                bonds.addAll(termBonds);

            }

            if (bonds.size() > 2) {

                // eliminate any candidates such that the best two positions
                // are chosen based on distance after possible hydrogen
                // correction

                final int[] candidates = new int[]{-1, -1};
                // Among all pairs, the pair whose far atoms lie closest is kept. When a terminal
                // hydrogen exists, only pairs that include its bond count. For example, atoms A, B
                // and C with AB=1.2, AC=2.0 and BC=1.5 and no hydrogen keep A and B.
                float min = Float.POSITIVE_INFINITY;

                for (int a1 = 0; a1 < bonds.size(); a1++) {

                    final Bond bond1 = (Bond)bonds.get(a1);
                    final Point2f a1P = bond1.getOther(atom).getCenter();

                    for (int a2 = a1 + 1; a2 < bonds.size(); a2++) {

                        final Bond bond2 = (Bond)bonds.get(a2);
                        final float distance =
                                a1P.distance(bond2.getOther(atom).getCenter());

                        if (distance < min) {

                            if (hydrogenBond == null || bond1 == hydrogenBond ||
                                bond2 == hydrogenBond) {

                                min = distance;
                                candidates[0] = a1;
                                candidates[1] = a2;

                            }

                        }

                    }

                }

                // Backwards removal leaves only the two chosen indices, with their order kept.
                for (int a = bonds.size() - 1; a >= 0; a--) {

                    if (a != candidates[0] && a != candidates[1]) {

                        bonds.remove(a);

                    }

                }

            }

            if (!bonds.isEmpty()) {

                // The first kept bond becomes protruding and is applied at once before it is
                // recorded.
                final Bond bond0 = (Bond) bonds.get(0);
                final ChangeBondTypeEdit edit0 =
                        new ChangeBondTypeEdit(null, bond0,
                        BondOrder.PROTRUDING);
                edit0.redo();
                commands.add(edit0);

                // When the bond's origin is the other atom, its highlight is reset and a
                // FlipBondAction is added to the commands.
                if (bond0.getOrigin() != atom) {
                    ((DrawableBond)bond0).resetHighlight();
                    commands.add(new FlipBondAction(null, (DrawableBond) bond0));
                }

                // The second kept bond becomes recessed only when the atom has exactly four
                // neighbours; with three, a single wedge is drawn.
                if (bonds.size() > 1 && atom.getNeighbors().size() == 4) {

                    final Bond bond1 = (Bond) bonds.get(1);
                    final ChangeBondTypeEdit edit1 =
                            new ChangeBondTypeEdit(null, bond1,
                            BondOrder.RECESSED);
                    edit1.redo();
                    commands.add(edit1);

                    if (bond1.getOrigin() != atom) {
                        ((DrawableBond)bond1).resetHighlight();
                        commands.add(new FlipBondAction(null, (DrawableBond)bond1));
                    }

                }

                // Every neighbour bond not kept is set to single, so a four-neighbour centre ends
                // with one protruding, one recessed and two single bonds.
                for (final Bond bond : atom.getNeighbors()) {

                    if (!bonds.contains(bond)) {

                        final ChangeBondTypeEdit edit =
                                new ChangeBondTypeEdit(null, bond,
                                BondOrder.SINGLE);
                        edit.redo();
                        commands.add(edit);

                    }

                }

            }

        }

        applyStereoClass(atomOrBond, stereo.getCheckerClass());

        // When the written label is not the one asked for, the configuration is inverted and the
        // label is computed again.
        if (atomOrBond.getProperty("*ICL_CIP_STEREOCHEMISTRY") != null) {

            if (!atomOrBond.getProperty("*ICL_CIP_STEREOCHEMISTRY")
                    .getText().equals(stereo.getLabel())) {

                applyProtrusion(atomOrBond);

                applyStereoClass(atomOrBond, stereo.getCheckerClass());

            }

        }

        // Removes only a label this call added; a label present beforehand stays.
        if (retainMarks == false && !alreadyMarked) {

            atomOrBond.removeProperty("*ICL_CIP_STEREOCHEMISTRY");

        }

    }

    public final void applyProtrusion(final Drawable atomOrBond) {

        if (atomOrBond == null) return;

        // For an atom, every protruding bond becomes recessed and every recessed bond becomes
        // protruding, which inverts the drawn configuration; other bonds are unchanged.
        if (atomOrBond instanceof DrawableAtom) {

            final DrawableAtom atom = (DrawableAtom)atomOrBond;

            for (final Bond bond : atom.getNeighbors()) {

                if (bond.getBondOrder() == BondOrder.PROTRUDING) {

                    final ChangeBondTypeEdit edit =
                            new ChangeBondTypeEdit(null, bond,
                            BondOrder.RECESSED);
                    edit.redo();
                    commands.add(edit);

                } else if (bond.getBondOrder() == BondOrder.RECESSED) {

                    final ChangeBondTypeEdit edit =
                            new ChangeBondTypeEdit(null, bond,
                            BondOrder.PROTRUDING);
                    edit.redo();
                    commands.add(edit);

                }

            }

        } else if (atomOrBond instanceof DrawableBond) {

            final DrawableBond bond = (DrawableBond)atomOrBond;

            final ArrayList atoms = new ArrayList(
                    bond.getFirstAtom().getFragment()
                    .getAtoms().size());

            // Selection flags serve as visited marks. The whole fragment is cleared, then both
            // bond atoms are marked, so the walk from the second atom never passes through the
            // first; the reached atoms stay selected afterwards.
            for (final DrawableAtom a : (ArrayList<DrawableAtom>) bond.getFirstAtom().getFragment()
                    .getAtoms()) {

                a.setSelected(false);

            }

            bond.getFirstAtom().setSelected(true);
            bond.getSecondAtom().setSelected(true);

            // collect every atom reachable from the second atom without crossing the bond
            final LinkedQueue queue = new LinkedQueue();

            queue.offer(bond.getSecondAtom());

            while (!queue.isEmpty()) {

                final BaseAtom a = (BaseAtom)queue.remove();

                // The second atom itself is collected first; it lies on the mirror axis, so it
                // does not move.
                atoms.add((DrawableAtom)a);

                for (final Bond b : a.getNeighbors()) {

                    final BaseAtom aa = b.getOther(a);

                    if (!aa.isSelected()) {

                        aa.setSelected(true);
                        queue.offer(aa);

                    }

                }

            }

            final double angle = GeometryUtils.directionAngle(
                    bond.getFirstAtom().getCenter(), bond.getSecondAtom().getCenter(),
                    0, false);

            // mirror the collected atoms across the bond axis
            for (final DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {

                final ArrayList affected = new ArrayList(1);

                // Reflection across the bond axis: the mirrored direction is twice the axis angle
                // minus the atom's direction. For example, an axis at 0 and an atom at 30° give
                // -30°, at the same distance from the second atom.
                final double mirAngle = angle * 2 -
                        GeometryUtils.directionAngle(
                        bond.getSecondAtom().getCenter(), atom.getCenter(), 0, false);

                final double magnitude =
                        bond.getSecondAtom().getCenter().distance(atom.getCenter());

                final float dx = (float) (bond.getSecondAtom().getPosition()
                .x + Math.cos(mirAngle) * magnitude - atom.getPosition().x);

                // The y offset subtracts the sine, while the x offset adds the cosine.
                final float dy = (float)(bond.getSecondAtom().getPosition()
                .y - Math.sin(mirAngle) * magnitude - atom.getPosition().y);

                atom.moveTo(atom.getPosition().x + dx, atom.getPosition().y + dy);

                affected.add(atom);

                // Each moved atom gets its own LayoutPlacement, set with the same dx and dy and
                // then recorded.
                final LayoutPlacement lp = new LayoutPlacement(null, affected,
                        new ArrayList(0));

                lp.translate(dx, dy);

                commands.add(lp);

            }

        }

    }

    /**
     * Sets whether labels added by applyStereo are kept.
     */
    public final void setRetainMarks(final boolean retainMarks) {

        this.retainMarks = retainMarks;

    }

}
