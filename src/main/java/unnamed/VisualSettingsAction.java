/*
 * A toolbar button that sets its icon and tooltip from the image name and text given here when it
 * is built, and opens the graphics settings on the visuals page when its action runs.
 */
package unnamed;

import java.awt.Graphics2D;

// class VisualSettingsAction
public final class VisualSettingsAction extends MediatedButton {

    public VisualSettingsAction(MainContext mainContext) {
        super(mainContext);

        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/settings20";
    }

    @Override
    protected final void drawIcon(Graphics2D g2) {
    }

    @Override
    protected final String getTooltipText() {
        return "Visual Settings";
    }

    @Override
    public final void performAction() {
        new GraphicsSettingsAction(toolMediator, SettingsPage.VISUALS).open();
    }
}
