package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Undoable Edit Associated with a Change in Stroke Style
 *
 */
public final class StrokeStyleChange
        extends UndoableEdit {

    private final String[] originalStyles;

    private final ArrayList bonds;

    private final String newStyle;

    /**
     * Constructor with Parameters
     * @param app – AppContext
     * @param items – ArrayList
     * @param style – String
     */
    public StrokeStyleChange(AppContext app, ArrayList items,
            String style) {
        super(app);
        // Takes a copy of the items, so later changes to the caller's list do not change which
        // bonds this edit covers.
        bonds = new ArrayList();
        this.newStyle = style;
        if (items != null) {
            bonds.addAll(items);
        }
        // A null items list gives zero bonds, so the loop does not run and items is never read.
        originalStyles = new String[bonds.size()];
        for (int i = 0; i < originalStyles.length; i++) {
            // Reads from items rather than the copy; the indexes match because the copy keeps the
            // same order. Every element must be a DrawableBond.
            originalStyles[i] = ((DrawableBond) items.get(i)).getBondType();
        }
    }

    @Override
    public final void redo() {
        // Redo applies the same style to all bonds; undo restores each bond's own original style
        // by index.
        for (Iterator iter = bonds.iterator(); iter.hasNext();) {
            ((DrawableBond) iter.next()).setBondType(newStyle);
        }
    }

    @Override
    public final String getDescription() {
        // The count covers every bond, including any whose style did not change.
        return "Changed the stroke style of " + bonds.size()
                + " bonds";
    }

    @Override
    public final void undo() {
        for (int i = 0; i < originalStyles.length; i++) {
            ((DrawableBond) bonds.get(i)).setBondType(originalStyles[i]);
        }
    }
}
