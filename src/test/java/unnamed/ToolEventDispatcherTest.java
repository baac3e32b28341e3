/*
 * Checks how ToolEventDispatcher passes tool switches and mouse events to the current tool. A
 * recording tool logs each hook it reaches, in order. Each test compares that log with the hooks
 * it expects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class ToolEventDispatcherTest {

    /** Records which hooks the dispatcher reached. */
    private static final class RecordingTool extends AbstractInputHandler {
        /**
         * Hook names in the order they were reached; every override appends one.
         */
        final List<String> calls = new ArrayList<>();
        @Override protected void onEndClick() { calls.add("endClick"); }
        @Override protected void onActivate() { calls.add("activate"); }
        @Override protected void onDeactivate() { calls.add("deactivate"); }
        @Override protected void onKeyPressed(KeyEvent e) { calls.add("keyPressed"); }
        @Override protected void onKeyReleased(KeyEvent e) { calls.add("keyReleased"); }
        @Override protected void onMousePressed(MouseEvent e) { calls.add("pressed"); }
        @Override protected void onMouseMoved(MouseEvent e) { calls.add("moved"); }
        @Override protected void onMouseDragged(MouseEvent e) { calls.add("dragged"); }
        @Override protected void onMouseReleased(MouseEvent e) { calls.add("released"); }
        @Override protected void onMouseWheelMoved(MouseWheelEvent e) { calls.add("wheel"); }
    }

    private static MouseEvent mouse(int id) {
        // Every event comes from a new panel at (5, 5) with a click count of one; the recording
        // hooks do not read these values.
        return new MouseEvent(new JPanel(), id, 0L, 0, 5, 5, 1, false);
    }

    @Test
    void switchingToolsDeactivatesTheOldOneAndRemembersIt() {
        ToolEventDispatcher tools = new ToolEventDispatcher() {};
        RecordingTool first = new RecordingTool(), second = new RecordingTool();
        tools.setTool(first);
        tools.setTool(second);
        // The first tool is activated when it is set and deactivated when the second replaces it.
        assertEquals(List.of("activate", "deactivate"), first.calls);
        assertEquals(List.of("activate"), second.calls);
        assertSame(first, tools.getPreviousTool());
        assertSame(second, tools.getCurrentTool());
    }

    @Test
    void aContextClickEndsTheGestureAndSwallowsEventsUntilTheNextPress() {
        ToolEventDispatcher tools = new ToolEventDispatcher() {};
        RecordingTool tool = new RecordingTool();
        tools.setTool(tool);
        // A context click ends the tool's click gesture, which is logged as endClick.
        tools.contextClicked(mouse(MouseEvent.MOUSE_PRESSED));
        tools.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED));
        // Neither the drag nor the release reaches the tool while the dispatcher is suspended.
        tools.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED));
        // The first press only ends the suspension; the next one reaches the tool.
        tools.mousePressed(mouse(MouseEvent.MOUSE_PRESSED));
        tools.mousePressed(mouse(MouseEvent.MOUSE_PRESSED));
        // Only the second press is logged; the drag, the release and the first press are absent.
        assertEquals(List.of("activate", "endClick", "pressed"), tool.calls);
    }
}
