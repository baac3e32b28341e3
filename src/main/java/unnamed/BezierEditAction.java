package unnamed;

import java.util.ArrayList;

/**
 * Undo record for editing an existing bezier curve with the bezier tool. The control points are
 * copied when editing starts and again by recordFinalState when it ends; undo and redo put the
 * matching copy back into the curve.
 */
public final class BezierEditAction extends UndoableEdit
{
	private final BezierCurve curve;
	private final ArrayList<ControlPoint> before;
	private ArrayList<ControlPoint> after;

	public BezierEditAction(AppContext view, BezierCurve curve)
	{
		super(view);
		this.curve = curve;
		// Copies, so later edits to the curve cannot change the saved start.
		this.before = copyPoints();
		// Until recordFinalState runs, redo restores the starting state.
		this.after = before;
	}

	private ArrayList<ControlPoint> copyPoints()
	{
		ArrayList<ControlPoint> copy = new ArrayList<ControlPoint>(curve.getControlPoints().size());
		for (Object p : curve.getControlPoints())
			copy.add(new ControlPoint((ControlPoint) p));
		return copy;
	}

	private void restore(ArrayList<ControlPoint> points)
	{
		// Restores fresh copies, so the saved lists stay unchanged when the curve is edited after
		// an undo or redo.
		curve.getControlPoints().clear();
		for (ControlPoint p : points)
			curve.getControlPoints().add(new ControlPoint(p));
	}

	/**
	 * Takes the curve's points as they are now as the state that redo restores.
	 */
	public final void recordFinalState()
	{
		after = copyPoints();
	}

	@Override
	public final void redo()
	{
		restore(after);
	}

	@Override
	public final void undo()
	{
		restore(before);
	}

	@Override
	public final String getDescription()
	{
		return "Edited bezier curve";
	}
}
