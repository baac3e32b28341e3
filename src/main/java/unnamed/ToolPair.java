/*
 * Pairs a renderer made for the context with the context's existing selection frame; getPainter
 * and getPrimary return the same renderer.
 */
package unnamed;

public final class ToolPair {

    private final CanvasRenderer primary;
    private final RotationController secondary;

    public ToolPair(AppContext context) {
        primary = new CanvasRenderer(context);
        secondary = context.getSelectionFrame();
    }

    /** The renderer that paints the document on the pages. */
    public final CanvasRenderer getPainter() {
        return primary;
    }

    public final CanvasRenderer getPrimary() {
        return primary;
    }

    public final RotationController getSecondary() {
        return secondary;
    }
}
