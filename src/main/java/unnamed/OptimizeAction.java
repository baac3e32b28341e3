package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

/**
 * This action runs the given optimization on the selected molecules, or with none selected on the
 * molecule under the pointer.
 */
public final class OptimizeAction extends MenuAction {

    // fields
    private final OptimizationType optimization;

    public OptimizeAction(AppContext b, OptimizationType opt) {
        super(b, opt.getLabel());
        // set the optimization
        optimization = opt;
    }

    /**
     * @see MenuAction#configure(javax.swing.JMenuItem)
     */
    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    /**
     * @see MenuAction#configure(javax.swing.JMenuItem, int)
     */
    @Override
    public final void configureMenuItemAt(JMenuItem item, int keyMask) {
    }

    /**
     * @see MenuAction#getDescription()
     */
    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * @see MenuAction#getAccelerator()
     */
    @Override
    public final KeyStroke getAccelerator() {
        // add the shortcuts
        if (optimization == OptimizationType.OPTIMIZATION_2D)
            return KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
                    + InputEvent.SHIFT_DOWN_MASK);
        return null;
    }

    /**
     * @see MenuAction#perform()
     */
    @Override
    public final void perform() {
        // With nothing selected, the molecule of the atom or bond under the pointer, whose context
        // menu offers Clean.
        ArrayList<DrawableMolecule> molecules = app.getSelection().getMolecules();
        Drawable pointed = app.getDocument().getState().secondObject;
        if (!app.getSelection().hasSelection()) {
            if (pointed instanceof DrawableBond) {
                pointed = ((DrawableBond) pointed).getFirstAtom();
            }
            if (!(pointed instanceof DrawableAtom)) {
                return;
            }
            molecules = new ArrayList<DrawableMolecule>(java.util.Arrays.asList(((DrawableAtom) pointed).getFragment()));
        }
        // All atoms of the selected molecules are recorded first so the coordinate edit can undo
        // every move the optimizer makes.
        ArrayList<DrawableAtom> atoms = new ArrayList<DrawableAtom>();
        for (DrawableMolecule m : molecules) {
            atoms.addAll(m.getAtoms());
        }
        CompoundAction old = new CompoundAction(app);
        AtomCoordinatesEdit ce = new AtomCoordinatesEdit(app, atoms);
        for (DrawableMolecule m : molecules) {
            // Single-atom molecules are skipped because there is nothing to optimize.
            if (m.getAtoms().size() > 1) {
                final AbstractRingPlacer angleOptimizer = optimization.createPlacer(m);
                // the molecule goes back where it was, the layout having placed it about the origin
                Point2f center = m.centerPoint(false);
                // run the optimizer
                angleOptimizer.layout();
                if (!angleOptimizer.getResults().isEmpty()) {
                    old.getActions().addAll(angleOptimizer.getResults());
                }
                // ensure that everything has a bond length of bondlength
                if (optimization.isRecentering()) {
                    m.scaleToBondLength(AppSettings.bondsLength.value, true);
                    m.moveCenterTo(center, false);
                }
            }
        }
        // Final coordinates are captured after all molecules have been processed, so one edit
        // covers every change.
        ce.captureFinalCoordinates();
        old.getActions().add(ce);
        // now save it
        old.setLabel(ce.getDescription());
        app.getSelection().fireSelectionChanged();
        app.getUndoManager().addEdit(old, true);
        app.repaintCanvas();
        app.fireChanged();
    }
}
