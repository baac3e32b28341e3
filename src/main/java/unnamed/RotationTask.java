package unnamed;

/**
 * One step of the inertia that carries a drag rotation on after the mouse is released: the view
 * turns about the X and Y axes by the stored amounts, scaled by the decreasing fraction of the
 * animation.
 */
final class RotationTask implements Runnable {

	private final SplineTimingTarget target;
	private final float fraction;

	RotationTask(final SplineTimingTarget target, final float fraction) {
		this.target = target;
		this.fraction = fraction;
	}

	@Override
	public final void run() {
		// startScale holds the turn about X and endScale the turn about Y; both shrink with
		// fraction.
		final double aroundX = target.startScale * fraction;
		final double aroundY = target.endScale * fraction;
		// The same rotations as a drag step: y about the Y axis, x about the X axis, both
		// premultiplied so they turn the view in view space.
		final DistanceMatrix y = new DistanceMatrix(new double[] { Math.cos(aroundY), 0, Math.sin(aroundY), 0, 0, 1, 0, 0,
				-Math.sin(aroundY), 0, Math.cos(aroundY), 0, 0, 0, 0, 1 }, 4);
		final DistanceMatrix x = new DistanceMatrix(new double[] { 1, 0, 0, 0, 0, Math.cos(aroundX), -Math.sin(aroundX), 0, 0,
				Math.sin(aroundX), Math.cos(aroundX), 0, 0, 0, 0, 1 }, 4);
		final MainContext context = target.owner.context;
		context.getViewPanel().getCanvas().getRenderSettings()
				.setMatrix(y.multiply(x.multiply(context.getViewPanel().getCanvas().getRenderSettings().getMatrix())));
		// Redrawn at once so each step of the animation shows.
		context.getViewPanel().getCanvas().display();
	}
}
