package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

/**
 * Swaps the canvas animation according to which of three radio buttons is selected, creating a
 * SpinAnimator, ReversingAnimation or ViewState for the shared context. It keeps the previous run
 * state, so switching during playback keeps playing.
 */
final class AnimationTypeListener implements ActionListener {

	private final JRadioButton lineRadio;
	private final MainContext context;
	private final JRadioButton pointRadio;
	private final JRadioButton areaRadio;

	AnimationTypeListener(AnimationDialog dialog, JRadioButton lineRadio, MainContext context, JRadioButton pointRadio, JRadioButton areaRadio) {
		this.lineRadio = lineRadio;
		this.context = context;
		this.pointRadio = pointRadio;
		this.areaRadio = areaRadio;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Object animation = null;
		if (lineRadio.isSelected()) {
			animation = new SpinAnimator(context);
		} else if (pointRadio.isSelected()) {
			animation = new ReversingAnimation(context);
		} else if (areaRadio.isSelected()) {
			animation = new ViewState(context);
		}
		// Read before stop() so the new animation restarts only when the old one was running;
		// reading it afterwards would always see a stopped animation.
		boolean wasRunning = context.getGui().getCanvas().getAnimation().isRunning();
		context.getGui().getCanvas().getAnimation().stop();
		context.getGui().getCanvas().setAnimation((TimedAnimation) animation);
		if (wasRunning)
			((TimedAnimation) animation).start();
	}

}
