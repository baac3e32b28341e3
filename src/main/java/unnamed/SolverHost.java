package unnamed;

import javax.swing.JFrame;

/**
 * SolverHost supplies a solver with its frame, canvas and model,
 * and lets a running solver be asked to stop.
 */
public abstract class SolverHost
{
    /** Gets the parent frame in which the solver will interact. */
    public abstract javax.swing.JFrame getFrame();

    /** Gets the canvas belonging to the parent frame. */
    public abstract gui.twod.DocumentTabPanel getCanvas();

    /** Gets the model belonging to the parent frame. */
    public abstract DocumentMenuBar getModel();

    // Whether the solver may keep running; cleared by stop().
    protected boolean running;

    /**
     * A new host starts in the running state.
     */
    public SolverHost()
    {
        running = true;
    }

    /**
     * Only clears the flag; a running solver has to check it to stop.
     */
    public final void stop()
    {
        running = false;
    }
}
