/*
 * A FormPanel with its inherited narrow flag set and a populate step that adds nothing.
 */
package unnamed;

public final class NarrowFormPanel extends FormPanel
{

    public NarrowFormPanel()
    {
        narrow = true;
    }

    @Override
    public final void populate()
    {
    }
}
