package unnamed;

/**
 * Builds a renderer and a selection tool over the same context, one of each per pair.
 */
public final class ToolPair {

    private final CanvasRenderer primary;
    private final SelectionTool3 secondary;

    public ToolPair(AppContext context) {
        primary = new CanvasRenderer(context);
        secondary = new SelectionTool3(context);
    }

    public final CanvasRenderer getPrimary() {
        return primary;
    }

    public final SelectionTool3 getSecondary() {
        return secondary;
    }
}
