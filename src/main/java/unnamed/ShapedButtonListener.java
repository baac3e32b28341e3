package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonListener;

/**
 * Mouse handling of a shaped button: a press outside the button's outline is ignored, so only
 * the drawn shape can be clicked.
 */
final class ShapedButtonListener extends BasicButtonListener {

	private final ButtonShape shape;

	ShapedButtonListener(final ButtonShape shape, final AbstractButton button) {
		super(button);
		this.shape = shape;
	}

	@Override
	public void mousePressed(final MouseEvent e) {
		// Corner presses outside the rounded outline never reach the base listener, so they
		// neither arm nor press the button.
		if (shape.outline.contains(e.getPoint())) {
			super.mousePressed(e);
		}
	}
}
