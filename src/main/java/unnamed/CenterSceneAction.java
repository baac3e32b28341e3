/*
 * Adds a toolbar button that moves every atom in the history so that their centroid lands on the
 * origin, then refreshes the view. The icon comes from the image name; drawIcon paints nothing.
 */
package unnamed;

import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.vecmath.Point3f;

public final class CenterSceneAction extends MediatedButton {

    public CenterSceneAction(final MainContext anAppContext) {
        super(anAppContext);
        refreshIconAndTooltip();
    }

    @Override
	protected final String getImageName() {
        return "toolbars/center";
    }

    @Override
	protected final void drawIcon(final Graphics2D g) {
    }

    @Override
	public final void performAction() {
        // Moves the scene so the centre of its atoms is at the origin, then refreshes so the
        // change is drawn.
        final ArrayList atoms = toolMediator.getHistory().getAtoms();
        // An empty list is skipped, which avoids dividing by a size of zero.
        if (!atoms.isEmpty()) {
            final Point3f center = new Point3f();
            for (final Object atom : atoms) {
                center.add(((AtomShape) atom).getPosition());
            }
            // Gives the negated mean position. Example: atoms at x = 2 and x = 6 sum to 8, and
            // scaling by -1/2 gives -4, moving them to -2 and 2.
            center.scale(-1.0F / atoms.size());
            new TranslateAction(toolMediator, center, atoms, atoms).redo();
        }
        toolMediator.refreshView();
    }

    @Override
	protected final String getTooltipText() {
        return "Center Scene";
    }
}
