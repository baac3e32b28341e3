package unnamed;

/**
 * Form panel with no content, marked narrow.
 */
public final class ToggleAction extends FormPanel
{

    public ToggleAction()
    {
        // Set before any populate call so the narrow layout applies from the start.
        narrow = true;
    }

    @Override
    public final void populate()
    {
    }
}
