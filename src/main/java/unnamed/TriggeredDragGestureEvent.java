/*
 * Drag gesture event that keeps its own trigger event and returns it only when the superclass has
 * none.
 */
package unnamed;

import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.event.InputEvent;
import java.util.List;

public final class TriggeredDragGestureEvent extends DragGestureEvent {

	public TriggeredDragGestureEvent(DragGestureRecognizer recognizer, int action, Point origin,
			List events, InputEvent triggerEvent) {

		super(recognizer, 1, origin, events);
		this.triggerEvent = triggerEvent;
	}

	@Override
    public final InputEvent getTriggerEvent() {

		// The superclass trigger takes precedence, and the stored event serves only as the
		// fallback for null.
		if (super.getTriggerEvent() == null) {

			return this.triggerEvent;
		}

		return super.getTriggerEvent();
	}

	private final InputEvent triggerEvent;

}
