/*
 * One animation step that turns the viewer camera about state.offset, applying only the change
 * from the angle stored in phase, then redrawing the canvas.
 */
package unnamed;

final class RotateTask implements Runnable
{
	private ReversingAnimation state;
	private final float fraction;

	RotateTask(ReversingAnimation animation, float fraction)
	{
		state = animation;
		this.fraction = fraction;
	}

	@Override
	public final void run()
	{
		double angle = (double)fraction;
		angle -= 0.5D;
		// The angle is (fraction − 0.5) times baseValue in radians. Fraction 0.75 with baseValue
		// 90 gives 0.25 × π/2 ≈ 0.393.
		angle *= Math.toRadians(state.baseValue);
		state.context.getViewer().getCanvas().getCamera().setMatrix(DistanceMatrix.fromAxisAngle(state.offset, 
			(state.phase - angle)).multiply(state.context.getViewer().getCanvas().getCamera().getMatrix()));
		state.context.getViewer().getCanvas().display();
		state.phase = angle;
	}
}
