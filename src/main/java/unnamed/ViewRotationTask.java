package unnamed;

/**
 * Applies a scaled rotation to the canvas of a view state and redraws it.
 */
final class ViewRotationTask implements Runnable {

	private ViewState state;
	private final float wcMul;

	ViewRotationTask(final ViewState state, final float f) {
		this.state = state;
		wcMul = f;
	}

	@Override
	public final void run() {
		// The target angle is recomputed from the current scale on each run.
		final float mouseAngle = wcMul * state.scale;

		// rotate only by the difference to the angle applied last time
		state.context.getPanels().getCanvas().getCamera().setRotation(mouseAngle - state.lastAngle + state.context.getPanels().getCanvas().getCamera().getRotation());
		state.context.getPanels().getCanvas().display();
		// Stored after display so the next run measures its difference from this angle.
		state.lastAngle = mouseAngle;
	}

}
