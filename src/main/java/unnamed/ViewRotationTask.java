package unnamed;

/**
 * Moves the 3D view of a yo-yo animation to the swing's current distance and redraws it.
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

		// move the view along its depth only by the difference to the distance applied last time
		final DistanceMatrix step = DistanceMatrix.identity(4, 4);
		step.set(2, 3, mouseAngle - state.lastAngle);
		state.context.getPanels().getCanvas().getCamera().setMatrix(step.multiply(state.context.getPanels().getCanvas().getCamera().getMatrix()));
		state.context.getPanels().getCanvas().display();
		// Stored after display so the next run measures its difference from this angle.
		state.lastAngle = mouseAngle;
	}

}
