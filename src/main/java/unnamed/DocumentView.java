package unnamed;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The panel of the 3D viewer's main window that shows the open document. It stands in for the
 * viewer's GL canvas: it keeps the view transform, the text texture and the state of a drag in
 * progress, and repaints when asked to show the scene again, but draws no 3D scene itself.
 */
public final class DocumentView extends JPanel {

    private static final long serialVersionUID = 1L;

    private final MainContext context;
    private final RenderSettings2 scene = new RenderSettings2();
    private final TextTexture textRenderer = new TextTexture();
    private final Interaction interaction = new Interaction();

    public DocumentView(final MainContext context) {
        super(new BorderLayout());
        this.context = context;
        final MouseAdapter tracker = new MouseAdapter() {
            @Override
            public void mouseDragged(final MouseEvent e) {
                interaction.dragging = true;
            }

            @Override
            public void mouseReleased(final MouseEvent e) {
                interaction.finish();
            }
        };
        addMouseListener(tracker);
        addMouseMotionListener(tracker);
    }

    /** The canvas the scene is shown on: this panel. */
    public final DocumentView getCanvas() {
        return this;
    }

    public final DocumentView getRenderer() {
        return this;
    }

    /** The view transform of the scene. */
    public final RenderSettings2 getRenderSettings() {
        return scene;
    }

    public final RenderSettings2 getTransform() {
        return scene;
    }

    public final TextTexture getTextRenderer() {
        return textRenderer;
    }

    public final Interaction getInteraction() {
        return interaction;
    }

    public final JFrame getFrame() {
        return context.getPanels().getFrame();
    }

    /** Shows the scene again after the transform or the document changed. */
    public final void display() {
        repaint();
    }

    public final void updateProjection() {
        repaint();
    }

    public final void refresh() {
        repaint();
    }

    /** Whether a drag over the view is in progress. */
    public static final class Interaction {
        private boolean dragging;

        public final boolean isDragging() {
            return dragging;
        }

        /** Ends the drag in progress. */
        public final void finish() {
            dragging = false;
        }
    }
}
