package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * The clock of the selection's marching ants: while running it steps the dash phase and repaints
 * the drawing.
 */
public final class MarchingAntsClock implements ActionListener {
	/** The dash phase in screen pixels; it runs through one dash and one gap, 0 to 10. */
	float fraction;
	private final RotationController owner;
	/**
	 * Ticks every 100 ms, so the phase runs through its ten steps each second.
	 */
	private final Timer timer = new Timer(100, this);

	public MarchingAntsClock(RotationController owner) {
		this.owner = owner;
	}

	/** Starts, or restarts, the ants from phase 0. */
	public final void start() {
		fraction = 0;
		timer.restart();
	}

	public final void stop() {
		timer.stop();
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Whole steps from 0 to 9; after 9 the phase wraps to 0.
		fraction = (fraction + 1) % 10;
		owner.context.repaint();
	}
}
