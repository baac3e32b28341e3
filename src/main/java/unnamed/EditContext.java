package unnamed;

/**
 * What the drawing tools' helpers work on: the application context and the state of the gesture
 * in progress.
 */
public abstract class EditContext {

    /** The application context. */
    public final AppContext mainContext;

    /** The state of the gesture in progress in the drawing. */
    public final DrawingState editState;

    protected EditContext(final AppContext app) {
        mainContext = app;
        // The state is fetched once, when the helper is made.
        editState = app.getModel().getState();
    }
}
