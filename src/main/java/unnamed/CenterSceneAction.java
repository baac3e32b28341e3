package unnamed;

import java.awt.Graphics2D;

public final class CenterSceneAction extends MediatedButton {

    public CenterSceneAction(final MainContext anAppContext) {
        super(anAppContext);
        // Icon and tooltip are refreshed once the base constructor has run.
        refreshIconAndTooltip();
    }

    @Override
	protected final String getImageName() {
        return "toolbars/center";
    }

    @Override
	protected final void drawIcon(final Graphics2D g) {
    }

    @Override
	public final void performAction() {
        // Marks the scene as centred, then refreshes so the change is drawn.
        toolMediator.getPanels().getScene().setCentered(true);
        toolMediator.refreshView();
    }

    @Override
	protected final String getTooltipText() {
        return "Center Scene";
    }
}
