package unnamed;

/**
 * A tool group that supplies no tools; every factory method returns null.
 *
 */
public final class NullActionSet
        extends ToolGroup {
    /**
     * The app is passed straight to the ToolGroup constructor.
     */
    public NullActionSet(MainApplication app) {
        super(app);
    }
    
    /**
     * Every tool factory returns null, so callers must handle a missing tool.
     */
    @Override
    public final MediatedButton createFirstTool() {
        return null;
    }
    
    @Override
    public final MediatedButton createSecondTool() {
        return null;
    }
    
    @Override
    public final MediatedButton createThirdTool() {
        return null;
    }
}
