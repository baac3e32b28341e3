/*
 * Applies a chosen scene size when its action fires. It sets the canvas's preferred size from the
 * size panel, repacks the main frame so the window resizes around the canvas, and then closes the
 * dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResizeApplyListener implements ActionListener {

    private ResizeSceneAction host;
    private final SceneSizePanel sizeSource;
    private final BaseDialog dialog;

    ResizeApplyListener(final ResizeSceneAction host, SceneSizePanel sizeSource, BaseDialog dialog) {
        this.host = host;
        this.sizeSource = sizeSource;
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        try {
            host.mainContext.getPanels().getCanvas().setPreferredSize(sizeSource.getDimension());
            // pack must come after setPreferredSize so that the frame's layout picks up the new
            // canvas size.
            host.mainContext.getPanels().getFrame().pack();
            dialog.dispose();
        } catch (MessageText ex) {
            ex.printStackTrace();
        }
    }
}
