package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FadeAnimationListener implements ActionListener {
	private PaintableIcon icon;

	FadeAnimationListener(PaintableIcon icon) {
		this.icon = icon;
	}

	public final void actionPerformed(ActionEvent event) {
		icon.elapsed = System.currentTimeMillis() - icon.startTime;
		// Fades in over 500 ms: after 250 ms progress is 0.5, and it is clamped to 1 after that.
		if (icon.elapsed / 500f < 1.0f)
			icon.progress = icon.elapsed / 500f;
		else
			icon.progress = 1.0f;
		// The timer stops only after the elapsed time passes 500 ms, so the last tick paints full
		// opacity.
		if (icon.elapsed > 500L)
			icon.timer.stop();
		icon.component.repaint();
	} 
}
