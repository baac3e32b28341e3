package unnamed;

import java.awt.EventQueue;
import java.util.ArrayList;

/**
 * Waits 500 milliseconds and invokes the Runnable DeferredRefreshTask on the
 * EventQueue.
 *
 */
final class DelayedInvoke
        extends Thread {

    /**
     * Stores the owning tool and the two lists.
     * 
     * @param t – SelectTool
     * @param b – ArrayList
     * @param c – ArrayList
     */
    DelayedInvoke(final SelectTool t, final ArrayList b,
            final ArrayList c) {
        // This thread is not started here; the caller must call start().
        super();
        owner = t;
        items = b;
        extras = c;
    }

    final SelectTool owner;

    private final ArrayList items;

    private final ArrayList extras;

    @Override
    public final void run() {
        try {
            // An interrupt only ends the wait early; the refresh is still queued afterwards.
            Thread.sleep(500L);
        } catch (final InterruptedException ex) {
            ex.printStackTrace();
        }
        // Hands off to the event dispatch thread, because the refresh runs on the GUI thread
        // rather than on this worker thread.
        EventQueue.invokeLater(new DeferredRefreshTask(this, items, extras));
    }

}
