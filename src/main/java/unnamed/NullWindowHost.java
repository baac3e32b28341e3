/*
 * A SolverHost with no window: its frame, canvas and model getters all return null, so callers
 * must handle null.
 */
package unnamed;

import gui.twod.DocumentTabPanel;

import javax.swing.JFrame;

public final class NullWindowHost extends SolverHost
{

    @Override
    public final JFrame getFrame()
    {
        return null;
    }

    @Override
    public final DocumentTabPanel getCanvas()
    {
        return null;
    }

    @Override
    public final DocumentMenuBar getModel()
    {
        return null;
    }
}
