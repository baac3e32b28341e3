/*
 * Toolbar button that replaces the first molecule in the mediator's history with a copy made by
 * Settings.copyMolecule and then copyAlt. The replacement is wrapped in an undoable edit, which is
 * applied, registered with the view tools, and followed by a view refresh. The listed file, format
 * and I/O exceptions are only printed.
 */
package unnamed;

import java.awt.Graphics2D;
import java.io.IOException;

import javax.vecmath.Point3f;

public final class OptimizeTool3D extends MediatedButton {

    private static final Settings settings;

    public OptimizeTool3D(MainContext newContext) {
        super(newContext);
        this.refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/optimize20";
    }

    @Override
    protected final void drawIcon(Graphics2D graphics) {
    }

    @Override
    public final void performAction() {
        // With an empty history there is nothing to replace, so the button does nothing.
        if (!toolMediator.getHistory().getMolecules().isEmpty()) {
            try {
                ShapeModel entry = (ShapeModel) toolMediator.getHistory().getMolecules().get(0);
                ShapeModel realMolecule = Settings.copyMolecule(entry.copyPoints(), true).copyAlt();
                realMolecule.translate(new Point3f());
                ReplaceMoleculeEdit edit = new ReplaceMoleculeEdit(toolMediator, entry, realMolecule);
                // redo is called here to apply the replacement before the edit is handed to
                // addEdit.
                edit.redo();
                toolMediator.getViewTools().addEdit(edit, true);
                toolMediator.refreshView();
            } catch (NullFileWriteException nfwe) {
                nfwe.printStackTrace();
            } catch (UnsupportedOutputFormatException uofe) {
                uofe.printStackTrace();
            } catch (FileNameError fne) {
                fne.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    @Override
    protected final String getTooltipText() {
        return "Optimize in 3D";
    }

    static {
        settings = new Settings();
    }
}
