/*
 * Finds stereochemistry on bonds with a StereochemistryAssigner, using E/Z (CIP) detection when
 * the class given is DoubleBondCipDetector and cis/trans for any other. With a selection, every
 * selected bond goes to one assigner and all the commands it collects are recorded as one
 * compound, undoable step. With none, only the bond held as the drawing state's second object is
 * processed, and just its first command is recorded. The window is refreshed in both cases.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AssignStereoAction extends MenuAction {

    /**
     * The detector class handed to the assigner for each bond; it is also compared against
     * DoubleBondCipDetector to pick the labels and the shortcut.
     */
    private final Class stereoClass;

    public AssignStereoAction(AppContext app, Class stereoClass) {
        // Any class other than DoubleBondCipDetector produces the cis/trans label.
        super(app, "Assign " + ((stereoClass == DoubleBondCipDetector.class) ? "E/Z (CIP)" : "cis/trans"));
        this.stereoClass = stereoClass;
    }

    @Override
    public void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public void configureMenuItemAt(JMenuItem menuItem, int index) {
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public KeyStroke getAccelerator() {
        // Both variants use the 8 key with the menu shortcut modifier; the cis/trans one adds Alt,
        // so the two shortcuts never clash.
        return KeyStroke.getKeyStroke(KeyEvent.VK_8, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + ((stereoClass == DoubleBondCipDetector.class) ? 0 : InputEvent.ALT_DOWN_MASK));
    }

    @Override
    public void perform() {
        if (app.getSelection().hasSelection()) {
            StereochemistryAssigner assigner = new StereochemistryAssigner();

            for (Iterator it = app.getSelection().getBonds().iterator(); it.hasNext();) {
                DrawableBond bond = (DrawableBond) it.next();
                assigner.applyStereoClass(bond, stereoClass);
            }
            if (!assigner.getCommands().isEmpty()) {
                app.getHistory().addEdit(new CompoundAction(app, "Discovered " + assigner.getCommands().size() + " <b>" + ((stereoClass == DoubleBondCipDetector.class) ? "E/Z" : "cis/trans") + "</b>  stereocenters", assigner.getCommands()), true);
            }

        } else {
            DrawingState state = app.getDrawingArea().getState();
            // The cast requires the drawing state's second object to be a bond; any other object
            // throws ClassCastException.
            DrawableBond bond = (DrawableBond) state.secondObject;
            StereochemistryAssigner assigner = new StereochemistryAssigner();
            assigner.applyStereoClass(bond, stereoClass);
            if (!assigner.getCommands().isEmpty()) {
                app.getHistory().addEdit((UndoableEdit) assigner.getCommands().get(0), true);
            }
        }
        app.refresh();
    }
}
