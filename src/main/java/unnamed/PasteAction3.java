/*
 * Toolbar button labelled "Paste" whose icon is loaded by image name; drawIcon paints nothing.
 */
package unnamed;

import java.awt.Graphics2D;

public final class PasteAction3 extends MediatedButton
{
    public PasteAction3(AppContext context)
    {
        super(context);
        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName()
    {
        return "toolbars/paste20";
    }

    @Override
    protected final void drawIcon(Graphics2D g2) {}

    @Override
    public final void performAction()
    {
        // The action runs the clipboard menu's paste item, so the toolbar and the menu share one
        // paste path.
        releaseTarget.getWindow().getMenuBar().getClipboardMenu().
            getPasteItem().perform();
    }

    @Override
    protected final String getTooltipText()
    {
        return "Paste";
    }
}
