package unnamed;

/**
 * What the drawing tools' helpers work on: the application context and the state of the gesture
 * in progress, each under the names the helpers read them by.
 */
public abstract class EditContext {

    /** The application context. */
    public final AppContext context;
    public final AppContext mainContext;
    public final AppContext frame;

    /** The state of the gesture in progress in the drawing. */
    public final DrawingState state;
    public final DrawingState editState;
    public final DrawingState drawing;
    public final DrawingState selectionTool;

    protected EditContext(final AppContext app) {
        context = app;
        mainContext = app;
        frame = app;
        state = app.getModel().getState();
        editState = state;
        drawing = state;
        selectionTool = state;
    }
}
