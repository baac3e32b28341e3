package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Advances the animated tree by one frame on each timer tick: the part still to slide shrinks by
 * a fifth, so the motion slows as it ends, and the timer stops once nothing is left to slide.
 */
final class AnimationTickListener implements ActionListener {

	private final AnimatedTreeUI ui;

	AnimationTickListener(AnimatedTreeUI ui) {
		this.ui = ui;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// After n ticks, 0.8 to the power n of the slide is left; after 10 ticks that is about
		// 0.107.
		ui.progress *= 0.8f;
		if (ui.isAnimationDone()) {
			ui.animTimer.stop();
			ui.animState = AnimationState.NOT_ANIMATING;
		} else {
			ui.renderFrame();
		}
		// The tree is repainted on the last tick too, so the finished state is drawn.
		ui.repaintTree();
	}
}
