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
     * Reset fits the scene to all of its data before the repaint.
     */
    @Override
	public final void actionPerformed(ActionEvent e)
    {
        panel.scene.fitToData();
        panel.repaint();
    }
}
