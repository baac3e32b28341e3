/*
 * Hands a molecule from the 2D editor to the 3D window. It reuses or creates the MainWindow,
 * copies the first selected molecule, gets 3D coordinates for it or keeps the drawn ones, and
 * pastes it into the 3D context through an undoable ScenePasteEdit. The window is then shown and
 * brought to the front, with the quick start guide only for a newly created window. Any Exception
 * is caught and printed, so a failure shows no dialog.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import javax.vecmath.Point3f;

final class ThreeDGenerator implements Runnable {

    private ChemDoodle3DAction owner;

    ThreeDGenerator(final ChemDoodle3DAction owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            boolean createdWindow = false;
            final MainWindow mainWindow;
            if (MainContext.getInstance().getPanels().getWindow() == null) {
                mainWindow = new MainWindow(this.owner.context);
                createdWindow = true;
            } else {
                mainWindow = MainContext.getInstance().getPanels().getWindow();
            }
            // With no selection, or no selected molecule, nothing is pasted and the window is
            // simply shown.
            if (this.owner.context.getSelection().hasSelection() && !this.owner.context.getSelection().getMolecules().isEmpty()) {
                final DrawableMolecule drawableMolecule = ((DrawableMolecule) this.owner.context.getSelection().getMolecules().get(0)).copy2();
                boolean has3D = false;
                // The molecule counts as 3D if any atom has a nonzero z. A drawing whose atoms all
                // have z = 0 is treated as flat.
                for (final BaseAtom baseAtom : (ArrayList<BaseAtom>) drawableMolecule.getAtoms()) {
                    if (baseAtom.getPosition3D().z != 0.0f) {
                        has3D = true;
                        break;
                    }
                }
                ShapeModel percipioMolecule = null;
                // The molecule is shown in its drawn coordinates unless 3D coordinates are generated.
                boolean asDrawn = has3D;
                if (!has3D) {
                    final MessageDialog messageDialog;
                    (messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("2D Coordinates",
                            "It appears this content does not contain 3D coordinates. Should 3D coordinates be generated (uses NIH Cactus)?"), mainWindow,
                            null)).show();
                    // Cancel returns at once, before the window is made visible.
                    if (messageDialog.getResult() == ConfirmChoice.CANCEL) {
                        return;
                    }
                    if (messageDialog.getResult() == ConfirmChoice.YES) {
                        try {
                            // Generation goes through the NIH Cactus service, as the prompt says.
                            // If it fails, the molecule is shown in its drawn coordinates.
                            percipioMolecule = Settings.convertTo3D(drawableMolecule, true).copyAlt();
                        } catch (final FileFormatException e) {
                            e.printStackTrace();
                        } catch (final UnsupportedOutputFormatException e) {
                            e.printStackTrace();
                        } catch (final FileNameError e) {
                            e.printStackTrace();
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        asDrawn = true;
                    }
                }
                // The drawn coordinates are used when the molecule already had z values, when the
                // user said no, or when generation threw and left percipioMolecule null.
                if (asDrawn || percipioMolecule == null) {
                    percipioMolecule = toScene(drawableMolecule);
                }
                percipioMolecule.translate(new Point3f());
                final MainContext instance;
                // The molecule goes into a new document unless the current one has no undo or redo
                // history.
                if (!(instance = MainContext.getInstance()).getUndoRedoStack().getUndoStack().isEmpty() || !instance.getUndoRedoStack().getRedoStack().isEmpty()) {
                    instance.getPanels().getCanvas().setModified(null, false);
                }
                final ArrayList percipioMolecules;
                (percipioMolecules = new ArrayList(1)).add(percipioMolecule);
                final ScenePasteEdit pasteAction;
                (pasteAction = new ScenePasteEdit(instance, percipioMolecules, new ArrayList(0))).setLabel("Loaded molecule from ChemDoodle 2D");
                // redo applies the paste now, and addEdit then records it so it can be undone.
                pasteAction.redo();
                instance.getViewTools().addEdit(pasteAction, true);
                instance.refreshView();
            }
            mainWindow.setVisible(true);
            // The guide appears only when this run created the window and the preference is on.
            if (Preferences.showQuickStartGuide.value && createdWindow) {
                new QuickStartDialog(MainContext.getInstance());
            }
            mainWindow.toFront();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /** A copy of the drawn molecule for the scene: in Angstroms and with y up. */
    static ShapeModel toScene(final AbstractMolecule molecule) {
        final ShapeModel scene = molecule.copyAlt();
        final float scale = ChartUtil.getScale(false);
        for (final BaseAtom baseAtom2 : (ArrayList<BaseAtom>) scene.getAtoms()) {
            // Every coordinate is divided by the scale, then y is negated. With a scale of 20, an
            // atom at (40, 60, 0) becomes (2, -3, 0).
            baseAtom2.getPosition3D().scale(1.0f / scale);
            final Point3f position3D;
            (position3D = baseAtom2.getPosition3D()).y = -position3D.y;
        }
        return scene;
    }
}
