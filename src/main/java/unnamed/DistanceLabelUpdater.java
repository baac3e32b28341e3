/*
 * Uses the slider's two values to set the visible x-range of a spectrum plot, then repaints the
 * plot and relabels the start, the width and the end.
 */
package unnamed;

final class DistanceLabelUpdater extends ThreeWaySlider {
	private SpectrumPerspectiveDialog plane;
	private final SpectrumPlot labels2;

	DistanceLabelUpdater(SpectrumPerspectiveDialog orbitalPlaneDialog, SpectrumPlot NMR) {
		plane = orbitalPlaneDialog;
		labels2 = NMR;
	}

	@Override
	public void onValuesChanged() {
		// Start runs from minX - span at value 0 to minX + 2*span at value 1. For example, minX 0,
		// span 10 and values 0.5 and 0.2 give start 5 and end 11.
		float start = (float) (getValue(0) * plane.span * 3.0 + plane.minX - plane.span);
		float end = start + (float) (getValue(1) * plane.span * 3.0);
		labels2.setXMin(start);
		labels2.setXMax(end);
		plane.plot.repaint();
		getLabels()[0] = ServiceRegistry.dates.formatter.format(start) + labels2.getXUnit();
		getLabels()[1] = "\u0394 = " + ServiceRegistry.dates.formatter.format((end - start)) + labels2.getXUnit();
		getLabels()[2] = ServiceRegistry.dates.formatter.format(end) + labels2.getXUnit();
	}

}
