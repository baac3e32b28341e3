/*
 * Routes keyboard and mouse events to the current tool and remembers the tool used before it. A
 * context click suspends routing and tells the tool through onSuspend. While suspended, events are
 * dropped, and the next press or move only ends the suspension without reaching the tool. setTool
 * must run before any event arrives, because every routing method calls the current tool.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public abstract class ToolEventDispatcher {

    protected AbstractInputHandler currentTool;
    protected AbstractInputHandler previousTool;
    protected boolean suspended;

    /**
     * The outgoing tool is stored as the previous tool and deactivated before the new one is
     * activated. On the first call there is no tool to store.
     */
    public void setTool(final AbstractInputHandler tool) {
        if (this.currentTool != null) {
            this.previousTool = this.currentTool;
            this.currentTool.deactivate();
        }
        this.currentTool = tool;
        this.currentTool.activate();
    }

    public final void mousePressed(final MouseEvent event) {
        if (!this.suspended) {
            this.currentTool.mousePressed(event);
        } else {
            this.setSuspended(false);
        }
    }

    public final AbstractInputHandler getCurrentTool() {
        return this.currentTool;
    }

    public final AbstractInputHandler getPreviousTool() {
        return this.previousTool;
    }

    public final void keyPressed(final KeyEvent event) {
        if (!this.suspended) {
            this.currentTool.keyPressed(event);
        }
    }

    public final void keyReleased(final KeyEvent event) {
        if (!this.suspended) {
            this.currentTool.keyReleased(event);
        }
    }

    public final void mouseReleased(final MouseEvent event) {
        if (!this.suspended) {
            this.currentTool.mouseReleased(event);
        }
    }

    public final void mouseDragged(final MouseEvent event) {
        if (!this.suspended) {
            this.currentTool.mouseDragged(event);
        }
    }

    public final void mouseMoved(final MouseEvent event) {
        if (!this.suspended) {
            this.currentTool.mouseMoved(event);
        } else {
            this.setSuspended(false);
        }
    }

    /**
     * A double click reaches the tool as mouseClicked.
     */
    public final void doubleClicked(final MouseEvent event) {
        if (!this.suspended) {
            this.currentTool.mouseClicked(event);
        }
    }

    public final void mouseWheelMoved(final MouseWheelEvent event) {
        if (!this.suspended) {
            this.currentTool.mouseWheelMoved(event);
        }
    }

    public final void contextClicked(final MouseEvent event) {
        // Unlike the other handlers, this one runs even while already suspended.
        this.suspended = true;
        this.currentTool.onSuspend(event);
    }

    public void setSuspended(final boolean suspended) {
        this.suspended = false;
    }

}
