/*
 * Resets the animation currently set on the canvas of the given context; the dialog argument is
 * not stored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetSpectrumListener implements ActionListener {
	private final MainContext context;

	ResetSpectrumListener(AnimationDialog dialog, MainContext context) {
		this.context = context;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		context.getGui().getCanvas().getAnimation().reset();
	}
}
