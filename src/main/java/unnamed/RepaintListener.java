package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Updates the scene and repaints the scene view whenever an action fires. */

final class RepaintListener implements ActionListener
{
    private SpectrumOverviewPanel panel;

    RepaintListener(SpectrumOverviewPanel panel)
    {
        this.panel = panel;
    }

    /**
     * The scene is updated before the repaint so the paint shows the new state.
     */
    @Override
	public final void actionPerformed(ActionEvent e)
    {
        panel.scene.update();
        panel.repaint();
    }
}
